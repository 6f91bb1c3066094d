package app.ui;

import java.util.List;

/**
 * Receives single event records and batches, each tagged with an id.
 */
public interface EventSink4 {
    void onEvent(EventRecord event, Integer id);

    void onBatch(BatchRecord batch, Integer id, Long timestamp, List events);
}
