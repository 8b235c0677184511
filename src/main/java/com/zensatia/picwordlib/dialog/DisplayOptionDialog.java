/*
 * Shows a translucent full-screen list of text options in a RecyclerView and closes on the close
 * button, the empty area or back. While the list scrolls, a divider is kept at a fixed dimension
 * width when the list sits at its top and stretched to full width once it has scrolled away.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.DisplayOptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class DisplayOptionDialog extends Dialog implements View.OnClickListener {

    private List<String> options;
    private View divider;
    private DisplayOptionAdapter adapter;

    public DisplayOptionDialog(Context context, List<String> options) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Copies the caller's list, so later changes to it do not reach the adapter built in
        // onCreate.
        this.options = new ArrayList<>(options);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.dialog_close_button || view.getId() == R.id.empty_viewer) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_display_option);

        Window w = getWindow();

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
        }

        WindowManager.LayoutParams lpWindow = w.getAttributes();
        lpWindow.windowAnimations = R.style.DialogAnimationFadeIn;


        findViewById(R.id.dialog_close_button).setOnClickListener(this);
        findViewById(R.id.empty_viewer).setOnClickListener(this);

        // Kept in a field because the scroll listener resizes it on every scroll callback.
        divider = findViewById(R.id.dialog_display_divider);

        RecyclerView list = findViewById(R.id.share_dialog_list);
        adapter = new DisplayOptionAdapter(getContext(), options);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The offset is 0 only when the list is at its top, which selects the short
                // divider.
                int scrollY = recyclerView.computeVerticalScrollOffset();

                ViewGroup.LayoutParams param = divider.getLayoutParams();
                if(scrollY == 0) {
                    // getDimension returns pixels as a float and the cast truncates, so 12.8 px
                    // becomes 12.
                    int width = (int)(getContext().getResources().getDimension(R.dimen.dialog_divider));
                    // Layout params are reset only when the width actually changes, so repeated
                    // scroll events do not request a new layout each time.
                    if(param.width != width) {
                        param.width = width;
                        divider.setLayoutParams(param);
                    }
                }else {
                    // Any nonzero offset widens the divider to match its parent; scrolling back to
                    // 0 narrows it again in the branch above.
                    if(param.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        divider.setLayoutParams(param);
                    }
                }
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
