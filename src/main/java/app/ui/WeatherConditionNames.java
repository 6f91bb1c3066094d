/*
 * Maps an integer code to a weather condition name through one stateless static lookup, with no
 * instance needed.
 */
package app.ui;

public abstract class WeatherConditionNames {
    /**
     * Values outside 1 to 8, including 0, fall back to CLEAR_DAY; null throws when unboxed.
     */
    public static String nameOf(Integer value) {
        // Each case returns at once, so there is no fall-through; for example 6 gives RAINY and -1
        // gives CLEAR_DAY.
        switch (value.intValue()) {
            case 1:
                return "CLEAR_NIGHT";
            case 2:
                return "CLOUD";
            case 3:
                return "FOGGY";
            case 4:
                return "PARTLY_CLOUDY_DAY";
            case 5:
                return "PARTLY_CLOUDY_NIGHT";
            case 6:
                return "RAINY";
            case 7:
                return "RAINY_SNOW";
            case 8:
                return "THUNDERSTORM";
            default:
                return "CLEAR_DAY";
        }
    }
}
