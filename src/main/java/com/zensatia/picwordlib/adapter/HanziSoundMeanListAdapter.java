/*
 * Shows each character of a word with its meaning from the hanzi database, and reports a tapped
 * character to a listener. The constructor runs every lookup at once, one query per character, so
 * binding only copies a HanziItem's character and formatted meaning into its row. A tap on a row
 * passes the character of the item bound to that holder to the ResultCallback set through
 * setOnItemSelectedListener.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.model.HanziItem;
import com.zensatia.picwordlib.views.KPAFontTextView;
import com.zensatia.picwordlib.views.MarkableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per character of the word that the hanzi database holds a row for. Characters with
 * no row are dropped, so row positions can differ from character positions in the word.
 */
public class HanziSoundMeanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context m_context;
    private List<HanziItem> m_list;

    private String m_word;
    private ResultCallback<String> m_onItemSelectedListener;

    public HanziSoundMeanListAdapter(Context ctx, String word) {
        m_context = ctx;
        m_word = word;

        m_list = new ArrayList<>();

        DatabaseManager dbManager = DatabaseManager.getInstance(m_context);
        // charAt walks UTF-16 code units, so a character outside the Basic Multilingual Plane is
        // looked up as two separate halves.
        for(int i = 0; i < m_word.length(); i++) {
            Cursor cursor;
            String searchChar = m_word.charAt(i) + "";

            cursor = dbManager.getHanziDb().queryHanziByCharacter(searchChar);

            // A null cursor, or one that createFrom turns into null, adds no row. Each cursor is
            // closed as soon as createFrom returns, so none is held past construction.
            if (cursor != null) {
                HanziItem hi = HanziItem.createFrom(cursor);
                cursor.close();
                if (hi != null) m_list.add(hi);
            }
        }
    }

    @Override
    public int getItemCount() {
        // m_list is set in the constructor, so this branch only guards against it being cleared.
        if (m_list == null) {
            return 0;
        }

        return m_list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (m_list == null) return;

        ItemVH itemVH = (ItemVH) holder;
        itemVH.setData(m_list.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(R.layout.item_word_hanzi, parent, false);
        return new ItemVH(item);
    }

    /**
     * The field is read at click time, so the listener can be set after rows exist, and a null
     * listener makes taps do nothing.
     */
    public void setOnItemSelectedListener(ResultCallback<String> listener) {
        m_onItemSelectedListener = listener;
    }

    public class ItemVH extends RecyclerView.ViewHolder implements View.OnClickListener{
        private View itemView;

        private HanziItem m_item;

        private final KPAFontTextView m_wordHangleTxt;
        private final MarkableTextView m_wordHanziTxt;

        public ItemVH(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;

            m_wordHangleTxt = itemView.findViewById(R.id.word_hangle_txt);
            m_wordHanziTxt = itemView.findViewById(R.id.word_hanzi_txt);
            // Enables the custom font on the character text only; the meaning text is left as laid
            // out.
            m_wordHanziTxt.setFontEnable(true);

            // The row click reports m_item.character, which setData assigns during binding, before
            // the row can be tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (m_onItemSelectedListener != null) {
                        m_onItemSelectedListener.onResult(m_item.character);
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (m_onItemSelectedListener != null) {
                m_onItemSelectedListener.onResult(m_wordHanziTxt.getText().toString());
            }
        }

        /**
         * The meaning passes through PrefUtil.formatMeaning before display, while the character is
         * shown as stored.
         */
        public void setData(HanziItem item) {
            m_item = item;

            m_wordHangleTxt.setText(PrefUtil.formatMeaning(item.mean));
            m_wordHanziTxt.setText(item.character);
        }
    }
}
