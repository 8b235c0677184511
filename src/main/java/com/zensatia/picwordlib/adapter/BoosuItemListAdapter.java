/*
 * RecyclerView adapter for one grid page of hanzi items, each showing its character and a
 * formatted meaning. setData replaces the list and redraws everything. Each ItemVH sends every
 * touch on its row and its two text views to one click area. A click there passes the character
 * bound last to the listener set by setOnItemSelectedListener.
 */
package com.zensatia.picwordlib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.model.HanziItem;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.util.List;

public class BoosuItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEMSIZE_ASIGNMENTED_PER_ONEPAGE = 10;
    private int m_pos = 0;
    private List<HanziItem> m_list;
    private Context m_context;
    private final long m_openTimeStamp;
    private ResultCallback<String> m_onItemSelectedListener;

    public BoosuItemListAdapter(Context context) {
        m_context = context;
        m_openTimeStamp = System.currentTimeMillis();
    }

    @Override
    public int getItemCount() {
        // Until setData is called the grid is empty, and onBindViewHolder guards the same case.
        if (m_list == null) {
            return 0;
        }
        return m_list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (m_list == null) {
            return;
        }

        HanziItem hanziItem = m_list.get(position);

        // The cast holds because onCreateViewHolder creates only ItemVH.
        ItemVH vh = (ItemVH) holder;
        vh.setData(hanziItem);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View v = inflater.inflate(R.layout.item_grid, parent, false);
        return new ItemVH(v);
    }

    /**
     * Keeps the caller's list reference rather than a copy, and notifyDataSetChanged rebinds every
     * visible cell.
     */
    public void setData(List<HanziItem> list) {
        m_list = list;
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(ResultCallback<String> listener) {
        m_onItemSelectedListener = listener;
    }

    public class ItemVH extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
        private View itemView;
        private KPAFontTextView m_character;
        private KPAFontTextView m_meaning;
        private String m_str;
        private View char_click_area;

        @SuppressLint("ClickableViewAccessibility")
        public ItemVH(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            m_character = itemView.findViewById(R.id.character);
            m_meaning = itemView.findViewById(R.id.meaning);

            m_character.setFontEnable(true);
            // With both text views non-clickable, their touches go only through the onTouch
            // forwarding below.
            m_meaning.setClickable(false);
            m_character.setClickable(false);
            char_click_area = itemView.findViewById(R.id.char_click_area);

            char_click_area.setOnClickListener(this);
            // Row, character and meaning share this listener, so a tap anywhere in the cell
            // reaches char_click_area.
            itemView.setOnTouchListener(this);
            m_meaning.setOnTouchListener(this);
            m_character.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == char_click_area.getId()) {
                if (BoosuItemListAdapter.this.m_onItemSelectedListener != null) {
                    BoosuItemListAdapter.this.m_onItemSelectedListener.onResult(m_str);
                }
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Feeds each event to char_click_area's own touch handling, which fires its click
            // listener (onClick) on a completed tap. Returning true consumes the event so the
            // original view does nothing more with it.
            char_click_area.onTouchEvent(event);
            return true;
        }

        public void setData(HanziItem item) {
            m_character.setText(item.character);
            // m_str is what onClick reports, and rebinding a recycled holder replaces it with the
            // new item's character.
            m_str = item.character;
            m_meaning.setText(PrefUtil.formatMeaning(item.mean));
        }
    }
}
