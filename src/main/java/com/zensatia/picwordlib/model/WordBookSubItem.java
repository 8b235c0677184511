/*
 * Represents one selectable word-book row. The checked state is not stored in the item: isCheck
 * reads the space-separated SELECTED_BOOKS preference on every call, with "1" as the default.
 * toggleCheck edits that string, writes it back and recolors the row. Text and colors are set on
 * the item before binding and copied into the holder's views. The holder keeps a link to the item
 * it last bound, so a toggle acts on that book.
 */
package com.zensatia.picwordlib.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zensatia.picwordlib.R;

import java.util.List;

import app.lib.base.util.PrefUtil;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

/** One word book under its category header; checked when its id is in SELECTED_BOOKS. */
public class WordBookSubItem extends AbstractFlexibleItem<WordBookSubItem.ChildViewHolder>
        implements ISectionable<WordBookSubItem.ChildViewHolder, WordBookHeaderItem> {
    /**
     * Used only for equals and hashCode. It is separate from bookId, which is the value
     * SELECTED_BOOKS holds.
     */
    private final String id;
    private final Context context;
    private WordBookHeaderItem header;
    private String title, doneCount = "", count = "";
    private long bookId;
    /**
     * typeFace starts as NORMAL. A BOLD item keeps its colors when toggled.
     */
    private int textColor, doneCountColor, typeFace = Typeface.NORMAL;

    public WordBookSubItem(String id, Context context) {
        this.id = id;
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTypeFace(int typeFace) {
        this.typeFace = typeFace;
    }

    public void setDoneCountColor(int doneCountColor) {
        this.doneCountColor = doneCountColor;
    }

    public void setDoneCount(String doneCount) {
        this.doneCount = doneCount;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /** Whether this book's id is one of the space-separated SELECTED_BOOKS. */
    public boolean isCheck() {
        // With SELECTED_BOOKS "1 12" and bookId 12, the split gives "1" and "12" and only exact
        // matches count, so bookId 2 does not match "12".
        String[] ids = PrefUtil.normalize(PrefUtil.getString(context, "SELECTED_BOOKS", "1")).split(" ");
        for (String selected : ids) {
            if (selected.equals("" + bookId)) return true;
        }
        return false;
    }

    @Override
    public WordBookHeaderItem getHeader() {
        return header;
    }

    @Override
    public void setHeader(WordBookHeaderItem header) {
        this.header = header;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WordBookSubItem && ((WordBookSubItem) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wordbook_item_sub;
    }

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ChildViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ChildViewHolder holder, int position, List<Object> payloads) {
        // Points the holder at this item, so a later toggleCheck changes this book.
        holder.item = this;
        holder.title.setText(title);
        holder.title.setTypeface(null, typeFace);
        holder.title.setTextColor(textColor);
        holder.doneCount.setText(doneCount);
        holder.doneCount.setTextColor(doneCountColor);
        holder.count.setText(count);
        // The check state is read from the preference at bind time, so a change made elsewhere
        // shows on the next bind.
        holder.check.setChecked(isCheck());
    }

    /** Book row: check box, title, done count and word count. */
    public static class ChildViewHolder extends FlexibleViewHolder {
        WordBookSubItem item;
        TextView title, doneCount, count;
        CheckBox check;

        public ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            view.setTag(this);
            title = view.findViewById(R.id.title);
            doneCount = view.findViewById(R.id.done_count);
            count = view.findViewById(R.id.count);
            check = view.findViewById(R.id.checkbox);
        }

        /** Adds the book to SELECTED_BOOKS or takes it out, and shows the new state. */
        public void toggleCheck(Context context) {
            String selected = PrefUtil.normalize(PrefUtil.getString(context, "SELECTED_BOOKS", "1"));
            String bookId = "" + item.bookId;
            if (item.isCheck()) {
                // The string is padded with spaces so only a whole id is replaced. Removing 2
                // turns " 1 2 12 " into " 1 12 " and leaves 12 untouched.
                selected = PrefUtil.normalize((" " + selected + " ").replace(" " + bookId + " ", " "));
            } else {
                // With the default "1" and id 5, normalize is given "1 5".
                selected = PrefUtil.normalize(selected + " " + bookId);
            }
            PrefUtil.putString(context, "SELECTED_BOOKS", selected);

            // The state is read back from the saved preference rather than flipped locally, so the
            // box shows what was stored.
            boolean checked = item.isCheck();
            check.setChecked(checked);
            // Bold rows keep the colors they were given. Other rows take the selected or
            // unselected colors, which are stored on the item too, so a later bind repeats them.
            if (item.typeFace != Typeface.BOLD) {
                item.textColor = context.getResources().getColor(checked ? R.color.word_selected : R.color.word_unselected);
                item.doneCountColor = context.getResources().getColor(checked ? R.color.word_selected : R.color.word_unselected2);
                title.setTextColor(item.textColor);
                doneCount.setTextColor(item.doneCountColor);
            }
        }
    }
}
