/*
 * Stand-in for the outside ad and billing SDK (core.lib.base.sdk). The ad networks and the
 * store are not reachable here: initialize() only records the start, and a banner is a plain
 * labelled box that names its slot.
 */
package core.lib.base.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdSdkInitializer {

    private static AdSdkInitializer instance;

    private boolean initialized;

    private AdSdkInitializer() {
    }

    public static synchronized AdSdkInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AdSdkInitializer();
        }
        return instance;
    }

    public void initialize(Activity activity) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public View createBanner(Context context, String slotId) {
        TextView banner = new TextView(context);
        banner.setText("Ad · " + slotId);
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.DKGRAY);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return banner;
    }
}
