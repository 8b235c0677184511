/*
 * An ad that is ready to display needs a host Activity to be shown.
 */
package app.ads.core.load;

import android.app.Activity;

/**
 * An ad that has loaded and can be shown.
 */
public interface Ad {
    void show(Activity activity);
}
