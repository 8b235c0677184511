/*
 * Loads a local page in a web view with JavaScript on, and exposes a StrokeCandidates object to it
 * under the name HanziData. init must run before the page can call it. Each call reads every
 * character row, ranks the rows by how far their stroke count is from the requested one, and
 * returns at most MAX_CANDIDATES of them as a JSON string.
 */
package com.zensatia.picwordlib.views;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zensatia.picwordlib.database.DatabaseManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The drawing panel of the search dialog: a web view on the local drawing page
 * (assets/pencil/hanzi_pencil.html). The page stands in for handwriting recognition: it counts
 * the strokes drawn and asks {@link StrokeCandidates} for the shipped characters nearest that
 * stroke count.
 */
public class SearchViaPencilView extends WebView {

    public static final String PAGE_URL = "file:///android_asset/pencil/hanzi_pencil.html";
    public static final int MAX_CANDIDATES = 30;

    public SearchViaPencilView(Context context) {
        super(context);
    }

    public SearchViaPencilView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        getSettings().setJavaScriptEnabled(true);
        // The interface is added before loadUrl, so HanziData exists when the page's scripts first
        // run.
        addJavascriptInterface(new StrokeCandidates(getContext()), "HanziData");
        loadUrl(PAGE_URL);
    }

    /** Answers the page: the hanzi of hanzi.db ordered by how near their stroke count is. */
    public static class StrokeCandidates {
        private final Context context;

        public StrokeCandidates(Context context) {
            this.context = context;
        }

        /** {"matches":[{"character":..,"meaning":..},..]}, as HanziJsBridge.sendLists reads it. */
        @JavascriptInterface
        public String candidates(final int strokes) throws JSONException {
            // JavaScript interface calls arrive on a web-view background thread, so this full
            // database read does not block the UI thread.
            List<JSONObject> rows = new ArrayList<JSONObject>();
            Cursor c = DatabaseManager.getInstance(context).getHanziDb().queryAllHanzi();
            // A null cursor gives an empty match list; rows are read by absolute position.
            for (int i = 0; c != null && i < c.getCount(); i++) {
                c.moveToPosition(i);
                String sound = c.getString(c.getColumnIndex("main_sound"));
                JSONObject row = new JSONObject();
                row.put("character", c.getString(c.getColumnIndex("character")));
                // The main sound, when present, is appended after a space: mean "m" with
                // main_sound "s" gives "m s".
                row.put("meaning", c.getString(c.getColumnIndex("mean")) + (sound == null ? "" : " " + sound));
                row.put("strokes", c.getInt(c.getColumnIndex("strokes")));
                rows.add(row);
            }
            if (c != null)
                c.close();
            // Rows are ranked by absolute difference: for 5 strokes, rows of 4 and 6 both score 1
            // and come before a row of 8. Collections.sort is stable, so rows with equal scores
            // keep database order.
            Collections.sort(rows, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Math.abs(a.optInt("strokes") - strokes) - Math.abs(b.optInt("strokes") - strokes);
                }
            });
            JSONArray matches = new JSONArray();
            for (int i = 0; i < rows.size() && i < MAX_CANDIDATES; i++) {
                // strokes is used only for ranking and is removed before a row is returned.
                rows.get(i).remove("strokes");
                matches.put(rows.get(i));
            }
            // With fewer than 30 rows all are returned; with none the result is {"matches":[]}.
            return new JSONObject().put("matches", matches).toString();
        }
    }
}
