/*
 * Wraps the app's default SharedPreferences in typed getters and setters, and stores JSON arrays
 * and string lists on top of plain strings. Writes use apply, so they reach memory at once and
 * disk in the background. The remaining methods are small stateless helpers: text cleanup for word
 * entries and speech, density conversion, version lookup, process restart and vibration feedback.
 */
package app.lib.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over the app's default SharedPreferences, and the small string helpers the
 * screens share.
 */
public class PrefUtil {

    private static final String DB_RECOVERED = "DB_RECOVERED";

    private static SharedPreferences prefs(Context context) {
        // Fetched on each call; every helper here reads and writes this one default store.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        // apply reports no failure, but a read made right after it already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static JSONArray getJSONArray(Context context, String key, JSONArray def) {
        String json = getString(context, key, null);
        if (json == null) {
            return def;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return def;
        }
    }

    public static void putJSONArray(Context context, String key, JSONArray value) {
        putString(context, key, value.toString());
    }

    /** Returns a new mutable list, or def when the key is unset. */
    public static List<String> getStringList(Context context, String key, List<String> def) {
        JSONArray array = getJSONArray(context, key, null);
        if (array == null) {
            return def;
        }
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < array.length(); i++) {
            // optString never throws; each element is converted to a string.
            list.add(array.optString(i));
        }
        return list;
    }

    public static void putStringList(Context context, String key, List<String> value) {
        // Stored as JSON array text, so getStringList reads it back in the same order.
        putJSONArray(context, key, new JSONArray(value));
    }

    /** Marks that a shipped database was copied over a broken one; the app must restart. */
    public static void setDbRecovered(Context context, boolean recovered) {
        putBoolean(context, DB_RECOVERED, recovered);
    }

    public static boolean isDbRecovered(Context context) {
        return getBoolean(context, DB_RECOVERED, false);
    }

    public static boolean isEmpty(String str) {
        return ObjectUtils.isEmpty(str);
    }

    public static boolean containsHanzi(String str) {
        if (str == null) {
            return false;
        }
        // Steps by code point rather than by char, so Han characters stored as surrogate pairs are
        // still found.
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** "ko(hanzi)", as the word list builds its entries, gives "hanzi"; other text is returned as is. */
    public static String extractWord(String entry) {
        // The last parentheses win: "a(b)(c)" gives "c". If either bracket is missing, or the last
        // ')' comes before the last '(' as in "x)(y", the whole entry is returned trimmed.
        int open = entry.lastIndexOf('(');
        int close = entry.lastIndexOf(')');
        if (open < 0 || close < open) {
            return entry.trim();
        }
        return entry.substring(open + 1, close).trim();
    }

    /** Meanings are stored with '/' between senses: shown as a comma-separated list. */
    public static String formatMeaning(String meaning) {
        if (meaning == null) {
            return "";
        }
        // Spaces around each slash are absorbed: " eat / drink /run" gives "eat, drink, run".
        return meaning.trim().replaceAll("\\s*/\\s*", ", ");
    }

    /** Collapses the spaces of a space-separated id list and drops those at its ends. */
    public static String normalize(String ids) {
        // Example: "  3  7\t9 " gives "3 7 9"; tabs and newlines count as spaces too.
        return ids == null ? "" : ids.trim().replaceAll("\\s+", " ");
    }

    /** One trimmed line per phrase, with empty lines dropped, for speech. */
    public static String normalizeText(String text) {
        StringBuilder sb = new StringBuilder();
        // Only '\n' splits lines, and trim removes a '\r' left at a line's end; text must not be
        // null. Example: " a \n\n b " gives "a\nb".
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.length() > 0) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }

    public static float dpToPx(Context context, float dp) {
        // Example: 8 dp at density 2.0 gives 16 px; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, an empty name is returned.
            return "";
        }
    }

    /** Ends the process; with restart, the launcher activity is opened again first. */
    public static void killApp(Context context, boolean restart) {
        if (restart) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // NEW_TASK lets a context that is not an Activity start the launcher activity, and
                // CLEAR_TASK drops the old task's activities so the app starts fresh.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
        // Runs even when there is no launch intent, so a restart request can end the process
        // without reopening the app.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void performFeedback(Context context, int milliseconds, int amplitude) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists from API 26 on; older systems take only the duration, so the
        // amplitude is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
