/*
 * Plain holder for media bytes, caption, timing, source and type; neither constructor sets a
 * field.
 */
package app.ui;

public final class FeedMediaPayload {

    public byte[] data;

    public String caption;

    public Long duration;

    public Long endTime;

    public Long startTime;

    public MediaSource source;

    public Integer type;

    public FeedMediaPayload() {}

    public FeedMediaPayload(int i) {}
}
