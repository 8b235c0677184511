/*
 * Shows a titled list of word-book sections whose headers stay pinned while scrolling, built with
 * FlexibleAdapter from a WordBookSectionBuilder. The caller must call setItemProvider and
 * setBackClickListener before the dialog is first shown, because onCreate reads both. The sections
 * build the adapter and the listener is wired to the back button. Taps on header rows open or
 * close their folder and taps on sub-items toggle their check, through the view holder kept in
 * each row's tag. A dismiss listener is wrapped so that an empty SELECTED_BOOKS preference is
 * reset first.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.WordBookSectionBuilder;
import com.zensatia.picwordlib.model.WordBookHeaderItem;
import com.zensatia.picwordlib.model.WordBookSubItem;
import com.zensatia.picwordlib.views.KPAFontTextView;
import app.lib.base.util.PrefUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flipview.FlipView;

public class StickyListDialog extends Dialog implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnStickyHeaderChangeListener  {
    private FlexibleAdapter adapter;
    private WordBookSectionBuilder itemProvider;
    private RecyclerView recyclerView;
    private KPAFontTextView titleView;
    private String titleText;
    /**
     * Kept for the preference access in the dismiss wrapper, the layout manager and the check
     * toggles on sub-items.
     */
    private Context context;
    private View.OnClickListener backClickListener;
    private Button backButton;

    public StickyListDialog(Context context, String title) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.titleText = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_stickylist_layout);

        setBackClickListener(backClickListener);

        bindViews();
        setTitle(titleText);


        FlipView.resetLayoutAnimationDelay(true, 0);

        // The list is built only on a fresh creation; when state is restored it is not rebuilt
        // here.
        if(savedInstanceState == null) {
            setupList();
        }
    }

    /**
     * On dismiss, also stores "1" when SELECTED_BOOKS is empty, before the listener runs.
     */
    @Override
    public void setOnDismissListener(@Nullable final DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The default "1" means a missing key is not treated as empty; only a stored empty
                // string is replaced. The caller's listener runs after this repair.
                String selected = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
                if(selected.length() == 0){
                    PrefUtil.putString(context, "SELECTED_BOOKS", "1");
                }
                // A null listener is accepted; the preference repair still runs.
                if (listener != null) listener.onDismiss(dialog);
            }
        });
    }

    /**
     * Builds a new adapter from itemProvider's sections, so itemProvider must be set before this
     * runs or getSections is called on null. This dialog is passed to the adapter as listener, so
     * it gets both item clicks and sticky header changes. All headers start expanded, expanding
     * one does not collapse the others, and the list scrolls to show what was expanded.
     */
    private void setupList() {
        //Create new Adapter with new items, re-set listeners
        adapter = new FlexibleAdapter<>(itemProvider.getSections(), this);
        adapter.addListener(this);

        //    Expand all headers at startup
        adapter.expandItemsAtStartUp()
                .setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true);

        recyclerView = findViewById(R.id.list);
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true); //Size of RV will not change

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The offset of 4 applies only to views of the header layout type. Turning on sticky
            // headers below is what produces the onStickyHeaderChange callbacks.
            recyclerView.addItemDecoration(
                    new FlexibleItemDecoration(context).addItemViewType(R.layout.wordbook_item_header)
                            .withOffset(4));

        //Important and performance-optimization!
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true);
    }
    private void bindViews() {
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back);
        // The listener is attached only if it was set before onCreate; a later
        // setBackClickListener still reaches onBackPressed but not the button itself.
        if (backClickListener != null)
            backButton.setOnClickListener(backClickListener);
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Call before show so bindViews can attach it to the back button; onBackPressed reads the
     * field when Back is pressed.
     */
    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    // 리스트의 아이템 클릭형 호출
    @Override
    public boolean onItemClick(View view, int position) {
        // The casts below rely on each row's view carrying its view holder as its tag.
        eu.davidea.flexibleadapter.items.IFlexible subItem = adapter.getItem(position);
        if(adapter.isHeader(subItem)){
            WordBookHeaderItem.ExpandableHeaderViewHolder holder = (WordBookHeaderItem.ExpandableHeaderViewHolder)view.getTag();
            holder.folderToggle();
        }else{
            WordBookSubItem.ChildViewHolder holder = (WordBookSubItem.ChildViewHolder)view.getTag();
            holder.toggleCheck(context);
        }
        // Returning false leaves the adapter's activation state unchanged; the holder toggles
        // above make all the visible change.
        return false;
    }

    /**
     * Must be set before the dialog is first shown, since setupList reads it during onCreate.
     */
    public void setItemProvider(WordBookSectionBuilder itemProvider) {
        this.itemProvider = itemProvider;
    }


    /**
     * A position of -1 means there is no header on that side of the change; the casts assume only
     * header items are reported.
     */
    @Override
    public void onStickyHeaderChange(final int newPosition, final int oldPosition) {

        if(newPosition > -1) {
            WordBookHeaderItem headerItem = (WordBookHeaderItem) adapter.getItem(newPosition);
            WordBookHeaderItem.ExpandableHeaderViewHolder holder = headerItem.getThisView();

            // The top divider is hidden when the pinned header is the first item, so nothing is
            // drawn above the list's first row. Any other pinned header shows it, and every pinned
            // header hides its bottom divider.
            if (newPosition == 0) {
                //첫번째 라인인 경우
                holder.upDivider.setVisibility(View.INVISIBLE);
            } else {
                holder.upDivider.setVisibility(View.VISIBLE);
            }
            holder.downDivider.setVisibility(View.GONE);
        }
        if(oldPosition > -1) {
            // The header that stops being pinned goes back to its inline look: top divider hidden,
            // bottom divider shown.
            WordBookHeaderItem headerItem = (WordBookHeaderItem) adapter.getItem(oldPosition);
            WordBookHeaderItem.ExpandableHeaderViewHolder holder = headerItem.getThisView();
            holder.upDivider.setVisibility(View.INVISIBLE);
            holder.downDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does not call the base method, so Back never closes this dialog by itself. It only runs the
     * back listener with backButton as the view, and errors thrown by that listener are logged and
     * swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            if( backClickListener != null)
                backClickListener.onClick(backButton);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
