/*
 * Fetches a weather response for one place and passes the parsed Weather to a ResultCallback.
 * doInBackground finds the place through AddressLocator when none was given, checks a stored
 * response list unless setSkipCache(true) was called, and otherwise builds a query string and
 * calls the inherited fetch. onPostExecute parses the JSON and reports it unless the task was
 * cancelled. It then adds a freshly fetched response to the list kept in preferences under
 * LOCAL_RESPONSE_DATA, which readCachedResponse and cacheResponse both read and rewrite.
 */
package com.zensatia.information.info_service;

import android.content.Context;
import android.text.TextUtils;

import app.weather.model.Weather;
import app.weather.model.WeatherInfo;
import app.weather.model.WeatherList;
import app.weather.task.UrlFetchTask;

import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.net.URLEncoder;

public class AddressFetchTask extends UrlFetchTask {
    private static final String TAG = AddressFetchTask.class.getSimpleName();

    private Context context;
    private WeatherInfo target;
    private AddressLocator locator;
    private String baseUrl;
    private String query;
    /**
     * Defaults to false, so the stored list is consulted unless setSkipCache(true) is called
     * before the task runs; only doInBackground reads it.
     */
    private boolean skipCache = false;
    private ResultCallback<Weather> callback;

    public AddressFetchTask(Context context, String baseUrl, WeatherInfo target, String query, ResultCallback<Weather> callback) {
        // The base class gets no arguments here; the request URL is assembled on each run in
        // doInBackground and passed straight to fetch.
        super(null, null);
        this.context = context;
        this.baseUrl = baseUrl;
        this.query=query;
        this.target = target;
        this.callback=callback;
    }

    /**
     * Percent-encodes a query value as UTF-8, e.g. "a b" becomes "a+b". If encoding throws, the
     * raw value is returned unchanged, so the request is still sent.
     */
    private String encodeParam(String val) {
        try {
            val = URLEncoder.encode(val, "utf-8");
        } catch (Exception ex) {

        }
        return val;
    }

    /**
     * Reads the stored response list, keeps only non-null entries that have a condition, and
     * writes the pruned list back. A stored string that Gson cannot parse is overwritten with an
     * empty list, so the next read parses. A null place skips all of this.
     */
    private Weather readCachedResponse(WeatherInfo coord, String action) {
        if (coord == null) return null;
        String cachedData = PrefUtil.getString(context, "LOCAL_RESPONSE_DATA", "");
        Gson gson = new GsonBuilder().create();
        WeatherList cache;
        try {
            cache = gson.fromJson(cachedData, WeatherList.class);
        } catch (Exception e) {
            PrefUtil.putString(context, "LOCAL_RESPONSE_DATA", gson.toJson(new WeatherList()));
            return null;
        }

        WeatherList retainList = new WeatherList();
        // An empty stored string parses to null with Gson, so there is nothing to prune and
        // nothing is rewritten.
        if (cache == null) return null;

        for (Weather tmp : cache.weathers) {
            WeatherInfo source = new WeatherInfo();
            if (tmp != null && tmp.condition != null) {
                retainList.weathers.add(tmp);
            }
        }

        cachedData = gson.toJson(retainList);
        PrefUtil.putString(context, "LOCAL_RESPONSE_DATA", cachedData);
        return null;
    }

    /**
     * The new list keeps the stored responses for other places, so after a pass the stored list
     * holds one response a place, this one for its own.
     */
    private void cacheResponse(Weather response) {
        // cache data.
        String storedData = PrefUtil.getString(context, "LOCAL_RESPONSE_DATA", "");
        Gson gson = new GsonBuilder().create();
        WeatherList source = gson.fromJson(storedData, WeatherList.class);
        WeatherList cacheList = new WeatherList();
        if (source != null) {

            // An entry is left out when its location equals the new response's location. A missing
            // location on either side is compared as a freshly constructed WeatherInfo. Entries
            // without a condition are dropped as well.
            for (Weather c : source.weathers) {
                if (c != null && c.condition != null) {
                    WeatherInfo storedPlace = new WeatherInfo();
                    WeatherInfo newPlace = new WeatherInfo();
                    if (c.location != null) storedPlace = c.location;
                    if (response.location != null) newPlace = response.location;
                    if (!storedPlace.equals(newPlace)) cacheList.weathers.add(c);
                }
            }
        }
        // The new response is appended after all kept entries, so it is always last in the stored
        // list.
        cacheList.weathers.add(response);
        storedData = gson.toJson(cacheList);
        PrefUtil.putString(context, "LOCAL_RESPONSE_DATA", storedData);
    }

    /**
     * Set in doInBackground when a stored response is returned, and reset in onPreExecute;
     * onPostExecute checks it so that a response taken from the store is not stored again. It is
     * volatile so the write in doInBackground is visible to onPostExecute.
     */
    private volatile boolean usedCache=false;
    @Override
    protected void onPostExecute(String s) {
        // doInBackground returns an empty string when any of its steps throws. That case reaches
        // the caller as a null result and nothing is stored.
        if (PrefUtil.isEmpty(s)) {
            if (callback != null) callback.onResult(null);
            return;
        }
        try {
            Gson gson = new GsonBuilder().create();
            Weather rs = gson.fromJson(s, Weather.class);
            // A cancelled task still stores the parsed response below; it only skips the callback.
            if (!this.isCancelled()) {
                if (callback != null) this.callback.onResult(rs);
            }
            if (!usedCache) {
                if (rs!=null) {
                    cacheResponse(rs);
                }
            }
        } catch (JsonParseException ex) {
            // An unreadable answer reaches the caller as no result.
            ex.printStackTrace();
            if (callback != null) callback.onResult(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onPostExecute(s);
    }

    @Override
    protected String doInBackground(String... strings)
    {
        String output="";
        try {

            // With no place supplied, getFreshInstance with reset true replaces the shared
            // AddressLocator and asks it for the current address. The result stays in target, so
            // later runs of this object reuse it.
            if (target == null) {
                if (locator == null) {
                    locator = AddressLocator.getFreshInstance(context, true);
                }
                target = locator.getCurrentAddress();
            }
            if (!skipCache) {
                Weather cached = this.readCachedResponse(target, this.query);
                if (cached != null) {
                    Gson gson = new GsonBuilder().create();
                    try {
                        String response = gson.toJson(cached);
                        this.usedCache = true;
                        return response;
                    } catch (Exception e) {
                    }
                }
            }

            // A blank name part is sent as the literal "empty", so every parameter is always
            // present; e.g. a place with no placeName yields sub_locality=empty.
            String city=target.cityName,country=target.countryName,place=target.placeName;

            if (TextUtils.isEmpty(city)) city="empty";
            if (TextUtils.isEmpty(target.countryName)) country="empty";
            if (TextUtils.isEmpty(target.placeName)) place="empty";

            // Coordinates become strings by concatenation, e.g. 37.5 becomes "37.5". The final URL
            // is baseUrl, then query, then this string.
            String queryString = "?lat="+encodeParam(""+target.latitude)
                    +"&lng="+encodeParam(""+target.longitude)
                    +"&country="+encodeParam(city)
                    +"&locality="+encodeParam(country)
                    +"&sub_locality="+encodeParam(place)+"&need_yesterday=true";

            output= fetch(baseUrl +this.query+queryString);

        }catch(Exception ex)
        {

        }
        return output;
    }

    public void setSkipCache(boolean skipCache) {
        this.skipCache = skipCache;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        usedCache=false;
    }
}
