/*
 * Receives data chunks with an offset, typed events, and a final finish call.
 */
package app.ui;

public interface DataSink {
    void onChunk(ByteReader data, int offset);
    void onEvent(EventType type, FeatureApi events, EventFlags flags);
    void finish();
}
