/*
 * Shows recently searched keywords from RecentKeywords and forwards taps to an
 * OnItemActionListener with the view, the position and the keyword. The constructor loads the
 * list, and reload replaces it and refreshes every row, so callers run reload after the stored
 * keywords change. The whole row and its search button both route to the same handler, and the
 * View passed on tells them apart.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.data.RecentKeywords;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.views.MarkableTextView;

import java.util.ArrayList;
import java.util.List;

public class KeywordHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context m_context;
    /**
     * Starts empty so the count is valid before reload, then is replaced by the list
     * RecentKeywords returns.
     */
    private List<String> m_keywords = new ArrayList<>();

    private OnItemActionListener m_itemClickListener;



    public KeywordHistoryAdapter(Context context) {
        m_context = context;

        reload();
    }

    /**
     * With no listener the tap is ignored. Exceptions from the listener are caught and printed, so
     * they do not reach the click dispatch.
     */
    private void notifyItemClick(View v, int pos, Object item) {
        if (m_itemClickListener == null) {
            return;
        }

        String log = "v: " + v;

        try {
            m_itemClickListener.onItemAction(v, pos, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return m_keywords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;

        String keyword = m_keywords.get(position);

        vh.setData(keyword);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(R.layout.keyword_item, parent, false);
        return new VH(item);
    }

    /**
     * Rebinds all rows against the new list; positions reported afterwards index into it.
     */
    public void reload() {
        m_keywords = RecentKeywords.getRecentKeywords(m_context);
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemActionListener itemClickListener) {
        m_itemClickListener = itemClickListener;
    }

    public class VH extends RecyclerView.ViewHolder implements View.OnClickListener{

        private MarkableTextView m_text;
        private Context m_context;

        private ImageButton btn_search_keyword;

        public VH(@NonNull View itemView) {
            super(itemView);

            m_text = itemView.findViewById(R.id.text);

            btn_search_keyword = itemView.findViewById(R.id.btn_search_keyword);
            btn_search_keyword.setOnClickListener(this);

            m_text.setFontEnable(true);

            itemView.setClickable(true);
            itemView.setOnClickListener(this);

            m_context = itemView.getContext();

            String log = "itemView.isClickable(): " + itemView.isClickable();
        }



        @Override
        public void onClick(View view) {
            // NO_POSITION comes back while the row is being removed or has not been laid out yet;
            // such taps are dropped instead of indexing the list.
            int pos = getAdapterPosition();

            String log = "pos: " + pos;

            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The keyword is taken from the adapter's current list at that position, not from the
            // row's text.
            String keyword = m_keywords.get(pos);

            notifyItemClick(view, pos, keyword);
        }

        public void setData(String keyword) {
            m_text.setText(keyword);
        }
    }
}
