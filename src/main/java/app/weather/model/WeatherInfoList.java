/*
 * Mutable holder for a list of WeatherInfo, starting empty.
 */
package app.weather.model;

import java.util.ArrayList;
import java.util.List;

public class WeatherInfoList {
	public List<WeatherInfo> weatherInfos = new ArrayList<>();
}
