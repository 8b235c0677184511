/*
 * Shows the details of one boosu record looked up by its key: its glyph, up to two forms, stroke
 * count, meaning and a text that can expand, above a pager built by BoosuPagerAdapter from the
 * same key. Tapping a pager item opens a ConfirmDialog; when that closes with OK, the tapped value
 * becomes confirmedItem and this dialog dismisses, so a dismiss listener can read
 * getConfirmedItem. onCreate sets the layout and stores the scroll view before bindBoosuItem,
 * which looks up views, queries the database and wires the expand toggles.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.BoosuPagerAdapter;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.model.BoosuItem;
import com.zensatia.picwordlib.views.KPAFontTextView;
import com.zensatia.picwordlib.views.MarkableTextView;

import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;

public class ParentInfoDialog extends Dialog implements View.OnClickListener  {

    /**
     * Used by both the pager adapter and the database query, so both show data for the same key.
     */
    private final String boosuKey;
    private final long createdAt = System.currentTimeMillis();

    private BoosuPagerAdapter adapter;
    private ScrollView scrollView;
    private LinearLayout meanExpandLayout;
    private LinearLayout meanReverseLayout;
    private LinearLayout meanEmptyAreaLayout;

    private MarkableTextView meanText;

    /**
     * Set on every item tap; copied into confirmedItem only when the confirm prompt ends with OK,
     * so it may hold a value that was never confirmed.
     */
    private String selectedItem;
    private String confirmedItem;

    /**
     * Holds the prompt currently showing, so a second tap can close it before opening a new one.
     */
    private ConfirmDialog confirmDialog;

    private MeasuredViewPager pager;

    public ParentInfoDialog(Context context, String key) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.boosuKey = key;
    }

    private void bindBoosuItem() {

        pager = findViewById(R.id.boosu_list_pager);
        adapter = new BoosuPagerAdapter(getContext(), boosuKey);
        pager.setAdapter(adapter);
        adapter.setOnItemClickListener(new ResultCallback<String>() {
            @Override
            public void onResult(String s) {
                selectedItem = s;
                showConfirmDialog();
            }
        });


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int count = adapter.getCount();
                // With a single page the indicator keeps the empty text set during binding.
                if(count == 1){
                    return;
                }
                KPAFontTextView pageText = findViewById(R.id.page_txt);
                // Shows a one-based position, e.g. position 2 of 5 pages reads 3/5.
                pageText.setText((position + 1) + "/" + count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        DatabaseManager dbManager = DatabaseManager.getInstance(getContext());

        Cursor cursor = dbManager.getHanziDb().queryBoosuByCharacter(boosuKey);
        BoosuItem item = BoosuItem.createFromCursor(cursor);

        // Closed right after reading and before the null check, so the cursor is released even
        // when no item was built.
        cursor.close();

        // Without an item, the glyph, forms, meaning, page text and expand listeners are all left
        // unset; the pager is already bound above.
        if (item == null) {
            return;
        }
        // Bind content data here.
        MarkableTextView boosuChar = findViewById(R.id.boosu_char);
        boosuChar.setText(item.hanzi);
        boosuChar.setFontEnable(true);
        MarkableTextView boosuForm1 = findViewById(R.id.boosu_form_1);

        if (item.form.length() > 0) {
            boosuForm1.setFontEnable(true);

            FrameLayout formLayout1 = findViewById(R.id.form_layout1);
            formLayout1.setVisibility(View.VISIBLE);

            // A two-form value is read as a character, a separator, then a character, e.g. x|y
            // gives x and y; this relies on the bar sitting at index 1.
            if (item.form.contains("|")) {
                MarkableTextView boosuForm2 = findViewById(R.id.boosu_form_2);
                boosuForm2.setFontEnable(true);

                String f1 = "" + item.form.charAt(0);
                String f2 = "" + item.form.charAt(2);

                boosuForm1.setText(f1);
                boosuForm2.setText(f2);

                FrameLayout icon1 = findViewById(R.id.boosu_icon_1);
                icon1.setVisibility(View.GONE);

                FrameLayout formLayout2 = findViewById(R.id.form_layout2);
                formLayout2.setVisibility(View.VISIBLE);
            } else {
                boosuForm1.setText(item.form);
                FrameLayout icon1 = findViewById(R.id.boosu_icon_1);
                icon1.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty form hides both form slots.
            FrameLayout formLayout1 = findViewById(R.id.form_layout1);
            formLayout1.setVisibility(View.GONE);

            FrameLayout formLayout2 = findViewById(R.id.form_layout2);
            formLayout2.setVisibility(View.GONE);
        }

        boosuChar.setText(item.hanzi);

        KPAFontTextView stroke = findViewById(R.id.boosu_strokes);
        // Prefixing an empty string turns the stroke number into text; passing an int to setText
        // would be read as a resource id.
        stroke.setText("" + item.strokes);

        KPAFontTextView mean = findViewById(R.id.boosu_mean_txt);
        mean.setText(PrefUtil.formatMeaning(item.mean));

        meanText = findViewById(R.id.boosu_jawon_txt);
        meanText.setText(item.jawon);
        meanText.setFontEnable(true);
        meanExpandLayout = findViewById(R.id.mean_txt_expand);
        meanReverseLayout = findViewById(R.id.mean_txt_expand_reverse);
        meanEmptyAreaLayout = findViewById(R.id.mean_txt_empty_area);


        meanExpandLayout.setOnClickListener(this);
        meanReverseLayout.setOnClickListener(this);

        // 2 페이지 이상만 있으면 페이지 인디케이터 보임
        if (adapter.getCount() > 1) {
            KPAFontTextView pageText = findViewById(R.id.page_txt);
            pageText.setText("1/" + adapter.getCount());
        } else {
            KPAFontTextView pageText = findViewById(R.id.page_txt);
            pageText.setText("");
        }



        // The listener runs after every layout pass and is never removed; it only ever shows the
        // expand button, and collapsing goes through onClick instead.
        meanText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isEllipsized(meanText)) {
                    meanExpandLayout.setVisibility(View.VISIBLE);
                    meanEmptyAreaLayout.setVisibility(View.GONE);
                }
            }
        });



    }

    /**
     * Only clears the field when the old prompt is still showing; a prompt that already closed
     * stays referenced until replaced.
     */
    private void dismissConfirmDialog() {
        // cancel pending.
        if(confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    /**
     * The listener is attached before show, and any previous prompt is closed first; that earlier
     * prompt then fires its own listener with no choice recorded, so it cannot confirm anything.
     */
    private void showConfirmDialog() {
        ConfirmDialog dlg = new ConfirmDialog(getContext());
        dlg.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Only OK copies the tapped value and closes this dialog too; cancel, the empty
                // area or back leave this dialog open.
                if(((ConfirmDialog)dialogInterface).isOkPressed()) {
                    confirmedItem = selectedItem;
                    dismiss();
                }
            }
        });
        dismissConfirmDialog();
        confirmDialog = dlg;
        dlg.show();
    }


    /**
     * Looks only at the last line; before the first layout getLayout is null and the result is
     * false.
     */
    public boolean isEllipsized(TextView textView) {
        return textView.getLayout() != null
                && textView.getLayout().getEllipsisCount(
                textView.getLineCount() - 1) > 0;
    }

    /**
     * Null unless a confirm prompt was closed with OK.
     */
    public String getConfirmedItem() {
        return confirmedItem;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.display_dialog_close || view.getId() == R.id.empty_viewer) {
            dismiss();
        }else if(view.getId() == R.id.mean_txt_expand) {
            // Lifts the line limit, then pins the scroll view at its current measured height so
            // the longer text scrolls inside it rather than growing the area.
            meanText.setMaxLines(100);
            meanExpandLayout.setVisibility(View.GONE);
            meanReverseLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    scrollView.getMeasuredHeight());
            params.addRule(RelativeLayout.ABOVE, R.id.display_dialog_close);
            scrollView.setLayoutParams(params);
            scrollView.invalidate();
            scrollView.setScrollY(0);
        }else if(view.getId() == R.id.mean_txt_expand_reverse) {
            // Restores a four-line limit and lets the scroll view size to its content again.
            meanText.setMaxLines(4);
            meanExpandLayout.setVisibility(View.VISIBLE);
            meanReverseLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ABOVE, R.id.display_dialog_close);
            scrollView.setLayoutParams(params);
            scrollView.invalidate();
            scrollView.setScrollY(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_parent_info);

        Window w = getWindow();

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
        }

        WindowManager.LayoutParams lpWindow = w.getAttributes();
        lpWindow.windowAnimations = R.style.DialogAnimationFadeIn;

        findViewById(R.id.display_dialog_close).setOnClickListener(this);
        findViewById(R.id.empty_viewer).setOnClickListener(this);

        // Stored before binding because the expand and collapse clicks resize it.
        scrollView = findViewById(R.id.boosu_scroll_view);

        bindBoosuItem();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
