/*
 * Keeps one current device location for the app, held in a static field and as JSON in preferences
 * under SHARED_LOCATION_V1_KEY, and refreshes it from the platform LocationManager or the fused
 * location client. getInstance creates the shared tracker, which seeds a fixed fallback position
 * when nothing is stored. Later calls refresh when nothing is stored or the last fix is over an
 * hour old. storeLocation keeps a new fix only if it is not older than the stored one, persists it
 * and then removes locationListener from updates. Readers go through getCachedLocation, which
 * reloads from preferences when the field is empty.
 */
package com.zensatia.information.info_service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.weather.model.WeatherInfo;
import app.weather.model.WeatherWrapper;

import app.lib.base.net.HttpTask;
import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GpsTracker extends Service {
    /**
     * Static; getInstance creates it once and returns it on every later call.
     */
    private static GpsTracker instance = null;
    private FusedLocationProviderClient fusedClient;

    /**
     * Keeps only the application context. refreshLocation uses LocationManager alone, so it can
     * run before fusedClient is assigned, and any exception from it is ignored so construction
     * completes.
     */
    public GpsTracker(Context context) {
        this.context = context.getApplicationContext();
        seedDefaultLocation();
        try {
            refreshLocation(this.context, true);
        } catch (Exception ignored) {
        }
        fusedClient = LocationServices.getFusedLocationProviderClient(this.context);
    }

    /**
     * On later calls the context given is used only for refreshLocation, which is forced only when
     * nothing is stored.
     */
    public static synchronized GpsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new GpsTracker(context);
        } else {
            instance.refreshLocation(context, instance.getCachedLocation() == null);
        }
        return instance;
    }

    /**
     * Returns 0 when nothing is stored. The seeded fallback and a location reloaded from
     * preferences also have time 0.
     */
    private long getLastFixTime() {
        Location loc = getCachedLocation();
        return loc != null ? loc.getTime() : 0L;
    }

    /**
     * Time 0 makes the fallback older than any real fix. storeLocation's age check therefore lets
     * the first real fix replace it, and refreshLocationWithCallback treats it as stale.
     */
    private void seedDefaultLocation() {
        if (getCachedLocation() != null) {
            return;
        }
        Location fallback = new Location("northwind");
        fallback.setLatitude(37.558238);
        fallback.setLongitude(126.977805);
        fallback.setTime(0);
        this.storeLocation(fallback);
    }

    private void fetchFeedWithoutCallback() {
        fetchFeed(null);
    }

    /**
     * Starts at most one request at a time: while fetchTask is set and not cancelled, the call
     * does nothing. fetchTask is cleared in the result handler's finally block, or at once when
     * starting fails, which lets the next call go ahead.
     */
    private void fetchFeed(final Runnable callback) {
        if (!isFetchIdle()) {
            return;
        }
        fetchTask = new HttpTask("api.waqi.info/feed/here/?token=YOUR_WAQI_TOKEN", new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    String jsonResult = new String(result.getBytes(), "UTF-8").trim();
                    WeatherWrapper weatherWrapper = gson.fromJson(jsonResult, WeatherWrapper.class);

                    if (lastLocation == null) {
                        lastLocation = new Location("northwind");
                    }
                    synchronized (lock) {
                        Location location = lastLocation;
                        WeatherWrapper.Details details = weatherWrapper.details;
                        // always ends in the catch below
                        throw null;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    fetchTask = null;
                }
            }
        });
        try {
            fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } catch (Exception ex) {
            fetchTask = null;
        }
    }


    /**
     * Hold the values last returned by getLatitude and getLongitude. They stay 0.0 until a
     * location is found and keep their previous value when getCachedLocation returns null.
     */
    double latitude; // latitude
    double longitude; // longitude

    private Context context=null;
    /**
     * Counts GPS update requests in refreshLocationWithCallback and is reset to 0 by every fix
     * that reaches locationListener.
     */
    private int updateAttempts=0;
    /**
     * Static, so it is shared by all tracker instances; getCachedLocation and storeLocation read
     * and write it under lock.
     */
    private static Location lastLocation;
    private Object lock=new Object();

    private HttpTask fetchTask;

    /**
     * Each fix goes to storeLocation, which also removes this listener from updates when it keeps
     * the fix.
     */
    private LocationListener locationListener=new LocationListener() {
        @Override
        public void onLocationChanged(Location location)
        {
            updateAttempts=0;
            storeLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * When neither location permission is granted, it seeds the fallback if nothing is stored,
     * reports null at once and returns false. Otherwise it returns true before any result arrives.
     * A non-null last location from the fused client is stored and passed on; a null one or a
     * failure passes getBestLocation's result instead. The listeners are tied to the activity, so
     * they are removed when it stops.
     */
    public boolean requestLastLocation(final Activity activity, final ResultCallback<Location> callback) {
        int fineLoc = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLoc = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineLoc != PackageManager.PERMISSION_GRANTED && coarseLoc != PackageManager.PERMISSION_GRANTED) {
            seedDefaultLocation();
            if (callback != null) {
                callback.onResult(null);
            }
            return false;
        }
        fusedClient.getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            storeLocation(location);
                            if (callback != null) {
                                callback.onResult(location);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(getBestLocation());
                            }
                        }
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (callback != null) {
                            callback.onResult(getBestLocation());
                        }
                    }
                });
        return true;
    }

    /**
     * Function to get latitude
     * */
    public double getLatitude(){
        Location l = getCachedLocation();
        if (l != null) {
            latitude = l.getLatitude();
        }
        return latitude;
    }

    /**
     * Providers are queried only when both permissions are granted. With nothing stored, the GPS
     * provider's last known location is read only if the network provider is also on, then the
     * network provider's. Otherwise the stored location is returned. With both providers off,
     * fetchFeed is started and the stored location, possibly null, is returned, as it also is
     * after any exception.
     */
    public Location getBestLocation()
    {
        Location output=null;
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return getCachedLocation();
            }
            // getting GPS status
            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPSEnabled && !isNetworkEnabled) {
                // no network provider is enabled
                fetchFeedWithoutCallback();
            } else {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return getCachedLocation();
                }
                if (isGPSEnabled) {
                    if (getCachedLocation() == null && isNetworkEnabled) {
                        output = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    } else {
                        output = getCachedLocation();
                    }
                    if (output != null) {
                        storeLocation(output);
                    }
                }
                if (isNetworkEnabled) {
                    if (output==null)
                    {
                        if (getCachedLocation() == null) {
                            output = locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        } else {
                            output = getCachedLocation();
                        }
                        if (output != null) {
                            storeLocation(output);
                        }
                    }
                }
                if (output!=null)
                {
                    storeLocation(output);
                    return output;
                }
            }
        }catch(Exception ex)
        {
            String val=""+ex.toString();
        }
        return getCachedLocation();
    }

    /**
     * Goes through getLatitude and getLongitude, so it also updates those fields from the cached
     * location.
     */
    public WeatherInfo getCoordinates()
    {
         return new WeatherInfo(this.getLatitude(),this.getLongitude());
    }
    /**
     * Function to get longitude
     * */
    public double getLongitude(){
        Location l =getCachedLocation();
        if (l!=null) {
            longitude = l.getLongitude();
        }
        // return longitude
        return longitude;
    }

    /**
     * Returning null refuses every bind request.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Reloads the saved coordinates when the static field is empty, e.g. in a new process; the
     * rebuilt Location has only latitude and longitude, with time 0. An empty or unparsable stored
     * value returns null and leaves the field empty, so the next call tries again.
     */
    public Location getCachedLocation()
    {
        synchronized (lock) {
            if (lastLocation == null) {
                try {
                    String val = PrefUtil.getString(context, "SHARED_LOCATION_V1_KEY", "");
                    if (PrefUtil.isEmpty(val)) {
                        return null;
                    }
                    Gson gson = new GsonBuilder().create();
                    WeatherInfo saved = gson.fromJson(val, WeatherInfo.class);
                    lastLocation = new Location("northwind");
                    lastLocation.setLatitude(saved.latitude);
                    lastLocation.setLongitude(saved.longitude);
                } catch (Exception ex) {
                    return null;
                }
            }
            return lastLocation;
        }
    }

    /**
     * fetchTask is read once into a local, so clearing it in the result handler cannot turn it
     * null between the check and isCancelled.
     */
    public boolean isFetchIdle() {
        HttpTask task = fetchTask;
        if (task == null) return true;
        return task.isCancelled();
    }

    /**
     * A failed lookup leaves the fixed fallback point in place of a location.
     */
    public void onLocationResult(Context context, boolean located) {
        if (!located) {
            seedDefaultLocation();
        }
    }

    public void refreshLocation(Context context, boolean forceRefresh) {
        refreshLocationWithCallback(context, forceRefresh, null);
    }

    /**
     * Unless forced, it returns while the stored fix is under an hour old: a fix at time t blocks
     * until t + 3,600,000 ms, so the time-0 fallback never blocks. With no LocationManager, both
     * providers off, or either permission missing, it falls back to fetchFeed.
     */
    public void refreshLocationWithCallback(Context context, boolean forceRefresh, final Runnable callback) {
        if (!forceRefresh) {
            long lastTime = getLastFixTime() + 1000 * 3600;
            if (lastTime > System.currentTimeMillis()) {
                return;
            }
        }
        final Context appCtx = context.getApplicationContext();
        LocationManager locationManager = (LocationManager) appCtx
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            fetchFeed(callback);
            return;
        }
        boolean isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            fetchFeed(callback);
        } else {
            int fineLoc = ContextCompat.checkSelfPermission(appCtx, android.Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLoc = ContextCompat.checkSelfPermission(appCtx, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            if (fineLoc != PackageManager.PERMISSION_GRANTED || coarseLoc != PackageManager.PERMISSION_GRANTED) {
                fetchFeed(callback);
                return;
            }

            // With a callback, a wrapper forwards each event to locationListener and then runs the
            // callback. stopUpdates removes only locationListener, so the wrapper removes itself
            // once a fix is kept.
            LocationListener listener;
            // Register the listener with the Location Manager to receive
            // location updates

            if (callback != null) {
                listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        locationListener.onLocationChanged(location);
                        // The check compares object identity: the wrapper removes itself only if
                        // storeLocation kept this very Location. A rejected older fix leaves it
                        // registered, and the callback runs either way.
                        if (getCachedLocation() == location) locationManager.removeUpdates(this);
                        callback.run();
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        locationListener.onStatusChanged(provider, status, extras);
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        locationListener.onProviderEnabled(provider);
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        locationListener.onProviderDisabled(provider);
                    }
                };
            } else {
                listener = locationListener;
            }

            // Each pass with GPS enabled counts one attempt. The network provider is asked at once
            // when GPS is off, else only after more than 3 attempts without a fix, since a fix
            // resets the counter. Updates arrive at most every 60,000 ms or 10 m, on the main
            // looper.
            if (isGPSEnabled) {
                updateAttempts++;
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1000 * 60,
                        10, // 10 meters
                        listener, Looper.getMainLooper());
            }
            if (isNetworkEnabled) {
                if (!isGPSEnabled || updateAttempts > 3) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000 * 60,
                            10, // 10 meters
                            listener, Looper.getMainLooper());
                }
            }
        }
    }

    /**
     * loc must not be null. Exactly (0, 0) is treated as no fix and dropped, and so is a fix with
     * an earlier time than the stored one; an equal time replaces it. A persisting failure is
     * printed and the fix is still kept in memory. stopUpdates runs after the lock is released,
     * and only for kept fixes.
     */
    public void storeLocation(Location loc)
    {
        if (loc.getLatitude()==0&&loc.getLongitude()==0) {
            return;
        }
        synchronized (lock) {
            if (lastLocation != null) {
                if (lastLocation.getTime() > loc.getTime()) return;
            }
            try {
                Gson gson = new GsonBuilder().create();
                String val = gson.toJson(WeatherInfo.fromLocation(loc));
                PrefUtil.putString(context, "SHARED_LOCATION_V1_KEY", val);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            lastLocation = loc;
        }
        this.stopUpdates(context);
    }

    /**
     * Reaches LocationManager through the given context's application context and does nothing
     * when that service is unavailable.
     */
    public void stopUpdates(Context context)
    {
        LocationManager locationManager = (LocationManager)context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        locationManager.removeUpdates(locationListener);
    }
}
