/*
 * Holds the app's settings as mutable static fields, copied out of the default SharedPreferences
 * by loadPreferences so that other code can read them without a Context. Until loadPreferences
 * runs, readers see only the field initializers. The other helpers read SharedPreferences directly
 * on each call. getDictionaries turns the "pref_dic" choice into entries from the
 * DictionaryRegistry singleton, and getLanguage resolves "auto" against the device locale. The ad
 * schedule is stored as one comma-joined string, so saveAdSchedule and getAdScheduleList must use
 * the same separator.
 */
package com.zensatia.picwordlib.dictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;

import java.util.List;
import java.util.Locale;

public class AppSettings {
	
	
	/**
	 * loadPreferences overwrites most of these fields; wordsPerPage, showHanja and backgroundIndex
	 * are assigned nowhere in this class beyond their initializers.
	 */
	public static boolean hideMemorized = true;
	public static boolean ttsJawon = true;
	/**
	 * The initializer here is false, but loadPreferences falls back to true when the key is
	 * absent, so the value changes once preferences are loaded.
	 */
	public static boolean wordMeaningDefault = false;
	public static int theme = 0;
	public static boolean shuffle = false;
	public static boolean useBgImage = false;
	/**
	 * Milliseconds before locking; loadPreferences sets 0 for pref "0" and Integer.MAX_VALUE for
	 * pref "99", which sit at the two ends of the range.
	 */
	public static int lockIntervalMs = 0;
	public static Locale ttsLocale = Locale.CHINESE;
	public static boolean ttsAuto = false;
	public static float ttsRate = 1.0f;
	public static float ttsPitch = 1.0f;
	public static float pronSize = 13.0f;
	public static int wordsPerPage = 30;
	public static boolean showHanja = true;
	public static boolean displayImageAs = false;
	public static boolean proFeature = false;
	public static boolean nextWord = false;
	public static int backgroundIndex = -1;
	public static boolean editMode = false;
	public static boolean adScheduleNoSync = false;
	public static boolean adTest = false;
	public static boolean forceUnlock = false;
	public static boolean writeOrderAuto = false;
	// Image search API hosts of the picker (PickActivity); a setting points them elsewhere.
	public static String googleSearchUrl = "https://www.googleapis.com/customsearch/v1";
	public static String pixabaySearchUrl = "https://pixabay.com/api/";
	
	
	
	/**
	 * Returns every registered dictionary when the preference is still "select"; otherwise the
	 * preference is an index and the array holds that one dictionary.
	 */
	public static DictionaryRegistry.Dictionary[] getDictionaries(Context context)
	{		
		DictionaryRegistry dictionaryRegistry = DictionaryRegistry.getInstance();
		try{			
		
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			
			String selectedDic = prefs.getString("pref_dic", "select");
			
			// toLowerCase lets "Select" or "SELECT" also mean "show all".
			if(selectedDic.toLowerCase().equals("select"))
			{
				return dictionaryRegistry.getDictionaries(AppSettings.getLanguage(context));
			}
			else
			{
				
				// A non-numeric value throws NumberFormatException, and an index outside 0..2
				// throws from the list; both land in the catch below. Example: "2" gives the third
				// entry added by the registry constructor, KoreanDictionary.
				return new DictionaryRegistry.Dictionary[] {dictionaryRegistry.getDictionary(Integer.parseInt(selectedDic))};
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();			
		}
		// Fallback after any failure: a one-element array holding index 0, DaumDictionary.
		return new DictionaryRegistry.Dictionary[] {dictionaryRegistry.getDictionary(0)};
	}

	/**
	 * Returns an ISO 639-2 style code. An explicit preference is returned as stored, while "auto"
	 * is accepted only if it appears in R.array.pref_language_values.
	 */
	public static String getLanguage(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String language = prefs.getString("pref_language", "auto");
		
		String[] languageList = context.getResources().getStringArray(R.array.pref_language_values);
		
		if ("auto".equals(language))
		{
			// For a Korean device locale this gives "kor"; a code missing from the list falls
			// through to "eng".
			language = Locale.getDefault().getISO3Language();
			for (String lang : languageList) {
				if (lang.equals(language)) return language;
			}
			return "eng";
		}
		
		return language;
	}
	
	
	/**
	 * Returns null, not an empty array, when nothing is stored, so callers must check for null.
	 * Example: "a,b,c" gives three entries.
	 */
	public static String[] getAdScheduleList(Context context)
	{
		String raw = getAdScheduleRaw(context);
		if (PrefUtil.isEmpty(raw)) return null;			
		return raw.split(",");
	}

	
	public static String getAdScheduleRaw(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString("pref_default_adschedule", null);
	}
	
	/**
	 * Joins entries with commas and no leading separator. An entry that itself contains a comma
	 * comes back as two entries from getAdScheduleList.
	 */
	public static void saveAdSchedule(Context context,List<String> sched)
	{
		StringBuilder builder = new StringBuilder();
		for (String entry : sched) {
			
			// The builder is empty only before the first entry is written, so only later entries
			// get a comma prefix.
			if (builder.length() <= 0)
			{
				builder.append(entry);
			}
			else
			{
				builder.append("," + entry);
			}
			
				
		}
		
		
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString("pref_default_adschedule", builder.toString());
		
		// commit() writes synchronously on the calling thread, so the schedule is on disk before
		// this method returns.
		editor.commit();
	}
	
	/**
	 * Maps the theme field to a color resource. Value 0, negatives, 11..99 and any other number
	 * without a case below all keep White.
	 */
	public static int getThemeColor(Context context)
	{
		int colorId = R.color.White;
		int theme = AppSettings.theme;
		
		// Theme values of 100 and above pick a random color
		if (theme >= 100)
		{
			// Math.random()*11.0 truncates to 0..10, so each random pick is one of the eleven
			// listed cases, with 0 giving White.
			theme = (int)(Math.random()*11.0);
		}
		
		switch (theme) {
		case 1:
			colorId = R.color.Red;
			break;
		case 2:
			colorId = R.color.Pink;
			break;			
		case 3:
			colorId = R.color.Orange;
			break;
		case 4:
			colorId = R.color.Green;
			break;
		case 5:
			colorId = R.color.Blue;
			break;
		case 6:
			colorId = R.color.Cyan;
			break;
		case 7:
			colorId = R.color.Purple;
			break;			
		case 8:
			colorId = R.color.Grey;
			break;			
		case 9:
			colorId = R.color.LightGrey;
			break;
		case 10:
			colorId = R.color.Black;
			break;
		default:
			break;
		}
		
		// Resources.getColor resolves the resource ID into an ARGB int.
		return context.getResources().getColor(colorId);
	}
	
	
	/**
	 * Must run before the static fields hold the user's choices. A non-numeric string in a numeric
	 * preference throws NumberFormatException and stops loading part way through.
	 */
	public static void loadPreferences(SharedPreferences preferences,Context context)
	{
				
		theme = Integer.parseInt(preferences.getString("pref_theme", "0"));
		String pref_shuffle = preferences.getString("pref_shuffle", "1");

		// shuffle is true only for a non-empty value equal to 0. The default "1" gives false, and
		// an empty string skips parseInt entirely.
		shuffle = (pref_shuffle.length() > 0 && Integer.parseInt(pref_shuffle) == 0) ? true : false;
		ttsJawon = preferences.getBoolean("pref_tts_jawon", true);
		hideMemorized = preferences.getBoolean("pref_hide_memorized", true);
		writeOrderAuto = preferences.getBoolean("pref_write_order_auto", false);
		useBgImage = preferences.getBoolean("pref_use_bg_img", false);

		wordMeaningDefault = preferences.getBoolean("pref_default_wordmeaning", true);
		String pref_lock = preferences.getString("pref_lock", "0");
		
		
		// The longest case is 3600000*24 = 86,400,000 ms, which still fits in an int.
		switch (pref_lock) {
		case "0":
			lockIntervalMs = 0;
			break;
		case "99":
			lockIntervalMs = Integer.MAX_VALUE;
			break;
		case "1":
			lockIntervalMs = 1000 * 60 * 10;  //10분
			break;
		case "2":
			lockIntervalMs = 1000 * 60 * 20;  //20분
			break;
		case "3":
			lockIntervalMs = 1000 * 60 * 30;  //30분
			break;
		case "4":
			lockIntervalMs = 1000 * 60 * 40;  //40분
			break;
		case "5":
			lockIntervalMs = 1000 * 60 * 50;  //50분
			break;
		case "6":
			lockIntervalMs = 3600000;		  //1시간
			break;
		case "7":
			lockIntervalMs = 3600000*2;  	  //2시간
			break;
		case "8":
			lockIntervalMs = 3600000*3;  	  //3시간
			break;
		case "9":
			lockIntervalMs = 3600000*4;  	  //4시간
			break;
		case "10":
			lockIntervalMs = 3600000*5;  	  //5시간
			break;
		case "11":
			lockIntervalMs = 3600000*6;  	  //6시간
			break;			
		case "12":
			lockIntervalMs = 3600000*24;  //24시간
			break;
		// An unrecognized value leaves lockIntervalMs as it was, not reset to 0.
		default:
			break;
		}
		
		nextWord = preferences.getBoolean("pref_nextword", false);
		
		String pref_tts = preferences.getString("pref_tts", "0");
		switch (pref_tts) {
		case "0":
			// KOREAN carries only the language, while KOREA below also sets the country KR.
			ttsLocale = Locale.KOREAN;
			break;
		case "1":
			ttsLocale = Locale.KOREA;
			break;
		case "2":
			ttsLocale = Locale.SIMPLIFIED_CHINESE;
			break;	
		// Unknown codes keep the previous ttsLocale, which starts as Locale.CHINESE.
		default:
			break;
		}
		
		ttsAuto = preferences.getBoolean("pref_tts_auto",false);
		displayImageAs = preferences.getBoolean("pref_display_image_as",false);
		ttsPitch = Float.parseFloat(preferences.getString("pref_tts_pitch", "1.0"));
		// The default comes from a string resource, so it must parse as a float.
		pronSize = Float.parseFloat(preferences.getString("pref_pronsize", context.getResources().getString(R.string.pref_pronsize_default)));
		ttsRate = Float.parseFloat(preferences.getString("pref_tts_rate", "1.0"));
		proFeature = preferences.getBoolean("pref_profeature", false);
		editMode  = preferences.getBoolean("pref_editmode", false);
		adScheduleNoSync  = preferences.getBoolean("pref_adschedule_nosync", false);
		adTest  = preferences.getBoolean("pref_adtest", false);
		// Read through PrefUtil with its own key and Context instead of the passed preferences.
		forceUnlock = PrefUtil.getBoolean(context, "FORCE_UNLOCK", false);
		googleSearchUrl = preferences.getString("pref_google_search_url", "https://www.googleapis.com/customsearch/v1");
		// Defaults match the field initializers, so an unset preference keeps the built-in hosts.
		pixabaySearchUrl = preferences.getString("pref_pixabay_search_url", "https://pixabay.com/api/");
		
	}
	
	
}
