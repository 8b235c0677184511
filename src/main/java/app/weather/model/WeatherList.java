/*
 * Mutable holder for a list of Weather results, starting empty.
 */
package app.weather.model;

import java.util.ArrayList;
import java.util.List;

public class WeatherList {
	public List<Weather> weathers = new ArrayList<>();
}
