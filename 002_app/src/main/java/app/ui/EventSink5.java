/*
 * Receives stream events one at a time, then a single finish call.
 */
package app.ui;

public interface EventSink5 {
    void onEvent(StreamEvent event);
    void onFinish();
}
