/*
 * Mutable record of a track id, a name, a payload and a timestamp.
 */
package app.ui;

public final class StickerTrack {
    public String trackId;
    public String trackName;
    public CounterState10 payload;
    public long timestamp;
}
