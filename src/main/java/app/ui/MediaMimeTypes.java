/*
 * Lists the audio, image and video MIME type prefixes, each ending in a slash.
 */
package app.ui;

public abstract class MediaMimeTypes {
    public static final String[] PREFIXES = {"audio/", "image/", "video/"};
}
