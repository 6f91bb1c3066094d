/*
 * Mutable description of one media request: session, target size, priority, key, URI, track type
 * and caching flags.
 */
package app.ui;

/** Media request descriptor. */
public final class MediaRequest3 {
    public Session3 session;
    public int width;
    public int height;
    public int priority;
    public String key;
    public boolean prefetch;
    public boolean cached;
    public TrackType trackType;
    public android.net.Uri uri;
}
