/*
 * Holds the megaphone size, computed once at class load as 59.
 */
package app.ui;

public abstract class FeedPromoConstants {
    public static final float MEGAPHONE_SIZE;

    static {
        MEGAPHONE_SIZE = 60.0f - 1.0f;
    }
}
