/*
 * Keeps one lazily created registry of three Dictionary implementations in a fixed order: Daum,
 * Naver, Korean. That order is the index stored in the "pref_dic" preference. Each implementation
 * builds a search URL by appending the UTF-8, URL-encoded query to a base URL. Two of them switch
 * to a character-dictionary base when the query is shorter than two characters. Because the
 * registry is a singleton, each dictionary's query field is shared by every caller.
 */
package com.zensatia.picwordlib.dictionary;

import android.content.Context;

import com.zensatia.picwordlib.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DictionaryRegistry {

	private static DictionaryRegistry instance;
	/**
	 * Only the constructor adds entries, so the list always holds exactly three.
	 */
	private List<Dictionary> dictionaries = new ArrayList<Dictionary>();

	private DictionaryRegistry() {
		dictionaries.add(new DaumDictionary());
		dictionaries.add(new NaverDictionary());
		dictionaries.add(new KoreanDictionary());
	}

	/**
	 * Throws IndexOutOfBoundsException for an idx outside 0..2, which AppSettings.getDictionaries
	 * relies on for its fallback.
	 */
	public Dictionary getDictionary(int idx)
	{
		return dictionaries.get(idx);		
	}
	
	/**
	 * Copies every entry into a fresh array, so callers cannot change the registry list; the
	 * language argument does not filter anything.
	 */
	public Dictionary[] getDictionaries(String language) {

		List<Dictionary> list = new ArrayList<Dictionary>();

		try
		{
			for (Dictionary dic : dictionaries) {
				list.add(dic);
			}
		} catch (Exception e) { e.printStackTrace();}

		return list.toArray(new Dictionary[list.size()]);
	}

	
	/**
	 * synchronized ensures that simultaneous first calls still build only one registry.
	 */
	public static synchronized DictionaryRegistry getInstance() {
		if (instance == null) {
			instance = new DictionaryRegistry();
		}
		return instance;
	}

	class NaverDictionary implements Dictionary {

		@Override
		public String getName(Context context) {
			return context.getResources().getString(R.string.str_dic_naver_name);
		}

		@Override
		public String getSearchUrl(String query) {
			String url = "https://m.search.naver.com/search.naver?&where=m&query=";
			
			//한자
			if (query.length() > 1)
			{
			}
			else
			{
				// Reached for a one-character or empty query; a null query throws
				// NullPointerException at the length check above.
				url = "https://hanja.dict.naver.com/#/search?range=all&query=";				
			}
			

			try {
				// UTF-8 is always supported by Java, so the catch is not reached in practice.
				// URLEncoder turns spaces into "+".
				url = url + URLEncoder.encode(query, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return url;
		}

		@Override
		public int getIcon() {
			return R.drawable.icon_dic_naver_selector;
		}
		
		@Override
		public int getWhiteIcon() {
			// Has no separate white variant, so both icon methods return the same drawable.
			return getIcon();
		}
		
		
		@Override
		public String getLanguage() {
			return "kor";
		}
		/**
		 * A public mutable field on a shared instance, so one caller's setQuery is visible to
		 * every other caller.
		 */
		public String query = "";
		@Override
		public String getQuery() {
			return query;
		}

		@Override
		public void setQuery(String query) {
			this.query = query;
		}

		@Override
		public int getType() {
			// All three implementations return 1.
			return 1;
		}
	}

	class DaumDictionary implements Dictionary {

		@Override
		public String getName(Context context) {
			return context.getResources().getString(R.string.str_dic_daum_name);
		}

		@Override
		public String getSearchUrl(String query) {
			String url = "https://dic.daum.net/search.do?q="; 
			
			if (query.length() > 1)
			{
				
			}
			else
			{
				// Same rule as the Naver entry: a query shorter than two characters uses the
				// character-dictionary search.
				url = "https://dic.daum.net/search.do?dic=hanja&q=";
			}
			
			try {
				url = url + URLEncoder.encode(query, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return url;
		}

		@Override
		public int getIcon() {

			return R.drawable.icon_dic_daum_selector;
		}
		
		@Override
		public int getWhiteIcon() {
			return  R.drawable.icon_dic_daum_selector_w;
		}

		
		@Override
		public String getLanguage() {
			return "kor";
		}
		public String query = "";
		@Override
		public String getQuery() {
			return query;
		}

		@Override
		public void setQuery(String query) {
			this.query = query;
		}

		@Override
		public int getType() {
			return 1;
		}
	}

	class KoreanDictionary implements Dictionary {

		public KoreanDictionary() {}

		@Override
		public String getName(Context context) {
			return context.getResources().getString(R.string.str_dic_korea_name);
		}

		@Override
		public String getSearchUrl(String query) {
			// Unlike the other two, this entry uses one base URL for every query length.
			String url = "https://opendict.korean.go.kr/m/searchResult?currentPage=1&dicType=1&sense_no=&query=";

			try {
				url = url + URLEncoder.encode(query, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return url;
		}

		@Override
		public int getIcon() {
			return R.drawable.icon_dic_korea_selector;
		}
		
		@Override
		public int getWhiteIcon() {
			return R.drawable.icon_dic_korea_selector_w;
		}
		
		@Override
		public String getLanguage() {
			return "kor";
		}
		public String query = "";
		@Override
		public String getQuery() {
			return query;
		}

		@Override
		public void setQuery(String query) {
			this.query = query;
		}

		@Override
		public int getType() {
			return 1;
		}
	}

	/**
	 * The contract for every entry: a stored query, a type code, a localized name, a URL builder,
	 * two drawable IDs and a language code.
	 */
	public interface Dictionary {
		public String getQuery();
		public void setQuery(String query);
		
		public int getType();
		public String getName(Context context);
		public String getSearchUrl(String query);
		public int getWhiteIcon();
		public int getIcon();
		public String getLanguage();
	}
	
}
