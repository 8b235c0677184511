/*
 * Prompts the user to install another app, showing its name in bold ahead of a description, and
 * sends them to its market page. The close-labelled button calls openMarket, which sends a custom
 * event through WaPicApplication, tries to start the market activity and dismisses; only the empty
 * area and back close the dialog without opening the market.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;

public class InstallHanziDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View closeButton;
    private View emptyView;

    private TextView descText;


    public InstallHanziDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Kept so openMarket can start the market activity from the context passed in.
        this.context = context;
    }

    /**
     * The event is sent before startActivity, so it is recorded even when no app handles the
     * market scheme. In that case nothing opens and the dialog is still dismissed.
     */
    private void openMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.zensatia.hanzitest_am"));

        WaPicApplication.sendCustomEvent(context, "HANZI_TO_AM_TEST_MARKET", null, null);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A missing market handler is only logged; openMarket goes on to dismiss as usual.
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the empty area is routed here; the close button has its own listener that opens the
        // market.
        if(view.getId() == R.id.empty_viewer) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_ahanzi_install);

        Window w = getWindow();

        // Lollipop and later allow a status-bar color; clearing translucent status and enabling
        // bar backgrounds lets the transparent color take effect.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
        }

        WindowManager.LayoutParams lpWindow = w.getAttributes();
        lpWindow.windowAnimations = R.style.DialogAnimationFadeIn;

        descText = findViewById(R.id.dialog_desc);
        closeButton = findViewById(R.id.display_dialog_close);

        String appName = getContext().getResources().getString(R.string.str_install_target_name);
        String desc = getContext().getResources().getString(R.string.str_dialog_install_desc);
        // The two resource strings are joined as HTML, so any markup inside them is rendered too;
        // the name comes out bold with the description following directly, with no space added.
        descText.setText(Html.fromHtml("<strong>" + appName + "</strong>" + desc));


        emptyView = findViewById(R.id.empty_viewer);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMarket();
            }
        });

        emptyView.setOnClickListener(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
