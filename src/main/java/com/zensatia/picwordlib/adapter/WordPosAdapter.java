/*
 * Shows each CharSequence of a list in the text view of an inflated wordpos_item row, reusing rows
 * through a holder kept in the view tag.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.util.List;

public class WordPosAdapter extends ArrayAdapter<CharSequence> {
    /**
     * The same list given to the base adapter; getView reads each label from it by position.
     */
    private List<CharSequence> items;

    public WordPosAdapter(Context context, int resource, List<CharSequence> objects) {
        super(context, resource, objects);
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WordPosViewHolder viewHolder;

        View rootView = convertView;
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wordpos_item, parent, false);
            viewHolder = new WordPosViewHolder(rootView);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (WordPosViewHolder) rootView.getTag();
        }
        viewHolder.setText(items.get(position));

        return rootView;
    }

    public class WordPosViewHolder {

        KPAFontTextView label;

        View rootView;

        WordPosViewHolder(View rootView) {
            label = rootView.findViewById(R.id.text);
            this.rootView = rootView;
        }

        void setText(CharSequence t) {
            label.setText(t);
        }
    }
}
