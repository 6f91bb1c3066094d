/*
 * Callback that receives a single long timestamp.
 */
package app.ui;

public interface TimestampListener {
    void onTimestamp(long timestamp);
}
