/*
 * RecyclerView adapter that shows the given dictionaries as icon buttons and reports the tapped
 * Dictionary through a ResultCallback. The array is fixed at construction. A null array shows no
 * rows, and a null entry skips binding for that row.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.net.ResultCallback;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry;

public class DicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context m_context;
    private ResultCallback<DictionaryRegistry.Dictionary> m_onItemSelectedListener;
    private final String m_hanzi;
    private final DictionaryRegistry.Dictionary[] m_dicArr;

    public DicListAdapter(Context context, String hanzi, DictionaryRegistry.Dictionary[] dicArr) {
        m_context = context;
        m_hanzi = hanzi;
        m_dicArr = dicArr;
    }

    @Override
    public int getItemCount() {
        if (m_dicArr == null) {
            return 0;
        }
        return m_dicArr.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns early without calling setData.
        if (m_dicArr == null || m_dicArr[position] == null) {
            return;
        }

        DictionaryRegistry.Dictionary dic = m_dicArr[position];

        ItemVH vh = (ItemVH) holder;
        vh.setData(dic);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View v = inflater.inflate(R.layout.item_word_dic, parent, false);
        return new ItemVH(v);
    }

    public class ItemVH extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView m_imgBtn;
        private DictionaryRegistry.Dictionary m_dic;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            m_imgBtn = itemView.findViewById(R.id.icon0);
            // The listener is installed once per holder and reads m_dic and the adapter's listener
            // at tap time. A recycled holder therefore reports whatever setData bound to it last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (m_onItemSelectedListener != null) {
                        m_onItemSelectedListener.onResult(m_dic);
                    }
                }
            });
        }

        public void setData(DictionaryRegistry.Dictionary dic) {
            m_dic = dic;
            // Each Dictionary provides a drawable resource id, which is used as the button's
            // background.
            m_imgBtn.setBackgroundResource(dic.getIcon());
        }
    }

    /**
     * Read at click time, so a listener set after rows are shown still receives taps, and null
     * stops reporting.
     */
    public void setOnItemSelectedListener(ResultCallback<DictionaryRegistry.Dictionary> listener) {
        m_onItemSelectedListener = listener;
    }
}
