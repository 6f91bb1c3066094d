/*
 * Declares a media item's id, MIME type, dimensions and type checks.
 */
package app.ui;

public interface SizedMedia {
    int getHeight();

    String getId();

    String getMimeType();

    int getWidth();

    boolean isLandscape();

    boolean isPlayable();

    boolean isVideo();
}
