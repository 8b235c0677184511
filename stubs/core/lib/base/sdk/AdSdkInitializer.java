/*
 * Stand-in for the outside ad and billing SDK (core.lib.base.sdk). The ad networks and the
 * store are not reachable here: initialize() has nothing to start, and a banner is a plain
 * labelled box that names its slot. The store answers unpaid ("try later") unless a test's own
 * call to grantForTest names the product.
 */
package core.lib.base.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class AdSdkInitializer {

    private static AdSdkInitializer instance;

    /** Purchase results the billing wrapper reports (bought, already owned, no product, try later). */
    public static final int PURCHASED = 1001, ALREADY_OWNED = 1002, NO_PRODUCT = 1004, TRY_LATER = 0;

    private final Set<String> granted = new HashSet<>();
    private final Set<String> owned = new HashSet<>();

    private AdSdkInitializer() {
    }

    public static synchronized AdSdkInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AdSdkInitializer();
        }
        return instance;
    }

    public void initialize(Activity activity) {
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

    /** The screen went to the background: a stand-in banner never refreshes, so nothing stops. */
    public void pause() {
    }

    /** Buys a product: no store is reachable, so only a product a test granted is bought. */
    public int purchase(Activity activity, String sku) {
        if (owned.contains(sku)) return ALREADY_OWNED;
        if (!granted.remove(sku)) return TRY_LATER;
        owned.add(sku);
        return PURCHASED;
    }

    /** For tests only: the next purchase of this product succeeds. */
    public void grantForTest(String sku) {
        granted.add(sku);
    }

    /** For tests only: forgets every grant and purchase. */
    public void resetForTest() {
        granted.clear();
        owned.clear();
    }
}
