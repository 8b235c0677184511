/*
 * Static holder for display setting defaults, plus two most-recent lists kept in preferences
 * through PrefUtil. Typed keywords are kept as a string list capped at 20. Drawn characters are
 * kept as a JSON array of objects with character and meaning fields, capped at 9. Each save reads
 * the stored list, drops any entry equal to the new one, puts the new one first and truncates the
 * list.
 */
package app.lib.base.data;

import android.content.Context;

import app.lib.base.util.PrefUtil;

import com.google.gson.Gson;
import com.zensatia.picwordlib.model.HanziPreferencesItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 *  최근 조회한 단어들 관리
 *
 */
public class RecentKeywords {

	/**
	 * These public mutable defaults are shared by the whole process; no code in this class reads
	 * them.
	 */
	public static Locale locale = Locale.US;
	public static boolean showTutorial = false;
	public static float scaleFactor = 1.0f;
	public static float lineSpacing = 1.0f;
	public static float fontSize = 13;
	public static boolean showGrid = false;
	public static int columnCount = 1;
	public static boolean wordWrap = false;
	public static boolean animated = false;
	public static boolean vibrate = false;
	public static boolean soundOn = false;
	public static int maxRecentItems = 5;
	public static String defaultDatabase = "bible_100.db";
	public static String defaultFilter = "none";

	
	public static void saveRecentDrawingKeyword(Context context, String keyword, String pron) {
		int maxSize = 9;      
		// An empty JSONArray is the default when nothing has been stored yet.
		JSONArray recentKeywords = getRecentDrawingKeywords(context);
		
		
		try {

			int size = recentKeywords.length();

			// An array with no "character" key anywhere, such as an empty one or one in another
			// shape, is replaced by an empty array, so the loop below reads nothing.
			if(recentKeywords.toString().indexOf("character") < 0) {
				recentKeywords = new JSONArray();
				size = 0;
			}
			
			List<HanziPreferencesItem> model_list = new ArrayList<>();

			// The list is rebuilt without the entry for this keyword, so a repeat moves to the
			// front instead of appearing twice. Example: with stored [A, B, C], saving B gives [B,
			// A, C].
			for(int i=0;i< size;i++){
				String strKey = recentKeywords.getJSONObject(i).getString("character");
				if(keyword.equals(strKey) == false){
					HanziPreferencesItem item = new HanziPreferencesItem(strKey, recentKeywords.getJSONObject(i).getString("meaning"));
					model_list.add(item);
				}
			}

			HanziPreferencesItem item = new HanziPreferencesItem(keyword, pron);
			// Index 0 holds the newest entry.
			model_list.add(0, item);

			// With maxSize 9, a tenth entry cuts off the oldest one, at the end of the list.
			if(model_list.size() > maxSize){
				model_list = model_list.subList(0, maxSize);
			}

			Gson gson = new Gson();
			// The Gson output string is parsed back into a JSONArray so that PrefUtil receives the
			// same type it returns.
			recentKeywords = new JSONArray(gson.toJson(model_list));

		} catch(Exception e) {
			e.printStackTrace();
		}

		PrefUtil.putJSONArray(context, "RECENT_DRAWING_KEYWORDS", recentKeywords);
	}
	
	
	public static void saveRecentKeyword(Context context, String keyword) {
	    
		int maxSize = 20;
		
		// The keyword list is left unchanged when keyword is empty.
		if(PrefUtil.isEmpty(keyword))return;
		
		List<String> recentKeywords = getRecentKeywords(context);
		
		// Every save removes an equal entry before adding, so each keyword appears at most once
		// and a single remove is enough.
		if(recentKeywords.contains(keyword)) recentKeywords.remove(keyword);
		
		recentKeywords.add(0, keyword);
		
		if( recentKeywords.size() > maxSize) {
			// With maxSize 20, a 21st keyword drops the oldest; the subList view is what gets
			// written.
			recentKeywords = recentKeywords.subList(0, maxSize);
		}
		
		PrefUtil.putStringList(context, "RECENT_KEYWORDS", recentKeywords);
		
	}
	
	public static JSONArray getRecentDrawingKeywords(Context context) {
		JSONArray emptyList = new JSONArray();
		return PrefUtil.getJSONArray(context, "RECENT_DRAWING_KEYWORDS", emptyList);
	}
	
	
	public static List<String> getRecentKeywords(Context context) {
		List<String> emptyList = new ArrayList<>();
		return PrefUtil.getStringList(context, "RECENT_KEYWORDS", emptyList);
	}
	
}
