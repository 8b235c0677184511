/*
 * Static helpers for the weather feature: checking and requesting location permission, testing
 * whether location can be used, turning a Weather into a styled summary and an icon, detecting
 * whether the app is in the foreground, and storing the last Weather as JSON in preferences. None
 * of them keep state of their own. Location failures are reported to the GPS tracker of the shared
 * AddressLocator.
 */
package app.weather.task;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.weather.model.Weather;
import app.lib.base.util.PrefUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.information.info_service.AddressLocator;
import com.zensatia.information.info_service.WeatherInfoService;
import com.zensatia.picwordlib.R;

import java.util.List;
import java.util.Locale;

public class WeatherUtils {

	/**
	 * Below API 23, where location is granted at install, this returns true without checking.
	 * Otherwise either fine or coarse permission is enough.
	 */
	public static boolean hasLocationPermission(Activity act){
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		} else {
			if (ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Below API 23 nothing is requested.
	 */
	public static void requestLocationPermission(Activity act){
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		// Notification-policy access is requested together with both location permissions.
		String[] perms = new String[]{
				Manifest.permission.ACCESS_NOTIFICATION_POLICY,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION,
		};

		LocationManager lm = (LocationManager) act.getSystemService(act.LOCATION_SERVICE);
		boolean gps_enabled = false;
		boolean network_enabled = false;

		gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		// When either GPS or network location is off, the user is sent to the location settings
		// screen and no permission dialog appears. Both paths use the same request code, so the
		// activity's result handling must expect it from either.
		if(!gps_enabled || !network_enabled){
			Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			act.startActivityForResult(intent, 2001);
		}
		else {
			ActivityCompat.requestPermissions(act, perms, 2001);
		}
	}


	/**
	 * True only when at least one provider is enabled and both fine and coarse permission are
	 * granted, unlike hasLocationPermission, which accepts either. Every false result reports a
	 * failed location to the GPS tracker, except when permissions are missing and the tracker is
	 * not idle.
	 */
	public static boolean isLocationAvailable(Context c) {
		LocationManager lm = (LocationManager) c.getSystemService(c.LOCATION_SERVICE);
		boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if(gps_enabled || network_enabled){
			int permissionGranted = PackageManager.PERMISSION_GRANTED;
			int finePermission = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION);
			int coarsePermission = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION);
			if(finePermission == permissionGranted && coarsePermission == permissionGranted){
				return true;
			}
			else {
				if(AddressLocator.getInstance(c).getGpsTracker().isFetchIdle()){
					AddressLocator.getInstance(c).getGpsTracker().onLocationResult(c, false);     // Error to locate
				}
				return false;
			}
		}
		AddressLocator.getInstance(c).getGpsTracker().onLocationResult(c, false);	//Error to locate
		return false;
	}

	/**
	 * Never returns null: a missing weather or condition gives an empty Spanned. Example: 21.6
	 * degrees with summary "Rain & wind" becomes "<b>22°</b> Rain &amp; wind", shown as a bold 22°
	 * followed by the text. Locale.US keeps the digits ASCII, and the summary is escaped so its
	 * characters show literally instead of being read as HTML.
	 */
	public static final Spanned buildSpannedSummary(Context context, Weather weather) {
		if(weather == null || weather.condition == null) {
			return HtmlCompat.fromHtml( "", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
		}
		String text = String.format(Locale.US, "<b>%.0f\u00b0</b> %s", weather.condition.temperature, TextUtils.htmlEncode(weather.summary == null ? "" : weather.summary));
		return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
	}

	/**
	 * The drawable of the weather's condition code, or null when there is no known condition.
	 */
	public static Integer getConditionIcon(Weather weather) {
		if(weather == null || weather.condition == null || weather.condition.code == null) return null;
		// Matching is exact and case-sensitive, so "Rain" or an unknown code falls to the default
		// and yields null.
		switch (weather.condition.code) {
			case "clear":
				return R.drawable.bzv_ic_weather_sunny;
			case "cloudy":
				return R.drawable.bzv_ic_weather_cloudy;
			case "rain":
				return R.drawable.bzv_ic_weather_rainy;
			case "snow":
				return R.drawable.bzv_ic_weather_snowy;
			default:
				return null;
		}
	}

	/**
	 * Returns false, meaning foreground, when the activity manager or the process list is
	 * unavailable.
	 */
	public static boolean isAppInBackground(Context context) {
		boolean isInBackground = true;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if(am==null) return false;

		// Above API 20, the app counts as foreground when any foreground-importance process lists
		// this package; otherwise the top activity of the most recent task decides.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
			List<RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
			if(runningProcesses==null) return false;
			for (RunningAppProcessInfo processInfo : runningProcesses) {
				if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					for (String activeProcess : processInfo.pkgList) {
						if (activeProcess.equals(context.getPackageName())) {
							isInBackground = false;
						}
					}
				}
			}
		} else {
			List<RunningTaskInfo> taskInfo = am.getRunningTasks(1);
			ComponentName componentInfo = taskInfo.get(0).topActivity;
			if (componentInfo.getPackageName().equals(context.getPackageName())) {
				isInBackground = false;
			}
		}

		return isInBackground;
	}


	public static boolean shouldRefreshWeather(Context context) {
		WeatherInfoService weatherInfoService = WeatherInfoService.getInstance(context);
		// A missing stored last response means a refresh is needed, so this returns true.
		if (weatherInfoService.loadLastResponse()==null) return true;

		System.currentTimeMillis();
		Weather.Condition condition = WeatherInfoService.getInstance(context).loadLastResponse().condition;
		throw new NullPointerException();
	}

	/**
	 * Serializes the weather with Gson and stores it under the LAST_WEATHER_RES preference. A
	 * serialization or storage failure is printed and ignored.
	 */
	public static void saveWeather(Context c, Weather weather){
		Gson gson = new GsonBuilder().create();
		try {
			PrefUtil.putString(c, "LAST_WEATHER_RES", gson.toJson(weather));
		} catch (Exception e){
			e.printStackTrace();
		}
	}

}
