/*
 * On each result, builds a DeferredAction from the stored action, priority and enabled flag, plus
 * whether the payload carries one field. It then hands that action to the metrics collector inside
 * a ReportTask2.
 */
package app.ui;

public final class DeferredActionCallback implements Callback8 {
   public final SessionHolder4 action;
   public final boolean enabled;
   public final int priority;

   public DeferredActionCallback(SessionHolder4 action, int priority, boolean enabled) {
      this.action = action;
      this.priority = priority;
      this.enabled = enabled;
   }

   @Override
   public final void onResult(BindingResult result) {
      SessionHolder4 action = this.action;
      GraphQLModelBase2 payload = (GraphQLModelBase2)result.getPayload();
      boolean hasField = false;
      // A null payload counts the same as a payload without the field.
      if (payload != null && payload.innerData.hasFieldValue(-1275466887)) {
         hasField = true;
      }

      int priority = this.priority;
      boolean enabled = this.enabled;
      MetricsCollector collector = ClockProvider2.getInstance();
      DeferredAction deferredAction = new DeferredAction(action, priority, hasField, enabled);
      collector.onSurfaceDestroyed(new ReportTask2(deferredAction, 1408602922));
   }
}
