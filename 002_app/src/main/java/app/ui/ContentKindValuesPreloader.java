/*
 * Loading this class runs ContentKind.values(), which initializes that enum; initMarker stays
 * null.
 */
package app.ui;

public abstract class ContentKindValuesPreloader {
    public static final ContentKindValuesPreloader initMarker = null;

    static  {
        ContentKind.values();
    }
}
