/*
 * Holds only a DEFAULT instance, a new NoOpListener9.
 */
package app.ui;

public interface NullTrackHolder {
    public static final NullTrackHolder DEFAULT = new NoOpListener9();
}
