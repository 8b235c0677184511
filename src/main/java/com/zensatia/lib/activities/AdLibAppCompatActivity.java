/*
 * Base activity that places a banner. A subclass passes a container view id to setAdsContainer,
 * which replaces the container's children with a banner built for getBannerSlotId() and makes the
 * container visible. initAdPlatforms starts the ad SDK from an Activity and does not depend on
 * banner placement.
 */
package com.zensatia.lib.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import core.lib.base.sdk.AdSdkInitializer;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the app's screens that may carry a banner: it starts the ad SDK and puts a banner of
 * the slot that getBannerSlotId() names into the container a subclass hands it.
 */
public class AdLibAppCompatActivity extends AppCompatActivity {

    /** The ad networks offered in the ad schedule setting, in their default order. */
    public static List<String> defaultAds = Arrays.asList("admob", "facebook", "tnk");

    public static void initAdPlatforms(Activity activity) {
        AdSdkInitializer.getInstance(activity.getApplicationContext()).initialize(activity);
    }

    protected String getBannerSlotId() {
        // Subclasses override this to name their own slot; otherwise every screen shares this one
        // id.
        return "DEFAULT_BANNER_SLOT_ID";
    }

    protected void setAdsContainer(int viewId) {
        ViewGroup container = findViewById(viewId);
        // A layout without that view gets no banner and no error.
        if (container == null) {
            return;
        }
        View banner = AdSdkInitializer.getInstance(getApplicationContext()).createBanner(this, getBannerSlotId());
        // Clearing first keeps repeated calls from stacking banners in one container.
        container.removeAllViews();
        container.addView(banner);
        // Set only after the banner is added, so a container hidden in the layout appears once it
        // has content.
        container.setVisibility(View.VISIBLE);
    }
}
