/*
 * Shows an array of dictionaries as a grid whose rows each hold four icon buttons with labels.
 * getCount rounds the item count up to whole rows, and getView maps row n to items 4n through
 * 4n+3, reusing a view holder stored in the row's tag. Button clicks pass through
 * dispatchIconClick to whichever listener is set at click time.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry.Dictionary;
import com.zensatia.picwordlib.views.KPAFontTextView;

public class WordGridAdapter extends ArrayAdapter<Dictionary> {

    Dictionary[] items;

    private OnIconClickListener iconClickListener = null;

    public WordGridAdapter(Context context, int resource, Dictionary[] objects) {
        // The array is not handed to ArrayAdapter, so the base adapter's own list stays empty and
        // all counts and views come from items.
        super(context, resource);
        this.items = objects;
    }

    private void dispatchIconClick(View v, Dictionary dictionary) {
        // Clicks made before a listener is set are ignored.
        if (iconClickListener == null) return;
        iconClickListener.onIconClick(v, dictionary);
    }

    public void setOnIconClickListener(OnIconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    @Override
    public int getCount() {
        // Ceiling division by four: 10 dictionaries give 2 full rows plus 1 partial row, so 3.
        int count = items.length / 4;

        if (items.length % 4 != 0) count++;

        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridViewHolder viewHolder;
        View rootView = convertView;
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dic_item, parent, false);
            viewHolder = new GridViewHolder(rootView);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (GridViewHolder) rootView.getTag();
        }
        int idx = position * 4;

        // Recycled rows keep the previous row's icons and listeners, so all four slots are cleared
        // before the present items are bound. On the last row of 10 items only 2 slots are bound
        // and the other 2 stay blank.
        viewHolder.reset();

        for (int i = 0, count = Math.min(items.length - idx, 4); i < count; ++i) {
            viewHolder.bind(i, items[idx + i]);
        }

        return rootView;
    }

    public class GridViewHolder {

        Button[] buttons = new Button[4];
        KPAFontTextView[] texts = new KPAFontTextView[4];

        View rootView;

        GridViewHolder(View rootView) {
            buttons[0] = rootView.findViewById(R.id.icon0);
            buttons[1] = rootView.findViewById(R.id.icon1);
            buttons[2] = rootView.findViewById(R.id.icon2);
            buttons[3] = rootView.findViewById(R.id.icon3);
            texts[0] = rootView.findViewById(R.id.text0);
            texts[1] = rootView.findViewById(R.id.text1);
            texts[2] = rootView.findViewById(R.id.text2);
            texts[3] = rootView.findViewById(R.id.text3);
            this.rootView = rootView;
        }

        void bind(int index, final Dictionary dictionary) {
            buttons[index].setBackgroundResource(dictionary.getIcon());
            buttons[index].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchIconClick(v, dictionary);
                }
            });
            String label = dictionary.getLanguage();
            // Capitalises only the first character, e.g. "english" becomes "English"; an empty
            // language string makes substring throw.
            label = label.substring(0, 1).toUpperCase() + label.substring(1);
            texts[index].setText(label);
        }

        void reset() {
            for (Button button :
                buttons) {
                button.setBackgroundResource(R.drawable.dic_default);
                button.setOnClickListener(null);
            }
            for (KPAFontTextView text :
                    texts) {
                text.setText("");
            }
        }
    }

    public interface OnIconClickListener {
        void onIconClick(View view, Dictionary dictionary);
    }
}
