/*
 * Describes a place whose weather is tracked: names, coordinates, time zone and icon code.
 * Instances are built from coordinates or a Location and copied field by field with clone. Two
 * instances are equal when they have exactly the same coordinates or share a non-empty place name.
 */
package app.weather.model;

import android.location.Location;

public class WeatherInfo{
	public String placeName;
	public String countryName;
	public double latitude;
	public double longitude;
	public String cityName = "";
	public String iconCode;

	public String timeZone = "";

	public static WeatherInfo fromLocation(Location location) {
		return new WeatherInfo(location.getLatitude(), location.getLongitude());
	}

	public WeatherInfo() {
		placeName = "";
		countryName = "";
		cityName = "";
		latitude = 0;
		longitude = 0;
	}

	/**
	 * Only names and coordinates are set here; cityName and timeZone keep their empty-string
	 * initializers and iconCode stays null.
	 */
	public WeatherInfo(double lat, double lon) {
		placeName = "";
		countryName = "";
		latitude = lat;
		longitude = lon;
	}

	@Override
	public WeatherInfo clone() {
		WeatherInfo newInfo = new WeatherInfo();
		newInfo.placeName = placeName;
		newInfo.countryName = countryName;
		newInfo.timeZone = timeZone;
		newInfo.cityName = cityName;
		newInfo.iconCode = iconCode;
		newInfo.latitude = latitude;
		newInfo.longitude = longitude;
		return newInfo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || WeatherInfo.class != o.getClass()) return false;

		// Example: (37.5, 127.0, "Seoul") equals (37.6, 127.1, "seoul") through the name check.
		// Double.compare makes NaN match NaN but 0.0 differ from -0.0.
		WeatherInfo that = (WeatherInfo) o;

		// same coordinates, or else the same place name
		if (Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0) return true;
		// An empty place name matches nothing, so entries without one match only by coordinates.
		return that.placeName != null && that.placeName.length() > 0 && that.placeName.equalsIgnoreCase(placeName);
	}
}
