/*
 * Wrapper exposing a Details object that declares no members.
 */
package app.weather.model;

public class WeatherWrapper {
    public Details details;

    public class Details {


    }
}
