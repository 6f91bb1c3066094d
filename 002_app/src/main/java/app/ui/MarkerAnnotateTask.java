/*
 * Task that, when run, annotates a marker through the sink's marker logger, using the stored key,
 * value and event id. The superclass gets fixed constructor values.
 */
package app.ui;

public final class MarkerAnnotateTask extends BaseTask {
   public final String key;
   public final RequestLogger sink;
   public final int eventId;
   public final String value;

   public MarkerAnnotateTask(RequestLogger sink, String key, String value, int eventId) {
      super(719, 5, false);
      this.sink = sink;
      this.eventId = eventId;
      this.key = key;
      this.value = value;
   }

   @Override
   public final void run() {
      this.sink.markerLogger.markerAnnotate(23396353, this.eventId, this.key, this.value);
   }
}
