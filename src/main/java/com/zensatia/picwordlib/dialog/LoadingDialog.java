/*
 * Shows a spinner layout on a transparent, untitled window and ignores back, so it stays until
 * code calls dismiss.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.zensatia.picwordlib.R;

public class LoadingDialog extends Dialog {

    private Context context;

    public LoadingDialog(@NonNull Context context) {
        // Title removal and the transparent background are applied here, before onCreate sets the
        // spinner content.
        super(context, android.R.style.Theme_Black_NoTitleBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //타이틀바 제거
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //투명

        this.context = context;
    }

    /**
     * Back is swallowed, so the user cannot close the spinner.
     */
    @Override
    public void onBackPressed() {

    }

    private void initSpinner() {
        setContentView(R.layout.dialog_loadding_spinner);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initSpinner();
    }
}
