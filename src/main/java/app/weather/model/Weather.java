package app.weather.model;

/**
 * Condition is an inner class, so its instances need an enclosing Weather.
 */
public class Weather{
	public Condition condition;
	public String summary;              //날씨 설명
	public WeatherInfo location;
	public class Condition{
		public String code;                 //clear, cloudy, rain, snow
		public double temperature;          //섭씨
	}
}
