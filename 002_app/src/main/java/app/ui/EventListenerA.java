/*
 * EventSink whose four callbacks do nothing, so passing INSTANCE wherever a sink is required drops
 * every message, progress, status and reset event.
 */
package app.ui;

import java.util.Map;

public final class EventListenerA implements EventSink {
   public static final EventListenerA INSTANCE = new EventListenerA(0);

   public EventListenerA() {
   }

   @Override
   public final void onMessage(int weight, String message, Map args) {
   }

   @Override
   public final void onProgress(Integer type, int payload, int caller) {
   }

   @Override
   public final void onStatus(int id, String timeStamp) {
   }

   @Override
   public final void onReset(int id) {
   }

   public EventListenerA(int i) {
   }
}
