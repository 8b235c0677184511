/*
 * Fills one ad object from a server response held in a ValueObject. loadFromResponse runs its
 * steps in a fixed order. It checks the result code, then reads header fields from the response.
 * It picks the first candidate row that passes the install and targeting checks and copies that
 * row's fields. It then builds the layout and config JSON, either from the response or from
 * built-in defaults, and fills imageCache with ImageHolders. Last, it checks Wi-Fi and may
 * download the media file into FileCache. Each step that fails returns at once with failed set to
 * true and errorCode set, and getError later turns errorCode into an AdError.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.internal.AdInfo;
import com.tnkfactory.ad.pub.internal.AdValidator;
import com.tnkfactory.ad.pub.internal.AdListener;
import com.tnkfactory.ad.pub.internal.FileCache;
import com.tnkfactory.ad.pub.internal.ImageHolder;
import com.tnkfactory.ad.pub.internal.StringTable;
import com.tnkfactory.ad.pub.internal.PrefsHelper;
import com.tnkfactory.framework.vo.ValueObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 광고 정보
 */
public class AdData {

    /**
     * Null when the row lacks the value or holds a type not handled; otherwise a new list of
     * strings built from a String, a String array, a List or an Object array.
     */
    public List<String> tags;
    public List<String> keywords;

    /**
     * Starts at 1 when the response lacks it. Later steps may force it to 1, and any other value
     * triggers the Wi-Fi check near the end of loadFromResponse.
     */
    public int networkMode;
    public int adFlags;
    /**
     * True when the row lacks the flag, since the read defaults to 1. It is turned off when the
     * Wi-Fi check finds no connection, and it decides whether mediaUrl is downloaded.
     */
    public boolean preloadImage;

    /**
     * Raw JSON strings from the chosen row. configJson falls back to a built-in layout picked by
     * layoutType, itemsJson is parsed into itemArray, and extraImagesJson fills imageCache.
     */
    public String configJson;
    public String extraImagesJson;
    public String itemsJson;

    public String adId;
    public int adKind;
    public int displayType;
    public int position;
    /**
     * True when the value is 1 or absent, because the read defaults to 1.
     */
    public boolean autoClose;
    public int delay;

    /**
     * Stored in shared preferences under the ad id. For adKind 4 a value of 0 becomes 30 before it
     * is stored.
     */
    public long cacheSeconds;
    public long reqTimeout;

    /**
     * Layout JSON from the response header; when it is null a built-in layout chosen by adKind is
     * parsed into extraObject instead.
     */
    public String mainJson;
    public String textJson;

    public boolean testMode;
    public int sequence;
    public int wifiFlag;

    /**
     * failed stays true on each early return. errorCode is "S" on success, "E2" when there is no
     * usable ad, "C1" when the main image or media file fails, and otherwise keeps the server's
     * own code.
     */
    public boolean failed;
    public String errorCode;

    public String linkUrl;
    public String iconUrl;
    public String landingUrl;
    public String title;
    public int layoutType;
    /**
     * Defaults to 3600 when the row lacks the value.
     */
    public long cacheTtl;
    public String caption;
    public String serverKey;
    public String imageUrl;
    public String mediaUrl;
    public String buttonText;
    /**
     * Read only when serverKey is non-null, with a fixed default; otherwise it keeps whatever it
     * held before.
     */
    public String serverUrl;
    public String imageUrlSmall;
    public String description;
    public String footerText;
    public String extraText;
    public float ratio;
    public String extraUrl;
    public String subTitle;
    public String linkText;
    public String optionText;
    public String bannerImageUrl;

    /**
     * Set from the main image's bitmap size and left at 0 when there is no main image.
     */
    public int imageWidth = 0;
    public int imageHeight = 0;

    /**
     * Stays null when itemsJson is empty or does not parse, which makes the item count 0 for every
     * per-item image key.
     */
    public JSONArray itemArray = null;

    /**
     * Milliseconds; 500 unless the response gives a nonzero value.
     */
    public long loadDelay = 500L;

    public int itemIndexY = 0;
    public int itemIndexZ = 0;

    /**
     * configObject holds the parsed config layout and extraObject the main layout. Both stay null
     * when their JSON is missing or does not parse.
     */
    public JSONObject configObject = null;
    public JSONObject extraObject = null;

    /**
     * Keys come from the text JSON, from extra images (also copied per item with an "_index"
     * suffix), from per-item images, and from the main, small and banner images.
     */
    public Map<String, ImageHolder> imageCache = new HashMap<>();

    public AdListener listener = null;
    public int errorStatus = 0;
    public AdInfo adInfo = null;

    /**
     * Wall-clock milliseconds taken when the object is created, not when it is loaded.
     */
    public long createdAt = System.currentTimeMillis();

    /**
     * Runs on the calling thread and may open an HTTPS connection to fetch the media file, which
     * Android refuses on the main thread. The early returns leave every later field at its earlier
     * value.
     */
    public final void loadFromResponse(Context context, ValueObject vo) {
        // A null or empty response means no ad: "E2", which getError maps to FAIL_NO_AD.
        if(vo == null || vo.size() == 0) {
            failed = true;
            errorCode = "E2";   // 광고 없음
            return;
        }
        this.errorCode = vo.getString(StringTable.decode("d47d15a9ea55"));
        // Any code other than "S" is kept as the server sent it, so getError can map E1, E3, E4 or
        // an unlisted code.
        if(!"S".equals(this.errorCode)) {
            failed = true;
            return;
        }

        System.currentTimeMillis();
        linkUrl 		= vo.getString(StringTable.decode("c47105a9e055"));
        iconUrl 		= vo.getString(StringTable.decode("c574029dd6448367"));

        landingUrl 		= vo.getString(StringTable.decode("d56e13a9fc439d"));
        vo.getLong(StringTable.decode("d56e13a9e4589d67fa6c"));
        adId 			= vo.getString(StringTable.decode("d6740095ec6e986f"));
        adKind 			= vo.getInt(StringTable.decode("d6740095ec6e8572e37a"));
        displayType		= vo.getInt(StringTable.decode("d6740095ec6e8262e97a6d47"));
        position		= vo.getInt(StringTable.decode("c776089be8459864fd"));
        autoClose		= vo.getInt(StringTable.decode("c06d0d9afa52836ef671"), 1)==1;
        delay			= vo.getInt(StringTable.decode("c479029dd65a9472"), 0);
        loadDelay		= vo.getLong(StringTable.decode("c5740895e26e956eff7e7d"), 0L);
        // A missing or zero load delay falls back to 500 ms; for example, a response value of 0
        // gives loadDelay 500.
        if (loadDelay == 0) {
        	loadDelay = 500;
        }
        
        cacheSeconds 	= vo.getInt(StringTable.decode("d47d10a9e7429468"));
        reqTimeout = vo.getInt(StringTable.decode("d5700e81d65f826ef0"));
        
        networkMode 	= vo.getInt(StringTable.decode("d07c0ea9fa459079e7"), 1);
        adFlags 		= vo.getInt(StringTable.decode("d07c0ea9e444856e"), 0);
        wifiFlag		= vo.getInt(StringTable.decode("d07c0ea9fb54866ae17b"), 0);
        // A wifiFlag of 1 forces networkMode to 1, so the Wi-Fi check near the end is skipped and
        // preloadImage keeps its value.
        if (wifiFlag == 1) {
            networkMode = 1;
        }
        // Runs before the preferences write, so an adKind 4 ad with no cache time is stored as 30,
        // not 0.
        if(adKind == 4 && cacheSeconds == 0) cacheSeconds = 30;     // 최소 30sec
        
        testMode = vo.getInt(StringTable.decode("c47613a9ea5d9260cc7d704d"), 0) == 1;
        
        sequence = vo.getInt(StringTable.decode("c5740895e26e8572e37a"), 0);
        
        mainJson 			= vo.getString(StringTable.decode("d6740095ec6e9d6aea707157"));
        textJson			= vo.getString(StringTable.decode("d6740095ec6e9078e07a7050"));
        errorStatus			= vo.getInt(StringTable.decode("c77c0ca9e55e906f"));
        
        //-- 캐쉬 정보
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Stores cacheSeconds under "__tnk_0006_" followed by adId. apply() writes in the
        // background, and a null adId gives a key ending in "null".
        SharedPreferences.Editor editor = prefs.getPreferences(prefs.context).edit();
        editor.putLong("__tnk_0006_" + adId, cacheSeconds);
        editor.apply();

        ValueObject adRow = null;
        // Row 0 is the header, so candidates start at index 1 and the first one that passes wins.
        // A response of size 1 has no candidate and ends with "E2".
        if(vo.size() >= 2) {
            Map<String, String> stringTable = StringTable.decodedCache;
            for(int i=1; i < vo.size(); i++) {
                ValueObject candidateRow = vo.getRowAsVo(i);
                boolean check;

                //-- APP 유효체크
                if("N".equals(candidateRow.getString(StringTable.decode("cf761282d6489f"), "Y"))
                        && AdValidator.isInstalled(context, candidateRow.getString(StringTable.decode("c76811a9f95a96")))){
                    check = false;
                } else {
                    check = AdValidator.isTargetable(context, candidateRow.getString(StringTable.decode("c7681185d65f9e7f")), candidateRow.getString(StringTable.decode("c7681185d65e833a"))
                                    , candidateRow.getString(StringTable.decode("c7681185d65e8339")), candidateRow.getString(StringTable.decode("c7681185d6509f6f"))
                                    , candidateRow.getInt(StringTable.decode("c96a50a9ea5f85"),0), candidateRow.getInt(StringTable.decode("c96a53a9ea5f85"),0));
                }

                if(check){
                    adRow = candidateRow;
                    break;
                }
            }
        }
        // No candidate passed, so the load ends as "no ad".
        if (adRow == null || adRow.size() == 0) {
            failed = true;
            errorCode = "E2";
            return;
        }

        title 			= adRow.getString(StringTable.decode("c77c17a9e055"));
        adRow.getString(StringTable.decode("c76811a9f95a96"));
        layoutType 		= adRow.getInt(StringTable.decode("c77c3e82f04194"));
        // Defaults to 3600 when the row lacks it.
        cacheTtl 		= adRow.getLong(StringTable.decode("d0790d9fed6e826ef0"), 3600L);
        caption 		= adRow.getString(StringTable.decode("c77c17a9fc439d"));
        // Assigns serverKey and tests it in one step; serverUrl is read only for a non-null key.
        if ((serverKey = adRow.getString(StringTable.decode("c77c0c"))) != null) {
            serverUrl 	= adRow.getString(StringTable.decode("c77c0ca9ed5e9c6afa71"), "https://api.example");
        }
        imageUrl 		= adRow.getString(StringTable.decode("cf7506a9fc439d"));
        imageUrlSmall 	= adRow.getString(StringTable.decode("cf7b0e98d6448367"));
        description 	= adRow.getString(StringTable.decode("c77c3e82e0459d6e"));
        footerText 		= adRow.getString(StringTable.decode("c77c3e92ec4292"));
        extraText 		= adRow.getString(StringTable.decode("c77c3e92ec429239"));
        ratio 			= adRow.getFloat(StringTable.decode("c77c3e84e8459865f4"));
        extraUrl 		= adRow.getString(StringTable.decode("c26f0fa9ea5f85"));
        mediaUrl 		= adRow.getString(StringTable.decode("d07c0ea9fc439d"));
        adRow.getInt(StringTable.decode("d07c0ea9fa5a987b"));
        // Preloading is on unless the row sets this value to something other than 1.
        preloadImage 	= adRow.getInt(StringTable.decode("d07c0ea9ea509263f6"), 1) == 1;
        buttonText 		= adRow.getString(StringTable.decode("df771482fc539454fa7b"));
        subTitle 		= adRow.getString(StringTable.decode("c77c17a9e75c"));
        adRow.getString(StringTable.decode("c77c17a9e55e9664"));
        linkText 		= adRow.getString(StringTable.decode("c56c00a9e550936eff"));
        bannerImageUrl 	= adRow.getString(StringTable.decode("c77c0c97fb5aae7ee173"));
        optionText 		= adRow.getString(StringTable.decode("d6770d9fea48ae7ee173"));

        //-- 문자열, 배열, 리스트 값을 문자열 리스트로 변환
        Object tagValue = adRow.get(StringTable.decode("cf7511a9fd439068f840715132ea"));
        if (tagValue instanceof String) {
            tags = new ArrayList<>();
            tags.add(tagValue.toString());
        } else if (tagValue instanceof String[]) {
            tags = new ArrayList<>();
            for (String item : (String[]) tagValue) {
                tags.add(item);
            }
        } else if (tagValue instanceof List) {
            tags = new ArrayList<>();
            for (Object item : (List<?>) tagValue) {
                tags.add(String.valueOf(item));
            }
        } else if (tagValue instanceof Object[]) {
            tags = new ArrayList<>();
            for (Object item : (Object[]) tagValue) {
                tags.add(String.valueOf(item));
            }
        } else {
            tags = null;
        }

        // Same normalization as tags, applied to the keyword value.
        Object keywordValue = adRow.get(StringTable.decode("c574029dd645836af0745b562cf526"));
        if (keywordValue instanceof String) {
            keywords = new ArrayList<>();
            keywords.add(keywordValue.toString());
        } else if (keywordValue instanceof String[]) {
            keywords = new ArrayList<>();
            for (String item : (String[]) keywordValue) {
                keywords.add(item);
            }
        } else if (keywordValue instanceof List) {
            keywords = new ArrayList<>();
            for (Object item : (List<?>) keywordValue) {
                keywords.add(String.valueOf(item));
            }
        } else if (keywordValue instanceof Object[]) {
            keywords = new ArrayList<>();
            for (Object item : (Object[]) keywordValue) {
                keywords.add(String.valueOf(item));
            }
        } else {
            keywords = null;
        }

        configJson 		= adRow.getString(StringTable.decode("c77c3e9ae8489e7ee7"));
        extraImagesJson = adRow.getString(StringTable.decode("c77c3e97fa42947fe0"));
        itemsJson 		= adRow.getString(StringTable.decode("c77c3e86e85694"));
        // AdInfo is built from the same chosen row that filled the fields above.
        adInfo = new AdInfo(adRow);

        // A parse error is only logged; itemArray then stays null and the item count below is 0.
        if (itemsJson != null && itemsJson.length() > 0) {
            try {
                itemArray = new JSONArray(itemsJson);
            } catch (Exception e) {
                Logger.e("error #a005 : " + e.toString());
            }
        }

        //-- 레이아웃 JSON 설정 (값이 없으면 기본값 사용)
        boolean jsonLoaded = false;
        // extraObject comes from mainJson when present, else from a built-in layout for adKind 0,
        // 1, or 4 and 5. Any other kind yields none, so jsonLoaded stays false and all layout
        // image setup is skipped.
        try {
            String json;
            if (mainJson == null) {
                String encoded;
                if (adKind == 0) {
                    encoded = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78c92052b9ac65d574b49f977f534a42193fb0f27258b8e63d0fca650e8308afe83f4b1a7e39a1b32e02c2b2573f75eb480bce83317ebd34771acc1758916ef8c07438d2401437580dc0dd7f43710f395b0dfa6f3e37b4e627c62152713691bdfd17d1a0f3624bb7c0da41a277fc03fab3d53796f985ec5bae223bb0e89ff8798fa124828cc4118fa632abe7649e58782476ccea82740dcb5ac1d80d2d32a53b82c030ef42fad46f960c84ce2825aadb7615a61a4ce854183da2ec379a0ddf3c314115c60014e8293b";
                } else if (adKind == 1) {
                    encoded = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78cc3c5ce9bf70c872f9879c625d1c530433e6ea6a22c2e83359db7802a834a3eb3c564a6621b3fb3002c2b2573f75eb0c05c0d52063b11f5b00df081f8976e8c2202c804e1a775d35edc065587b49215314f42f3b0f98e121db255c362e89afb509d1a0f3624bb7c0905cf763ae0df4f3d00faaf586ef46fe3a23a2a081f82f8fa124828cd61f81e53faee96dd24060742894bc8c7a42c749d4d60a612abd299eda65af0abd9c2e8a58d6ce3a74e5986913e54c18e64c4872f4e43b80468a70701758d60959e611645508a3";
                } else if (adKind == 4 || adKind == 5) {
                    encoded = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbaab0e";
                } else {
                    encoded = null;
                }
                // The built-in layout text is produced by StringTable.decode and then parsed like
                // a server value.
                json = encoded != null ? StringTable.decode(encoded) : null;
            } else {
                json = mainJson;
            }
            if (json != null) {
                extraObject = new JSONObject(json);
                jsonLoaded = true;
            }
        } catch (Exception e) {
            Logger.e("error #a002 : " + e.toString());
        }

        // Config parsing is tried only after the main layout parsed. The flag is reset so that the
        // image step below needs both objects to parse.
        if (jsonLoaded) {
            jsonLoaded = false;
            try {
                String json;
                // Without configJson, the built-in config depends on layoutType 1, 3, 4, 5 or 6,
                // with a separate variant for adKind 0 or 1 except for type 5. Any other
                // layoutType yields no config and skips the image step.
                if (configJson == null) {
                    String encoded;
                    if (layoutType == 1) {
                        encoded = adKind != 1 && adKind != 0
                                ? "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71400e431169beea2261eea37059952c56fe0aaced37571a7e39e3e73c4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28"
                                : "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71430e431169beea2261eea37059952c56fe0aaced37571a7e39fde72a4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28";
                    } else if (layoutType == 3) {
                        encoded = adKind != 1 && adKind != 0
                                ? "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c346a58066ee0f71c059ec050c4b389cb98ad7f34e1c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced61b01a6504fd265534ee7637fb473d12e11a7a476d239ac87d47f051c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9"
                                : "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e91600cf65797cfbbf492ea2d44909a41132a6f9c22126d74bc943275362a70ae123086a4bc0c55f1ca61741ca355b57ef6b38ac6edf7b19afb9799e21a4958a71035f530824b0f2612cb8b97c1ac37858e65aeca63155512375b3f16a0888a0137531e00b558b9e3a24f3493543d202569a7cae803c79c00846790f709e9069417c5d5c1b4ead633d4afdb06dcd3a152e20c8afec1595fcb76549a5cf821ca325f20daca8c20dd7accbf74cf46c3bacb28ef72dcbf9368891d7118faf3babe762c84060676a94eada3318de77c5de0f607aa5318cc62cf908abd679dc5ac0c02674bddf6204db5314be135b64f4b460905fc73270591fcd1169e10d364d77e4322cf7a0496b7757565cefae8b2984a164353aad65a1b5999b7d4bfe4a762255455d530978d4ec4473cb68efd994d94ff88dadcf81d97878b330ef821831e0b1d74f855986c26fdef35efb013a70e05fdae865399faa296e6389e83deddb4657b3b4fdaaaa209fbbfe9be6ca745843301d2c42ebfd8db60e70687c0dcfab88da150416deb889ae6a1e953a9ec19b7346e0cd089f67b18dc3139e89ae9ed93188902d7ecc069d03676529ae9ee0f4297e59ac7f19252290211bb0743bf4cb2efe354cf3b7bb4c44a824e80bc0f854d6e72cf94f030d8966609842597077826991d816e010824da8d9a05a7daae5342e5b7bed8833932d32c53d5b85d33ccac3b33ca5d4a2e7c280ec7be03ef8c8f09632d786a6fbdf62134fcddea73b58926d0871612a1bbd03d1ce6e85082d6a7ea4e25f52506f63bb18e2255d0a3555af646a66be61a140d5347d82498856db8415b439200ac19a2e7d5e48b3305284d9b7aaeefb2b39b91df0708dbc0cc566019d362dad658d7fb868767060c520a8cf4f3cc823c625dd1024ea5acdb07d8a400daef4a9c5b51c1250e610c552e126ee9bc831d3e3513b820e3adf28c49cb363ac2bf72d4fc01295fa02c2f36a008a4aa3e5254281d6987ebc918347256afffbc9f610feb790d7a20b4223f66824214a7ac945bfa24b49a5943dfc9978432c4f5644080575c26a2a5d49e45214800cca81f7b41c544b955d7b2a9c77fceb6257c528fa04939d21c008";
                    } else if (layoutType == 4) {
                        encoded = adKind != 1 && adKind != 0
                                ? "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45355988970949f40002847e5d18b43d71ac23916517a5ef2b9e69bad1847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635"
                                : "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45365988970949f40002847e5d18b43d71ac23916517a5ef2b9e77bac7847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635";
                    } else if (layoutType == 5) {
                        encoded = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c35dbe856ae50f71c059ec050c4b389ca291d2ff451c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced51b01a6504fd265534ee7637fb473d12e11a7a476d239ac87ca7f131c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9";
                    } else if (layoutType == 6) {
                        encoded = adKind != 1 && adKind != 0
                                ? "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c349a39177f44f38c001b7011019679cf5c1caf9544a4fc413bd0248d1283234fbf1123fa39b1259b95a7ae1e2992c6f8e53824e680827a34ca462106d0d988f095ff4435394671016ac7e3cfa2b922e4afae133dd77ffc2c8714b1c554d3fb0e47273f9ab731e8d274bf049a1e72450572a39abe9240bc3bb13244ef0"
                                : "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e61011de7f3935fbe7122abe861609e85a2face3942968c94b8c05720d29b206aa7a563459c0c55904a21b0cd22d0214bb3a6fbb6edf6d1ca2aa7f9e21b4c6842e5d4505082fb0f27261fea37c14c13f56fe1fb9f4351b026672fcaa2f0186f8132e7ae91e4fcecd6636e5497612c21b158976fbdc323b930d5a301d68839e284c7944640703e22f3544b3b0798b2756216bdae3a74b95f7a5605dfd97c614b62bef1fbca19e58d7bacbe045e56846f2ff8cf02d9dab368ad8961fd0eb25e0e96e9e5878373ecca1da3a05880484c51a7f6da5318c8231e71aef9c3dcd55c2966274f3972b5ca64818ad11112af4bf69c403c76a37550eea0659f91b340a6ffc2036b3ea0d7f7856584e92edcf7fdbfb710e20a770aab58f9b2d1ff35d3a2c4d134a0709058cb753648824a4cfcfd757bbdde68598e76579f864efd95e68afef8909d957d29e62c9b14df147387ee9518de86b2fdce6627b7ecfb77fb7d54818a6bfeaa6e63887edabcfa3d83c0a186c493c5ae5f690e352707d351f8aaa98da150b4596fe98b87148e67b85d4846446e0cd4c8279a3c989578f86acc89d31c6d86426b11d9110652f67ae95fba2757e01eb6508162e886f4ee03765bf9839f67106b7b6af4b54e37cb35d9fb119a5b628e258465ec5756cde034b3825cc3999c74df01ac45ce080e1483ff3eb7f2d0b20b98023897b69d62855d3c72ddd86e070e59bf4a29d8abe7bf732ed8da5ce228590b4ec922a184f8898e46d139467493f226a1bf755849c66c640686165f2ac120e422731ff4da770051a6743bf613e72ec6faf03d72c7d8a498856db8555b578670a80d9287f4f52ce691fda86a1f8f8e93773ef1fe63ad9ea0ed366019d232ba178bd62f3283131368e72fb89133c9064ca34fa0714f541c6fe228a4a57aab0e381b11d2b55ab508854a664b8f4c33ecfb6433997593797689ed6f727fb64bb160e9616d5e40291b52a188409a5ef1b538598db2eead2d1127f36bba294af40fda090c5ad044067ac7d26674a68d019e6ac005fe6da76f2df2f137206150443166290352a0b47ef1d59c51a8bccb9a6570a0ed15d206bda2ef7f56241c536f41795d07ea744956519196390346a85bf8973c8651a598390d2b111fb0c6d4953c4105a7a8f753ca8f81c4f0a3582f318e0";
                    } else {
                        encoded = null;
                    }
                    json = encoded != null ? StringTable.decode(encoded) : null;
                } else {
                    json = configJson;
                }
                if (json != null) {
                    configObject = new JSONObject(json);
                    jsonLoaded = true;
                }
            } catch (Exception e) {
                Logger.e("error #a004 : " + e.toString());
            }
        }

        // Reached only when both extraObject and configObject parsed; otherwise no text, extra or
        // item images, and no close button, are registered.
        if (jsonLoaded) {
            try {
                // Each non-empty value becomes an ImageHolder under its own key; empty strings are
                // skipped.
                if (textJson != null && textJson.length() > 0) {
                    JSONObject textObject = new JSONObject(textJson);
                    Iterator<String> keys = textObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = textObject.optString(key);
                        if (value.length() > 0) {
                            imageCache.put(key, new ImageHolder(context, value));
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("error #a001 : " + e.toString());
            }

            int itemCount;
            if (itemArray != null) {
                itemCount = itemArray.length();
            } else {
                itemCount = 0;
            }

            //-- 항목별 이미지도 같은 이미지로 등록
            try {
                // Each extra image is also stored under "key_i" for every item, sharing one
                // holder. For example, key "x" with 3 items gives "x", "x_0", "x_1" and "x_2".
                if (extraImagesJson != null && extraImagesJson.length() > 0) {
                    JSONObject imagesObject = new JSONObject(extraImagesJson);
                    Iterator<String> keys = imagesObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = imagesObject.optString(key);
                        if (value.length() > 0) {
                            ImageHolder holder = new ImageHolder(context, value);
                            imageCache.put(key, holder);
                            for (int i = 0; i < itemCount; i++) {
                                imageCache.put(key + "_" + i, holder);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("error #a003 : " + e.toString());
            }

            // Each item that is a JSON object with a non-empty image value adds a holder under the
            // decoded key plus "_" plus its index, replacing any entry already under that key.
            // Entries that are not objects are skipped.
            for (int i = 0; i < itemCount; i++) {
                JSONObject item = itemArray.optJSONObject(i);
                if (item != null) {
                    String itemImage = item.optString(StringTable.decode("d6710c97ee54"));
                    if (itemImage.length() > 0) {
                        imageCache.put(StringTable.decode("d6710c97ee54") + "_" + i, new ImageHolder(context, itemImage));
                    }
                }
            }

            //-- 닫기 이미지가 없으면 기본 닫기 버튼을 사용한다.
            for (String key : imageCache.keySet()) {
                if (key.contains("close")) {
                    ImageHolder holder = imageCache.get(key);
                    if (holder != null && holder.bitmap != null) {
                        continue;
                    }
                    Drawable closeDrawable = context.getResources().getDrawable(R.drawable.btn_close_shape);
                    Bitmap bitmap = Bitmap.createBitmap(closeDrawable.getIntrinsicWidth(),
                            closeDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    closeDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    closeDrawable.draw(canvas);
                    imageCache.put(key, new ImageHolder(bitmap));
                }
            }
        }

        // Runs even when the layout JSON did not parse. A main image that yields no bitmap ends
        // the load as "C1", which getError maps to FAIL_NO_IMAGE.
        if (imageUrl != null && imageUrl.length() > 0) {
            ImageHolder holder = new ImageHolder(context, imageUrl);
            if (holder.bitmap == null) {
                failed = true;
                errorCode = "C1";
                return;
            }
            // The same holder is stored under two keys, so either name finds the main image.
            imageCache.put(StringTable.decode("c77c089be85694"), holder);
            imageCache.put(StringTable.decode("c77c089be8569439"), holder);
            Bitmap bitmap = holder.bitmap;
            if (bitmap != null) {
                imageWidth = bitmap.getWidth();
                imageHeight = holder.bitmap.getHeight();
            }
        }

        // Unlike the main image, the small image is stored without checking its bitmap.
        if (imageUrlSmall != null && imageUrlSmall.length() > 0) {
            ImageHolder holder = new ImageHolder(context, imageUrlSmall);
            imageCache.put(StringTable.decode("c77c0895e65f"), holder);
            imageCache.put(StringTable.decode("c77c0895e65fc3"), holder);
        }

        if (bannerImageUrl != null && bannerImageUrl.length() > 0) {
            imageCache.put(StringTable.decode("c77c0c97fb5a"), new ImageHolder(context, bannerImageUrl));
        }

        //-- WiFi 연결 상태 확인
        if (networkMode != 1) {
            boolean wifiConnected;
            try {
                WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                wifiConnected = connectionInfo != null && connectionInfo.getIpAddress() != 0;
            } catch (Exception e) {
                Logger.e("error #f006 : " + e.toString());
                wifiConnected = false;
            }
            if (wifiConnected) {
                networkMode = 1;
            } else {
                preloadImage = false;
            }
        }

        //-- 미디어 파일을 캐시에 다운로드하고 로컬 경로로 바꾼다.
        if (preloadImage) {
            String url = this.mediaUrl;
            if (url != null) {
                String cacheKey = FileCache.keyOf(url);
                String path;
                File file;
                // A null cache key or a null cache file leaves the path null, which fails the load
                // below.
                if (cacheKey != null && (file = FileCache.getFile(context, cacheKey)) != null) {
                    if (!file.exists()) {
                        InputStream in = null;
                        FileOutputStream out = null;
                        boolean downloaded = false;
                        try {
                            // An http URL returns a connection that is not HttpsURLConnection, so
                            // the cast throws. The Throwable catch logs it and leaves downloaded
                            // false.
                            HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
                            // Waits at most 10 s to connect and 60 s between reads.
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(60000);
                            // Only a 200 response counts; any other status leaves downloaded false
                            // and the file is deleted below.
                            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                                in = connection.getInputStream();
                                out = new FileOutputStream(file);
                                byte[] buffer = new byte[4096];
                                int read;
                                // Copies in 4096-byte chunks until read returns -1 at end of
                                // stream.
                                while ((read = in.read(buffer, 0, 4096)) != -1) {
                                    out.write(buffer, 0, read);
                                }
                                downloaded = true;
                            }
                        } catch (Throwable e) {
                            Logger.e("error #1004 : " + e.toString());
                        } finally {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {}
                            }
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (IOException e) {}
                            }
                        }
                        if (downloaded) {
                            // FileCache.cleanUp runs only after a new file was written, not when a
                            // cached file is reused.
                            FileCache.cleanUp(context);
                            path = file.getPath();
                        } else {
                            // A part written before an error would pass as the file next time.
                            file.delete();
                            path = null;
                        }
                    } else {
                        path = file.getPath();
                    }
                } else {
                    path = null;
                }
                this.mediaUrl = path;
                if (path == null) {
                    failed = true;
                    errorCode = "C1";
                    return;
                }
            }
        }

        // Reached only when every step passed; errorCode is still "S" from the response, so
        // getError returns NO_ERROR.
        failed = false;
    }

    /**
     * Maps the stored code to an AdError, and any code not listed (or none) gives FAIL_SYSTEM.
     */
    public AdError getError() {
        // Switching on a null String would throw NullPointerException, so null is replaced by "",
        // which falls to the default case.
        String code = this.errorCode != null ? this.errorCode : "";
        AdError error;
        switch (code) {
            case "S":
                error = AdError.NO_ERROR;
                break;
            case "C1":
                error = AdError.FAIL_NO_IMAGE;
                break;
            case "E1":
                error = AdError.FAIL_INCORRECT_PLACEMENT;
                break;
            case "E2":
                error = AdError.FAIL_NO_AD;
                break;
            case "E3":
                error = AdError.FAIL_SCREEN_ORIENTATION;
                break;
            case "E4":
                error = AdError.FAIL_TEST_DEVICE_NOT_REGISTERED;
                break;
            default:
                error = AdError.FAIL_SYSTEM;
                break;
        }
        return error;
    }
}
