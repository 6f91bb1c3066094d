/*
 * Plain mutable pair of a string key and a media source.
 */
package app.ui;

public final class MediaCacheEntry {
    public String key;
    public MediaSource4 source;
}
