/*
 * Shows a full-screen notice that back cannot close; tapping OK or the empty area calls
 * PrefUtil.killApp with the dialog's context and true.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zensatia.picwordlib.R;

import app.lib.base.util.PrefUtil;

public class KillAppDialog extends Dialog implements View.OnClickListener {

    private Boolean result = null;


    public KillAppDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * Left empty, so the back key neither cancels nor dismisses and the dialog stays up.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        // Both registered views take this path, so the empty area does the same as OK rather than
        // cancelling.
        PrefUtil.killApp(getContext(), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_killapp);

        Window w = getWindow();

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
        }

        WindowManager.LayoutParams lpWindow = w.getAttributes();
        // Uses DialogAnimation rather than the fade-in style the other dialogs here set.
        lpWindow.windowAnimations = R.style.DialogAnimation;


        findViewById(R.id.confirm_txt_ok).setOnClickListener(this);
        findViewById(R.id.empty_viewer).setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
