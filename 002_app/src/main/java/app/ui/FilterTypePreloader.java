/*
 * Loading this class runs FilterType.values(), which initializes that enum; initMarker stays null.
 */
package app.ui;

public abstract class FilterTypePreloader {
    public static final FilterTypePreloader initMarker = null;

    static  {
        FilterType.values();
    }
}
