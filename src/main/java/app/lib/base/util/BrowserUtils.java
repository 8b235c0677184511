/*
 * Routes a link to an app other than the browser. Market links go to the Play Store app, intent
 * links go to the app they name, and any other non-http scheme goes to whatever app handles it.
 * The method returns false when the link is web or has no scheme, after any fallback, so the
 * caller can open it itself. True means an activity start was attempted.
 */
package app.lib.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.net.URISyntaxException;

public class BrowserUtils{
    private static final String TAG ="BrowserUtils";

    public static boolean openUrl(Context context, String url, final String[] customLinkTypes)
    {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();

        // link가 market url 인 경우에는 browser에 열리지 않고 via PlayStore 로 접근해야 한다.
        if ("market".equalsIgnoreCase(scheme))
        {
            // open play store with market:// scheme
            try
            {
                // The intent is tied to the Play Store package so that no browser takes it.
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            catch (ActivityNotFoundException e2)
            {
                // PlayStore 응용이 없는경우 Browser 로 열기 (market url to play store web url)
                uri = Uri.parse(String.format("https://play.google.com/store/apps/details?%s", uri.getQuery()));
                scheme = uri.getScheme();
            }
        }
        else if ("intent".equalsIgnoreCase(scheme))
        {
            // intenturl
            try
            {
                // parseUri rebuilds the Intent described by the intent: URI, extras included.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Allowing only browsable activities and clearing the component and selector keeps
                // the link from choosing a specific component.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                String fallbackUrl = null;
                try
                {
                    // The fallback is read before the start attempt so the catch block below can
                    // use it.
                    fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
                catch (ActivityNotFoundException e)
                {
                    // go fallback
                    try
                    {
                        // Without a fallback, scheme stays "intent" and uri stays the original, so
                        // the generic view intent below is tried with it.
                        if (!TextUtils.isEmpty(fallbackUrl))
                        {
                            uri = Uri.parse(fallbackUrl);
                            scheme = uri.getScheme();
                        }
                    }
                    catch (Exception e2)
                    {

                    }
                }
            }
            catch (URISyntaxException e)
            {
                // After a parse failure, flow continues to the generic handling with the scheme
                // still "intent".
                Log.e("BrowserUtils", "Can't resolve intent://", e);
            }
        }

        // Both http and https match startsWith("http") and end here with false.
        if (TextUtils.isEmpty(scheme) || scheme.toLowerCase().startsWith("http"))
            return false;

        Intent intent = null;

        if (ObjectUtils.isNotEmpty(null))
        {
            intent = context.getPackageManager().getLaunchIntentForPackage(null);
        }
        else
        {
            intent = new Intent();
        }

        if (ObjectUtils.isNull(intent))
            intent = new Intent();

        // A generic view intent for the remaining schemes, for example mailto: or an app-specific
        // scheme.
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);

        try
        {
            // A failed start is only logged; the method still returns true.
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Cannot Start Activity uri=" + uri, e);
        }

        return true;
    }
}
