/*
 * Loading this class runs ContentKind.values(), which initializes that enum; initMarker stays
 * null.
 */
package app.ui;

public abstract class ContentKindPreloader {
    public static final ContentKindPreloader initMarker = null;

    static  {
        ContentKind.values();
    }
}
