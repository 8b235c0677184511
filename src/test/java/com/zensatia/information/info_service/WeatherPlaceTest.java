/*
 * Runs the path from a place to its weather end to end. A location is stored in GpsTracker,
 * WeatherInfoService.requestUpdate asks the local WeatherServer whose base URL sits in
 * preferences, and loadLastResponse reads back the kept answer. Singletons are cleared by
 * reflection before each test so they take this test's application context; the server and
 * DatabaseManager are released after. The work runs off the main thread, so helpers poll with
 * short sleeps while draining the main looper. AddressFetchTask is also run directly to check it
 * calls back exactly once for a good, missing or unreadable answer.
 */
package com.zensatia.information.info_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;

import app.lib.base.util.PrefUtil;
import app.weather.model.Weather;
import app.weather.model.WeatherInfo;
import app.weather.model.WeatherList;
import app.weather.server.WeatherServer;
import app.weather.task.WeatherUtils;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: the weather of the current place comes from the weather server (stand-in on this machine). */
@RunWith(RobolectricTestRunner.class)
public class WeatherPlaceTest {

    private Application app;
    private WeatherServer server;

    /** The singletons keep the context of the test that made them: start each test without them. */
    public static void resetSingletons() throws Exception {
        // The static fields are set to null by name. If a name no longer matches, getDeclaredField
        // throws NoSuchFieldException and every test fails in setUp.
        for (Class<?> c : new Class<?>[]{WeatherInfoService.class, AddressLocator.class, GpsTracker.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The tracker's static lastLocation is cleared too, so a location stored by an earlier
        // test cannot answer this one.
        Field last = GpsTracker.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and GPS is enabled; the network-only test later
        // changes the providers.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        server = WeatherServer.start();
        // The service is pointed at this test's server before any request, since the server's port
        // differs on each start.
        PrefUtil.putString(app, WeatherInfoService.BASE_URL_KEY, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        DatabaseManager.getInstance(app).release();
    }

    /** Puts the device at (lat, lng), asks for an update and waits for the kept response. */
    private Weather weatherAt(double lat, double lng) throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        // storeLocation sets the position directly, without waiting for a provider fix.
        GpsTracker.getInstance(app).storeLocation(here);

        // Emptying the kept response lets the wait loop below end on this request's answer rather
        // than an earlier one.
        PrefUtil.putString(app, "LAST_WEATHER_RES", "");
        WeatherInfoService service = WeatherInfoService.getInstance(app);
        // Comparing the count before and after proves exactly one request reached the server, with
        // none repeated.
        int before = server.getRequestCount();
        service.requestUpdate();
        // Up to 200 rounds of 25 ms, about five seconds; each round drains the main looper so
        // results posted there are handled.
        for (int i = 0; i < 200 && service.loadLastResponse() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("one request reached the weather server", before + 1, server.getRequestCount());
        Weather weather = service.loadLastResponse();
        assertNotNull("the response is kept", weather);
        return weather;
    }

    @Test
    public void aPlaceGetsItsWeatherFromTheServer() throws Exception {
        // near Busan City Hall; the geocoder here knows no address, so the shipped point names it
        Weather weather = weatherAt(35.1801, 129.0748);
        assertEquals("부산광역시", weather.location.countryName);
        assertEquals("연제구", weather.location.placeName);
        // The latitude is 35.1798, not the 35.1801 that was asked for, so the weather's location
        // is the shipped point, not the device's fix.
        assertEquals(35.1798, weather.location.latitude, 1e-6);
        assertTrue(weather.summary, weather.summary.startsWith("부산광역시 연제구"));
        // the server's condition for the point: floor(351.798 + 1290.75) % 4 = 2, rain
        assertEquals(Integer.valueOf(R.drawable.bzv_ic_weather_rainy), WeatherUtils.getConditionIcon(weather));
        // getTodayWeather returns the same summary as the kept response.
        assertEquals(weather.summary, WeatherInfoService.getInstance(app).getTodayWeather().summary);

        // the word notification shows the weather's icon
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The update posts notification 1, whose large icon is checked at pixel (24, 24);
        // comparing hex strings makes a failure show readable colours.
        Bitmap icon = shadowOf(nm).getNotification(1).getLargeIcon().getBitmap();
        assertEquals(Integer.toHexString(0xFF1E88E5), Integer.toHexString(icon.getPixel(24, 24)));
    }

    @Test
    public void anUnknownPlaceFallsBackToTheNearestShippedPoint() throws Exception {
        // no shipped point within 0.1 degree: the lookup retries at the fixed point in central Seoul
        Weather weather = weatherAt(36.9, 128.3);
        // The fallback point gives Seoul and its fixed latitude, whatever position was asked for.
        assertEquals("서울특별시", weather.location.countryName);
        assertEquals("중구", weather.location.placeName);
        assertEquals(37.5582, weather.location.latitude, 1e-6);
    }

    @Test
    public void eachPlaceKeepsItsResponseAndEveryAnswerReachesTheCallerOnce() throws Exception {
        weatherAt(35.1801, 129.0748);
        weatherAt(36.9, 128.3);
        // Two places give two entries in LOCAL_RESPONSE_DATA, parsed with Gson as a WeatherList,
        // so a second place adds an entry instead of replacing the first.
        String kept = PrefUtil.getString(app, "LOCAL_RESPONSE_DATA", "");
        assertEquals("one kept response a place", 2, new Gson().fromJson(kept, WeatherList.class).weathers.size());

        // a task that looks among the kept responses first still asks the server
        int before = server.getRequestCount();
        // The Busan point is already kept, yet the query "weather" still sends one request and
        // delivers one answer with a condition.
        List<Weather> answers = fetch(server.getBaseUrl(), "weather");
        assertEquals(1, answers.size());
        assertNotNull(answers.get(0).condition);
        assertEquals(before + 1, server.getRequestCount());

        // a missing page and an unreadable answer each reach the caller once, as no result
        answers = fetch(server.getBaseUrl(), "gone");
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        SSLContext ssl = WeatherServer.makeSslContext();
        // A second HTTPS server on a free port answers 200 with a plain-text body that is not
        // weather data.
        HttpsServer broken = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.setHttpsConfigurator(new HttpsConfigurator(ssl));
        broken.createContext("/", exchange -> {
            byte[] body = "Service Unavailable".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The default socket factory is swapped so the task can reach this server, and it is
        // restored in finally because the setting is shared by the whole process.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        try {
            // Unlike server.getBaseUrl(), this base URL is just host, port and a slash.
            answers = fetch("localhost:" + broken.getAddress().getPort() + "/", "weather");
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory);
            broken.stop(0);
        }
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    /** What one AddressFetchTask for the place near Busan hands its caller. */
    private List<Weather> fetch(String baseUrl, String query) throws Exception {
        // answers::add is the callback, so the list's size counts how many times the task
        // answered.
        final List<Weather> answers = new ArrayList<>();
        AddressFetchTask task = new AddressFetchTask(app, baseUrl, new WeatherInfo(35.1801, 129.0748), query, answers::add);
        // The task runs on the thread pool. The loop waits up to five seconds for FINISHED,
        // draining the main looper so the result is delivered there; on timeout the list holds
        // only what arrived.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        for (int i = 0; i < 200 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers;
    }

    @Test
    public void aDeviceWithOnlyNetworkLocationIsLocatedByTheNetwork() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off and only the network provider is on. simulateLocation hands a network
        // fix to registered listeners, and idling delivers it to the tracker.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        GpsTracker tracker = GpsTracker.getInstance(app);

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(35.1801);
        here.setLongitude(129.0748);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(35.1801, tracker.getLatitude(), 1e-6);
    }
}
