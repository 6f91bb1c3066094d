/*
 * Mutable media entry describing its origin, identity, URL, size, duration, scale mode and
 * timestamp.
 */
package app.ui;

/** Media entry record. */
public final class MediaRecord2 {
    public MediaOrigin source;
    public String id;
    public String name;
    public String url;
    public TokenKind kind;
    public boolean flag;
    public int width;
    public int height;
    public long duration;
    public ScaleMode scaleMode;
    public long timestamp;
}
