/*
 * Mutable holder for an uploaded media's name, URL and millisecond timestamp.
 */
package app.ui;

public final class MediaUploadInfo {

    public String name;
    public String url;
    public long timestampMs;
}
