/*
 * Represents one category header in an expandable list of word books, and it starts expanded.
 * Sub-items added through addSubItem get this header as their section. Binding colors the title by
 * whether this id matches the category index given at construction, and sets the fold arrow to the
 * current state. Equality and hash use only the id, so two headers with the same id count as one
 * item to the adapter.
 */
package com.zensatia.picwordlib.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.picwordlib.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

/** Sticky, expandable header of one word-book category in the word-book picker. */
public class WordBookHeaderItem extends AbstractExpandableHeaderItem<WordBookHeaderItem.ExpandableHeaderViewHolder, WordBookSubItem> {
    private final String id;
    /**
     * Compared as "EH" plus this number; with index 2, only the header whose id is "EH2" is the
     * selected one.
     */
    private final int selectedHeaderIndex;
    private String title;
    private ExpandableHeaderViewHolder thisView;

    public WordBookHeaderItem(String id, int selectedHeaderIndex) {
        this.id = id;
        this.selectedHeaderIndex = selectedHeaderIndex;
        // Headers start open, so every book shows until a section is folded.
        setExpanded(true);
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** True when this category (index after "EH") holds a selected book. */
    public boolean isSelectedHeader() {
        return id.equals("EH" + selectedHeaderIndex);
    }

    @Override
    public WordBookHeaderItem addSubItem(WordBookSubItem subItem) {
        // Sets the sub-item's back link, so getHeader on it returns this header.
        subItem.setHeader(this);
        super.addSubItem(subItem);
        return this;
    }

    /** The holder this header was last bound to. */
    public ExpandableHeaderViewHolder getThisView() {
        return thisView;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WordBookHeaderItem && ((WordBookHeaderItem) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wordbook_item_header;
    }

    @Override
    public ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ExpandableHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ExpandableHeaderViewHolder holder, int position, List<Object> payloads) {
        // The holder is stored on every bind, so getThisView returns the one bound most recently.
        thisView = holder;
        holder.title.setText(title);
        holder.title.setTextColor(holder.itemView.getResources().getColor(
                isSelectedHeader() ? R.color.word_selected : R.color.word_unselected));
        // The arrow follows the item's expanded flag, which starts true.
        holder.showFolder(isExpanded());
    }

    /** Header row: title, fold arrow and the dividers above and below it. */
    public static class ExpandableHeaderViewHolder extends ExpandableViewHolder {
        public View upDivider, downDivider;
        TextView title;
        ImageView folder;

        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter) {
            // Passing true marks this holder as a sticky header for the adapter.
            super(view, adapter, true);
            // The tag lets code that has only the row view get back to this holder.
            view.setTag(this);
            title = view.findViewById(R.id.header_title);
            folder = view.findViewById(R.id.folder_btn);
            upDivider = view.findViewById(R.id.up_divider);
            downDivider = view.findViewById(R.id.down_divider);
        }

        // A tap reaches folderToggle through the dialog; the library must not toggle as well.
        @Override
        protected boolean isViewExpandableOnClick() {
            return false;
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            return false;
        }

        /** Folds the section when it is open, else unfolds it. */
        public void folderToggle() {
            int position = getFlexibleAdapterPosition();
            if (mAdapter.isExpanded(position)) {
                collapseView(position);
            } else {
                expandView(position);
            }
            // The arrow is set from the adapter's state after the toggle, so it shows the result
            // and not the state before the tap.
            showFolder(mAdapter.isExpanded(position));
        }

        void showFolder(boolean expanded) {
            folder.setImageResource(expanded ? R.drawable.check_list_title_up : R.drawable.check_list_title_down);
        }
    }
}
