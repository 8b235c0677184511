/*
 * Holds one process-wide service that starts weather fetches and keeps the latest result in
 * memory. requestUpdate launches an AddressFetchTask on the thread pool. Its callback stores the
 * result, saves it through WeatherUtils and refreshes the word notification. getTodayWeather falls
 * back to the JSON stored under "LAST_WEATHER_RES" when no result has arrived in this process.
 */
package com.zensatia.information.info_service;

import android.content.Context;
import android.os.AsyncTask;

import app.lib.base.net.ResultCallback;
import app.lib.base.util.PrefUtil;
import app.weather.model.Weather;
import app.weather.task.WeatherUtils;

import com.google.gson.GsonBuilder;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.service.ScreenOnMonitor;

/**
 * The weather of the current place: AddressFetchTask asks the weather server for the place that
 * AddressLocator finds, and the last response is kept under "LAST_WEATHER_RES".
 */
public class WeatherInfoService {

    /** Setting: the weather server's host[/path], without scheme. */
    public static final String BASE_URL_KEY = "WEATHER_BASE_URL";
    private static final String QUERY = "weather";

    private static WeatherInfoService instance = null;

    private final Context context;
    private Weather todayWeather;
    private AddressFetchTask fetchTask;

    private WeatherInfoService(Context context) {
        // Keeps the application context, so the singleton never holds an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized WeatherInfoService getInstance(Context context) {
        if (instance == null) {
            instance = new WeatherInfoService(context);
        }
        return instance;
    }

    /**
     * Fetches the weather of the current place unless a fetch is still running; a new response is
     * kept and the word notification shows it.
     */
    public synchronized void requestUpdate() {
        // A task that is still pending or running blocks a new one; a fetch starts only when there
        // is no task or the last one has finished.
        if (fetchTask != null && fetchTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        // A stored server setting overrides the built-in fetch_url resource.
        String baseUrl = PrefUtil.getString(context, BASE_URL_KEY, context.getString(R.string.fetch_url));
        fetchTask = new AddressFetchTask(context, baseUrl, null, QUERY, new ResultCallback<Weather>() {
            @Override
            public void onResult(Weather result) {
                // A failed fetch keeps the previous weather rather than clearing it.
                if (result == null) {
                    return;
                }
                todayWeather = result;
                WeatherUtils.saveWeather(context, result);
                ScreenOnMonitor.refreshNotification(context);
            }
        });
        fetchTask.setSkipCache(true);
        // The thread pool executor lets this task run beside other AsyncTasks instead of queueing
        // behind them on the default serial executor.
        fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The last weather received, in this process or before it. */
    public Weather getTodayWeather() {
        // Loaded lazily; if the stored value is missing or unreadable, the result stays null and
        // the next call tries again.
        if (todayWeather == null) {
            todayWeather = loadLastResponse();
        }
        return todayWeather;
    }

    /** The stored last response, or null when there is none. */
    public Weather loadLastResponse() {
        String json = PrefUtil.getString(context, "LAST_WEATHER_RES", "");
        if (PrefUtil.isEmpty(json)) {
            return null;
        }
        try {
            // Any parse failure, including JSON whose shape does not match Weather, gives null
            // instead of throwing.
            return new GsonBuilder().create().fromJson(json, Weather.class);
        } catch (Exception e) {
            return null;
        }
    }
}
