/*
 * Mutable media entry with title, url, subtitle, timestamp, source, and optional limit, count and
 * enabled values.
 */
package app.ui;

public final class MediaEntry3 {

    public String title;
    public String url;
    public String subtitle;
    public long timestamp;
    public MediaSource3 source;
    public Integer limit;
    public Integer count;
    public Boolean enabled;
}
