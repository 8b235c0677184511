/*
 * Shows one page of at most ten hanzi results in a grid, from a JSONArray of objects with
 * "character" and "meaning" strings, and reports a tapped cell to a SelectionListener.
 * setDrawingType picks the mode: result mode shows only item cells, while history mode adds a
 * heading cell at position 0 and shifts the items by one. setPagePosition picks the page, whose
 * first index is page × 10. Only setData calls notifyDataSetChanged, so a change of mode or page
 * shows only after setData or a notify. Cell heights depend on the screen size class read in the
 * constructor.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.views.KPAFontTextView;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchViaPencilResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_HISTORY = 0;
    private static final int TYPE_RESULT = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_ITEM = 3;
    /**
     * The page size: getItemCount caps the count at this value, and binding offsets indexes by
     * m_pos times it.
     */
    private static final int ITEMSIZE_ASIGNMENTED_PER_ONEPAGE = 10;

    private Context m_context;
    private JSONArray m_jarray = null;

    private int m_pos = 0;
    private int m_currentType = TYPE_RESULT;
    private SelectionListener m_listener;

    private int screenSizeType;

    public SearchViaPencilResultAdapter(Context ctx) {
        m_context = ctx;

        // Keeps only the size bits of screenLayout; ItemVH compares them with the small and normal
        // size classes to pick a cell height.
        screenSizeType = ctx.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

    }


    @Override
    public int getItemCount() {
        // The count comes from the whole array, not from what remains on the current page. With 25
        // items on page 2 there are still 10 cells, and positions 5 to 9 map to indexes 25 to 29,
        // so those cells are blank.
        if (m_jarray != null) {
            String text =  " " + m_jarray.length();
            int viewCnt = m_jarray.length();

            if (viewCnt > ITEMSIZE_ASIGNMENTED_PER_ONEPAGE) {
                viewCnt = ITEMSIZE_ASIGNMENTED_PER_ONEPAGE;
            }

            if (m_currentType == TYPE_HISTORY) {
                return viewCnt + 1; // grid needs the head text cell.
            } else {
                return viewCnt;
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // In history mode position 0 is the heading and every later position is an item; result
        // mode uses only item cells.
        if (m_currentType == TYPE_HISTORY) {
            if (position == 0) {
                return TYPE_TEXT;
            } else {
                return TYPE_ITEM;
            }
        } else if (m_currentType == TYPE_RESULT) {
            return TYPE_ITEM;
        }

        // Any other drawing type gives -1, which matches neither branch of onCreateViewHolder.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemVH) {
            ItemVH itemVH = (ItemVH) holder;

            // An array whose JSON text is shorter than five characters, such as "[]", is treated
            // as empty, and the cell is blanked.
            if (m_jarray == null || m_jarray.toString().length() < 5) {
                itemVH.setData("", "");

            } else {
                try {
                    int curPos;

                    if (m_currentType == TYPE_RESULT) {
                        // For example, m_pos 1 and position 3 read index 13; an index past the end
                        // gives a blank cell.
                        curPos = position + (m_pos*ITEMSIZE_ASIGNMENTED_PER_ONEPAGE);
                        if (m_jarray.length() <= curPos) {
                            itemVH.setData("", "");
                        }
                        else {

                            itemVH.setData(m_jarray.getJSONObject(curPos).getString("character"),
                                    m_jarray.getJSONObject(curPos).getString("meaning"));
                        }
                    } else if (m_currentType == TYPE_HISTORY) {
                        // Position 0 in history mode is the heading cell, which has no array
                        // entry.
                        if (position == 0) return;

                        // The heading takes one slot, so position 1 on page 0 reads index 0.
                        curPos = position - 1 + (m_pos*ITEMSIZE_ASIGNMENTED_PER_ONEPAGE);
                        if (m_jarray.length() <= curPos) {
                            itemVH.setData("", "");
                        } else {
                            // Logs the index, the array length and the whole array at error level
                            // on every history bind.
                            Log.e("ERROR! WHANZI --- ", "--- curPos = " + curPos + " m_jarrayCnt = " + m_jarray.length());
                            Log.e("ERROR! WHANZI --- ", "--- " + m_jarray.toString());
                            itemVH.setData(m_jarray.getJSONObject(curPos).getString("character"),
                                    m_jarray.getJSONObject(curPos).getString("meaning"));
                        }
                    }

                } catch (JSONException e) {
                    // A missing key or a non-object entry prints the trace, and the cell keeps
                    // whatever text it showed before.
                    e.printStackTrace();
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TEXT) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View item = inflater.inflate(R.layout.item_grid_head_text, parent, false);
            return new TextVH(item);

        } else if (viewType == TYPE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View item = inflater.inflate(R.layout.item_grid, parent, false);
            return new ItemVH(item);
        }

        return null;
    }

    /**
     * The only method here that notifies. Call it after setDrawingType or setPagePosition so that
     * the new mode or page is drawn.
     */
    public void setData(JSONArray ary) {
        m_jarray = ary;
        this.notifyDataSetChanged();
    }

    public void setDrawingType(int type) {
        m_currentType = type;
    }

    public void setPagePosition(int pos) {
        m_pos = pos;
    }

    public void setSelectionListener(SelectionListener listener) {
        m_listener = listener;
    }

    public class TextVH extends RecyclerView.ViewHolder {

        private View itemView;
        private KPAFontTextView m_txt_recent;

        public TextVH(@NonNull View _itemView) {
            super(_itemView);

            itemView = _itemView;
            m_txt_recent = itemView.findViewById(R.id.txt_recent);
            // The heading height is the grid item width dimension, plus twice the meaning text
            // size, plus 4dp.
            m_txt_recent.getLayoutParams().height =
                    (int) (m_context.getResources().getDimension(R.dimen.hanzi_grid_item_w)
                    + m_context.getResources().getDimension(R.dimen.hanzi_grid_meaning_size) * 2 + PrefUtil.dpToPx(m_context, 4));


        }
    }

    public class ItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View itemView;

        private KPAFontTextView m_character;
        private KPAFontTextView m_meaning;

        private View m_clickArea;

        public ItemVH(@NonNull View _itemView) {
            super(_itemView);

            itemView = _itemView;
            m_character = itemView.findViewById(R.id.character);
            m_clickArea = itemView.findViewById(R.id.char_click_area);

            // The character, the click area and the meaning all share this holder's onClick.
            m_character.setOnClickListener(this);
            m_clickArea.setOnClickListener(this);

            m_meaning = itemView.findViewById(R.id.meaning);

            m_character.setFontEnable(true);

            m_character.setClickable(true);


            m_meaning.setClickable(true);
            m_meaning.setOnClickListener(this);


            // Small and normal screens use twice the grid item width as the cell height, and
            // larger ones use 2.3 times it; a 40px width gives 80 versus 92.
            if (screenSizeType == Configuration.SCREENLAYOUT_SIZE_NORMAL ||
                    screenSizeType == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                itemView.getLayoutParams().height = (int) (2*m_context.getResources().getDimension(R.dimen.hanzi_grid_item_w));
            } else {
                itemView.getLayoutParams().height = (int) (2.3*m_context.getResources().getDimension(R.dimen.hanzi_grid_item_w));
            }


        }

        @Override
        public void onClick(View v) {
            // Reports the texts as displayed, so the meaning is already formatted and a blank cell
            // reports two empty strings. A SelectionListener must be set before any cell is
            // tapped.
            m_listener.onSelected(m_character.getText().toString(), m_meaning.getText().toString());
        }

        public void setData(String character, String meaning) {
            m_character.setText(character);
            m_meaning.setText(PrefUtil.formatMeaning(meaning));
        }
    }

    public interface SelectionListener {
        void onSelected(String character, String meaning);
    }
}
