/*
 * Wraps an event source and a payload into a PendingEvent and hands it to a sink's queue, through
 * a constructor, a factory and three posting helpers.
 */
package app.ui;

import redex.$StoreFenceHelper;

// Couples an event source with the payload that is handed to a sink.
public final class PendingEvent {
  public final Object payload;
  public final EventSource source;
  public PendingEvent(EventSource source, Object payload) {
    this.payload = payload;
    this.source = source;
  }
  public static PendingEvent create(EventSource source, Object payload) {
    return new PendingEvent(source, payload);
  }
  public static void post(EventSource source, final EventSink2 sink) {
    sink.enqueue(new PendingEvent(source, sink));
  }
  public static void postWithPayload(EventSource source, EventSink2 sink, Object payload) {
    sink.enqueue(new PendingEvent(source, payload));
  }
  /**
   * Same as postWithPayload except that it first writes a shared volatile field before enqueueing.
   */
  public static void postFenced(EventSource source, EventSink2 sink, Object payload) {
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    sink.enqueue(new PendingEvent(source, payload));
  }
}
