/*
 * Turns coordinates into a WeatherInfo place description, using the platform Geocoder first and a
 * bundled list of address points as the fallback. A shared instance comes from getInstance or
 * getFreshInstance. Construction stores the context in a static field, gets the GpsTracker and
 * loads the points from the addressPoint_kr.json asset. Coordinates come from GpsTracker; when
 * reverse geocoding of them yields nothing, a fixed coordinate pair is tried instead. When the
 * context is the MainActivity, a static timer asks the tracker for its last location every 30
 * minutes.
 */
package com.zensatia.information.info_service;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import app.weather.model.WeatherInfo;
import app.weather.model.WeatherInfoList;
import app.weather.task.BackgroundTask;

import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;
import app.lib.base.util.RepeatingTimer;

import com.google.gson.GsonBuilder;
import com.zensatia.picwordlib.activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class AddressLocator {

    /**
     * Static and overwritten by every construction, so all instances use the most recent context;
     * scheduleRefresh casts it to Activity only after checking for MainActivity.
     */
    private static Context appContext;
    private static AddressLocator instance = null;

    private GpsTracker gpsTracker;
    private Geocoder geocoder;
    private WeatherInfoList addressPoints;
    /**
     * Static, so the timer outlives an instance that getFreshInstance replaces; a later
     * construction then makes one immediate request instead of starting a second timer.
     */
    private static RepeatingTimer refreshTimer = null;

    public AddressLocator(Context context) {
        appContext = context;
        initialize();
    }

    /**
     * Location.distanceTo returns metres, so the result is the ground distance in metres between
     * the two points' latitude and longitude.
     */
    private double distanceBetween(WeatherInfo l1, WeatherInfo l2) {
        Location la = new Location("A");
        Location lb = new Location("B");
        la.setLatitude(l1.latitude);
        lb.setLatitude(l2.latitude);
        la.setLongitude(l1.longitude);
        lb.setLongitude(l2.longitude);
        return la.distanceTo(lb);
    }

    public static synchronized AddressLocator getInstance(Context context) {
        if (instance == null) {
            instance = new AddressLocator(context);
        }
        return instance;
    }

    /**
     * With reset true a new instance replaces the shared one and initialize runs again; callers
     * that still hold the old instance keep using it.
     */
    public static synchronized AddressLocator getFreshInstance(Context context, boolean reset) {
        if (reset || instance == null) {
            instance = new AddressLocator(context);
        }
        return instance;
    }

    /**
     * Reads the whole asset and parses it with Gson. Each point's iconCode holds space-separated
     * name parts, which become countryName, placeName and timeZone in that order, while cityName
     * is set to a fixed string. With fewer than three parts, e.g. "A B", assignment stops at the
     * missing index, so timeZone keeps its parsed value.
     */
    private WeatherInfoList loadAddressPoints() {

        String output = "";
        try {
            InputStream is = appContext.getResources().getAssets().open("addressPoint_kr.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            output = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        WeatherInfoList weatherInfoList = new GsonBuilder().create().fromJson(output, WeatherInfoList.class);
        for (WeatherInfo weatherInfo : weatherInfoList.weatherInfos
        ) {
            String[] cells = weatherInfo.iconCode.split(" ");
            try {
                weatherInfo.cityName = "대한민국";
                weatherInfo.countryName = cells[0];
                weatherInfo.placeName = cells[1];
                weatherInfo.timeZone = cells[2];
            } catch (Exception ex) {

            }
        }
        return weatherInfoList;
    }

    private void initialize() {
        gpsTracker = GpsTracker.getInstance(appContext);
        geocoder = new Geocoder(appContext, Locale.getDefault());
        addressPoints = loadAddressPoints();
        scheduleRefresh();
    }


    /**
     * requestLastLocation needs an Activity, so this runs only for a MainActivity context. If a
     * timer already exists, one request is made at once and the existing timer is kept. Otherwise
     * a new timer is started with a 1,800,000 ms (30 minute) interval.
     */
    private void scheduleRefresh() {
        if (!(appContext instanceof MainActivity)) return;

        if (refreshTimer != null) {
            gpsTracker.requestLastLocation((Activity) appContext, null);
            return;
        }
        cancelRefreshTimer();

        refreshTimer = new RepeatingTimer();
        refreshTimer.start(new Runnable() {
            @Override
            public void run() {
                gpsTracker.requestLastLocation((Activity) appContext, null);
            }
        }, 1000 * 60 * 30);
    }

    /**
     * Only points within 0.1 degree on both axes are considered; among those, the smallest
     * distanceBetween wins. With none inside that box it returns null. E.g. latitude 37.55 admits
     * a point at 37.60 (a difference of 0.05) but not one at 37.70.
     */
    private WeatherInfo findNearestAddressPoint(double lat, double lng) {
        WeatherInfo nearest = null;
        for (WeatherInfo weatherInfo : addressPoints.weatherInfos) {
            if (Math.abs(lat - weatherInfo.latitude) < 0.1 && Math.abs(lng - weatherInfo.longitude) < 0.1) {
                if (nearest == null || distanceBetween(new WeatherInfo(lat, lng), weatherInfo) < distanceBetween(new WeatherInfo(lat, lng), nearest)) {
                    nearest = weatherInfo;
                }
            }
        }
        return nearest;
    }

    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        refreshTimer = null;
    }

    public double getLatitude() {
        return gpsTracker.getLatitude();
    }

    public double getLongitude() {
        return gpsTracker.getLongitude();
    }

    /**
     * The Geocoder call blocks and may use the network. If the tracked position gives no result,
     * the fixed pair is reverse geocoded instead, and that can still return null.
     */
    public WeatherInfo getCurrentAddress() {

        WeatherInfo out = reverseGeocode(getLatitude(), getLongitude());
        if (out == null) {
            out = reverseGeocode(37.558238, 126.977805);
        }
        return out;
    }

    /**
     * Does the same lookup as getCurrentAddress on the thread pool executor through
     * BackgroundTask. The one-element array carries the result from the first runnable to the
     * second, which passes it to callback, so callback must not be null.
     */
    public void lookupAddressAsync(final ResultCallback<WeatherInfo> callback) {

        final WeatherInfo[] results = {null};
        new BackgroundTask(appContext,
                new Runnable() {
                    @Override
                    public void run() {
                        results[0] = reverseGeocode(getLatitude(), getLongitude());
                        if (results[0] == null) {
                            results[0] = reverseGeocode(37.558238, 126.977805);
                        }
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(results[0]);
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An IOException or IllegalArgumentException from the Geocoder, or an empty result, falls back
     * to the nearest bundled point, which may be null. An empty result also reruns initialize
     * first, which reloads the points and gets the tracker again.
     */
    public WeatherInfo reverseGeocode(double lat, double lng) {

        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException ex) {
            return findNearestAddressPoint(lat, lng);
        } catch (IllegalArgumentException ex) {
            return findNearestAddressPoint(lat, lng);
        }

        if (addresses == null || addresses.size() == 0) {
            initialize();
            return findNearestAddressPoint(lat, lng);
        } else {
            Address address = addresses.get(0);
            WeatherInfo output = new WeatherInfo();
            output.latitude = lat;
            output.longitude = lng;
            // Fields are filled by position rather than by their names: cityName gets the country,
            // countryName the admin area, placeName the sub-locality (the locality when that is
            // blank) and timeZone the thoroughfare.
            output.cityName = address.getCountryName();
            output.countryName = address.getAdminArea();
            output.placeName = address.getSubLocality();
            output.timeZone = address.getThoroughfare();
            if (output.placeName == null || output.placeName.length() == 0) {
                output.placeName = address.getLocality();
            }
            // When the Geocoder gives no admin area, it is taken from the first bundled point that
            // matches placeName.
            List<WeatherInfo> wl = searchAddressPoints(output.placeName).weatherInfos;
            if (output.countryName == null && output.placeName != null && wl.size() > 0) {
                WeatherInfo t = searchAddressPoints(output.placeName).weatherInfos.get(0);
                if (t != null) {
                    output.countryName = t.countryName;
                }
            }
            return output;
        }
    }

    public GpsTracker getGpsTracker() {
        return GpsTracker.getInstance(appContext);
    }

    /**
     * Returns copies of each point whose lowercased iconCode contains every space-separated word
     * of the trimmed query; the query words themselves are not lowercased. An empty section, such
     * as the one two adjacent spaces produce, adds to cnt but never to n, so such a query returns
     * nothing.
     */
    public WeatherInfoList searchAddressPoints(String address) {
        if (PrefUtil.isEmpty(address)) return new WeatherInfoList();
        address = address.trim();
        if (PrefUtil.isEmpty(address)) return new WeatherInfoList();

        int n;
        int cnt;

        WeatherInfoList results = new WeatherInfoList();

        for (int i = 0; i < addressPoints.weatherInfos.size(); i++) {
            n = 0;
            String[] sections = address.split(" ");
            cnt = 0;
            for (String word : sections) {
                if (word.length() > 0) {
                    if (addressPoints.weatherInfos.get(i).iconCode.toLowerCase().contains(word)) n++;
                }
                cnt++;
            }
            if (n >= cnt) {
                // The point is cloned so that blanking iconCode and resetting the name fields
                // leaves the shared list unchanged.
                WeatherInfo t = addressPoints.weatherInfos.get(i).clone();
                String[] cells = t.iconCode.split(" ");
                t.cityName = "대한민국";
                // As in loadAddressPoints, a point with fewer parts keeps those set before.
                try {
                    t.countryName = cells[0];
                    t.placeName = cells[1];
                    t.timeZone = cells[2];
                } catch (Exception ex) {

                }
                t.iconCode = "";
                results.weatherInfos.add(t);
            }
        }

        return results;
    }
}
