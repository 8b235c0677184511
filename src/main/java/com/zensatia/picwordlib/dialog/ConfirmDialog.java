/*
 * Shows a full-screen translucent prompt with OK and cancel choices and records which one closed
 * it, so a dismiss listener can read the outcome through isOkPressed after the dialog is gone. A
 * tap on OK, cancel or the empty area dismisses it; back also dismisses but records nothing.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zensatia.picwordlib.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until a choice is made; TRUE marks cancel or an empty-area tap, and FALSE marks OK.
     */
    private Boolean result = null;


    public ConfirmDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * Negates the stored flag, so only FALSE (OK) gives true; null after a back press and TRUE
     * after cancel both give false.
     */
    public boolean isOkPressed() {
        if(result == null) {
            return false;
        }
        return !result;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.confirm_txt_cancel
        || view.getId() == R.id.empty_viewer) {
            // 취소
            result = Boolean.TRUE;
        }else if(view.getId() == R.id.confirm_txt_ok) {
            // 확인
            result = Boolean.FALSE;
        }

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_confirm);

        Window w = getWindow();

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
        }

        WindowManager.LayoutParams lpWindow = w.getAttributes();
        lpWindow.windowAnimations = R.style.DialogAnimationFadeIn;

        findViewById(R.id.confirm_txt_ok).setOnClickListener(this);
        findViewById(R.id.confirm_txt_cancel).setOnClickListener(this);
        findViewById(R.id.empty_viewer).setOnClickListener(this);



    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
