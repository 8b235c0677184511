/*
 * Callback interface through which a Weather result is delivered.
 */
package app.weather.model;

public interface WeatherCallback {
	void onWeatherReceived(Weather w);
}
