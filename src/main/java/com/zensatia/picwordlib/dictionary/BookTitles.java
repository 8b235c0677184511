/*
 * Resolves display titles for word books and categories by mapping their string keys to string
 * resource IDs in two static maps. initBooks fills the maps and must run before any lookup.
 * Otherwise every key misses, and the lookups treat the miss like a broken database. On a miss
 * they show a Toast, replace the local database file with the bundled asset, and return a generic
 * title. A resource that resolves to an empty string makes the lookups return the raw key instead.
 */
package com.zensatia.picwordlib.dictionary;

import android.content.Context;
import android.widget.Toast;

import app.lib.base.util.FileUtils;
import app.lib.base.util.LogHelper;
import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;

import java.util.HashMap;
import java.util.Map;

public final class BookTitles {
	 public final static Double ratio = 3.4482758620689653;
	 public final static Boolean enabled= false;
	 /**
	  * Thirteen millisecond choices, ascending from 2000 to 30000.
	  */
	 public static int intervalsMs[] = {2000,3000,4000,5000,6000,7000,8000,9000,10000,12000,15000,20000,30000};
	 /**
	  * Static and shared by all callers, filled only by populateMaps.
	  */
	 private static Map<String,Integer> bookNames = new HashMap<String, Integer>();
	 private static Map<String,Integer> categoryNames = new HashMap<String, Integer>();
	 
	 /**
	  * Same color order as theme values 0 through 7 in AppSettings.getThemeColor.
	  */
	 private static final int colorResIds[] = {
		 R.color.White
		,R.color.Red
		,R.color.Pink
		,R.color.Orange
		,R.color.Green
		,R.color.Blue
		,R.color.Cyan
		,R.color.Purple
	};
	 
	 /**
	  * Only the map lookup is guarded, so a stored ID that is missing from resources throws from
	  * getString below instead of triggering the repair.
	  */
	 public static String getCategoryTitle(Context context,String category)
	 {
		 int stringId = 0;
		 
		 try {
			 // A missing key returns null, and unboxing it into the int throws
			 // NullPointerException, which is what routes unknown categories to the catch.
			 stringId = BookTitles.categoryNames.get(category);
		 } catch (Exception e) 
		 {
			repairDatabase(context);
			LogHelper.log("Exception! " + category);
			return context.getResources().getString(R.string.str_wordbook_list_dialog_title);
		 }

		 String title = context.getResources().getString(stringId);
		 
		 if (PrefUtil.isEmpty(title))
		 {
			 return category;
		 }		

		 return title;		
	 }

	 
	 
	 
	 /**
	  * Edit mode short-circuits every book to the same title before any lookup.
	  */
	 public static String getBookTitle(Context context,String bookname)
	 {		
		 if (AppSettings.editMode) { return context.getResources().getString(R.string.pref_editmode_title); }
		 
		 
		 int stringId = 0;
		 String title;
		 boolean empty;
		 
		 try {
			 // Both the lookup and getString sit inside the try, so an unknown key and an
			 // unresolvable ID both trigger the repair.
			 stringId = BookTitles.bookNames.get(bookname);
			 title = context.getResources().getString(stringId);
			 empty = PrefUtil.isEmpty(title);
		 } catch (Exception e) 
		 {
			repairDatabase(context);
			return context.getResources().getString(R.string.str_wordbook_list_dialog_title);
		 }

		 if (empty)
		 {
			 return bookname;
		 }		
		 return title;			 
	 }
	 
	 /**
	  * Calling this again just rewrites the same keys with the same IDs.
	  */
	 public static void initBooks(Context context)
	 {
		 populateMaps();
	 }

	 private static void populateMaps()
	 {

		 bookNames.put("favorite",R.string.str_bookname_myFavorites);
		 bookNames.put("search",R.string.str_bookname_mySearches);

		 categoryNames.put("cheonja",R.string.str_bookcat_cheonja);
		 bookNames.put("cheonja_01",R.string.str_bookname_cheonja_01);
		 bookNames.put("cheonja_02",R.string.str_bookname_cheonja_02);

		 bookNames.put("cheonja_03",R.string.str_bookname_cheonja_03);
		 bookNames.put("cheonja_04",R.string.str_bookname_cheonja_04);
		 bookNames.put("cheonja_05",R.string.str_bookname_cheonja_05);
		 bookNames.put("cheonja_06",R.string.str_bookname_cheonja_06);

		 bookNames.put("cheonja_07",R.string.str_bookname_cheonja_07);

		 categoryNames.put("gongmu",R.string.str_bookcat_gongmu);
		 bookNames.put("gm_u_01",R.string.str_bookname_gm_u_01);
		 bookNames.put("gm_d_01",R.string.str_bookname_gm_d_01);
		 bookNames.put("gm_d_02",R.string.str_bookname_gm_d_02);
		 bookNames.put("gm_d_03",R.string.str_bookname_gm_d_03);
		 bookNames.put("gm_d_04",R.string.str_bookname_gm_d_04);

		 categoryNames.put("test_amoon",R.string.str_bookcat_test_amoon);
		 bookNames.put("am_82",R.string.str_bookname_am_82);
		 bookNames.put("am_71",R.string.str_bookname_am_71);
		 bookNames.put("am_72",R.string.str_bookname_am_72);
		 bookNames.put("am_61",R.string.str_bookname_am_61);
		 bookNames.put("am_62",R.string.str_bookname_am_62);
		 bookNames.put("am_51",R.string.str_bookname_am_51);
		 bookNames.put("am_52",R.string.str_bookname_am_52);
		 bookNames.put("am_41",R.string.str_bookname_am_41);
		 bookNames.put("am_42",R.string.str_bookname_am_42);
		 bookNames.put("am_31",R.string.str_bookname_am_31);
		 bookNames.put("am_32",R.string.str_bookname_am_32);
		 bookNames.put("am_22",R.string.str_bookname_am_22);
		 bookNames.put("am_12",R.string.str_bookname_am_12);
		 bookNames.put("am_01",R.string.str_bookname_am_01);
		 bookNames.put("am_02",R.string.str_bookname_am_02);
		 
		 categoryNames.put("test_kgumjeong",R.string.str_bookcat_test_kgumjeong);
		 bookNames.put("gj_82",R.string.str_bookname_gj_82);//8
		 bookNames.put("gj_72",R.string.str_bookname_gj_72);//7
		 bookNames.put("gj_62",R.string.str_bookname_gj_62);//6
		 bookNames.put("gj_51",R.string.str_bookname_gj_51);//5
		 bookNames.put("gj_52",R.string.str_bookname_gj_52);
		 bookNames.put("gj_41",R.string.str_bookname_gj_41);//4
		 bookNames.put("gj_42",R.string.str_bookname_gj_42);
		 bookNames.put("gj_31",R.string.str_bookname_gj_31);//3
		 bookNames.put("gj_32",R.string.str_bookname_gj_32);
		 bookNames.put("gj_21",R.string.str_bookname_gj_21);//2
		 bookNames.put("gj_22",R.string.str_bookname_gj_22);
		 bookNames.put("gj_11",R.string.str_bookname_gj_11);//1
		 bookNames.put("gj_12",R.string.str_bookname_gj_12);
		 bookNames.put("gj_02",R.string.str_bookname_gj_02);

		 categoryNames.put("education",R.string.str_bookcat_education);
		 bookNames.put("edu_m",R.string.str_bookname_edu_m);
		 bookNames.put("edu_h",R.string.str_bookname_edu_h);

		 categoryNames.put("zensatia_edu",R.string.str_bookcat_wa_edu);
		 bookNames.put("wa_01",R.string.str_bookname_wa_01);
		 bookNames.put("wa_02",R.string.str_bookname_wa_02);
		 bookNames.put("wa_03",R.string.str_bookname_wa_03);
		 bookNames.put("wa_04",R.string.str_bookname_wa_04);

		 // Registers these keys as book names using category strings, so a book named "word" or
		 // "boosu" shows the category title.
		 bookNames.put("boosu",R.string.str_bookcat_boosu);
		 bookNames.put("word",R.string.str_bookcat_word);

		 // "favorite" is also a book key above, with a different string, so the same key has two
		 // titles depending on which method asks.
		 categoryNames.put("favorite",R.string.str_bookcat_favorites);
		 categoryNames.put("word",R.string.str_bookcat_word);
		 categoryNames.put("boosu",R.string.str_bookcat_boosu);
		 
	 }

	 // Restores the bundled database after a failed lookup
	 private static void repairDatabase(Context context)
	 {
		// Toast.show needs a thread with a Looper, so both lookup methods must be called from one.
		Toast.makeText(context, context.getResources().getString(R.string.str_wrong_db), Toast.LENGTH_LONG).show();
		// The file is deleted first and then overwritten from the asset; the final true passed to
		// copyAsset is part of that restore call.
		FileUtils.deleteFile(context.getDatabasePath("hanzi.db").getAbsolutePath());
		FileUtils.copyAsset(context, "db/hanzi.db", context.getDatabasePath("hanzi.db").getAbsolutePath(),true);		
		PrefUtil.setDbRecovered(context, true);	
	 }
}
