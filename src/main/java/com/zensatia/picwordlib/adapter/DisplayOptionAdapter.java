/*
 * Lists the display options as rows with an on/off toggle, storing each option as a boolean
 * preference chosen by the row's position. getItemViewType returns the position, so each OptionVH
 * is built for one row and keeps that position as its option type. onBindViewHolder reads the
 * stored value and draws the toggle. The holder's click listener reads the same key with the same
 * default, writes the inverse and redraws. Positions 0 to 3 map to the character, meaning, image
 * and word keys, so the list order must follow that mapping.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.util.List;

public class DisplayOptionAdapter extends RecyclerView.Adapter {
    private Context m_context;
    private List<String> m_items;

    /**
     * These constants are row positions as well as option types; both binding and clicking switch
     * on the position, so moving a title in m_items changes which preference its toggle controls.
     */
    private static final int TYPE_CHAR = 0;
    private static final int TYPE_MEAN = 1;
    private static final int TYPE_IMG = 2;
    private static final int TYPE_WORD = 3;

    public DisplayOptionAdapter(Context context, List<String> items) {
        m_context = context;
        m_items = items;
    }

    /**
     * Returns null when no list was given or the position is out of range, instead of throwing.
     */
    public String getItem(int pos) {
        if (m_items == null || pos < 0 || pos >= m_items.size()) {
            return null;
        }

        return m_items.get(pos);
    }

    @Override
    public int getItemCount() {
        int cnt = 0;
        if (m_items != null) {
            cnt += m_items.size();
        }

        return cnt;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position < m_items.size()) {
            OptionVH itemVH = (OptionVH) holder;
            String title = m_items.get(position);
            itemVH.textView.setText(title);

            // A position with no matching case keeps true, so its toggle is drawn on.
            boolean value = true;
            switch (position) {
                case TYPE_CHAR:
                    value = PrefUtil.getBoolean(m_context, "DISPLAY_OPT_CHAR", true);
                    break;
                case TYPE_IMG:
                    // The image option defaults to the inverse of AppSettings.useBgImage, and the
                    // click handler uses the same default, so an unset key flips from the state
                    // that is shown.
                    value = PrefUtil.getBoolean(m_context, "DISPLAY_OPT_IMG", !AppSettings.useBgImage);
                    break;
                case TYPE_WORD:
                    value = PrefUtil.getBoolean(m_context, "DISPLAY_OPT_WORD", true);
                    break;
                case TYPE_MEAN:
                    value = PrefUtil.getBoolean(m_context, "DISPLAY_OPT_MEANING", AppSettings.wordMeaningDefault);
                    break;

            }

            itemVH.updateToggle(value);
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(R.layout.display_option_item, parent, false);
        return new OptionVH(item, m_context, viewType);

    }

    /**
     * Using the position as the view type gives every row its own view type, so a holder is only
     * reused for the same row, and OptionVH can fix its option at construction.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    private class OptionVH extends RecyclerView.ViewHolder {

        final View toggleBackground;
        final ImageView toggleSwitch;

        final KPAFontTextView textView;
        final View divider;
        final Context context;

        final int position;

        OptionVH(@NonNull View itemView, Context context, int viewType) {
            super(itemView);

            toggleBackground = itemView.findViewById(R.id.btn_toggle_bg);
            toggleSwitch = itemView.findViewById(R.id.btn_toggle_switch);

            textView = itemView.findViewById(R.id.text);
            divider = itemView.findViewById(R.id.dialog_display_divider);

            position = viewType;

            this.context = context;

            // Only the first row hides its divider, so dividers appear only between rows.
            if (position == 0) {
                divider.setVisibility(View.GONE);
            }

            toggleBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A position with no case leaves value false, so the toggle is drawn on and
                    // nothing is stored.
                    boolean value = false;
                    switch (position) {
                        case TYPE_CHAR:
                            // Each default here matches onBindViewHolder. For example, an unset
                            // meaning key with a default of false shows off; the click reads
                            // false, stores true and draws on.
                            value = PrefUtil.getBoolean(context, "DISPLAY_OPT_CHAR", true);
                            PrefUtil.putBoolean(OptionVH.this.context, "DISPLAY_OPT_CHAR", !value);
                            break;
                        case TYPE_IMG:
                            value = PrefUtil.getBoolean(context, "DISPLAY_OPT_IMG", !AppSettings.useBgImage);
                            PrefUtil.putBoolean(OptionVH.this.context, "DISPLAY_OPT_IMG", !value);
                            break;
                        case TYPE_WORD:
                            value = PrefUtil.getBoolean(context, "DISPLAY_OPT_WORD", true);
                            PrefUtil.putBoolean(OptionVH.this.context, "DISPLAY_OPT_WORD", !value);
                            break;
                        case TYPE_MEAN:
                            value = PrefUtil.getBoolean(context, "DISPLAY_OPT_MEANING", AppSettings.wordMeaningDefault);
                            PrefUtil.putBoolean(OptionVH.this.context, "DISPLAY_OPT_MEANING", !value);
                            break;

                    }

                    updateToggle(!value);
                }
            });
        }

        /**
         * On uses rounded_button5 and moves the knob 28dp from the left. Off uses rounded_button6
         * with no margin. The params are set back so the new margin takes effect.
         */
        private void updateToggle(boolean value) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toggleSwitch.getLayoutParams();
            if (value) {
                toggleBackground.setBackground(context.getResources().getDrawable(R.drawable.rounded_button5));
                lp.leftMargin = (int) PrefUtil.dpToPx(context.getApplicationContext(), 28);
            } else {
                toggleBackground.setBackground(context.getResources().getDrawable(R.drawable.rounded_button6));
                lp.leftMargin = (int) PrefUtil.dpToPx(context.getApplicationContext(), 0);
            }

            toggleSwitch.setLayoutParams(lp);

        }
    }
}
