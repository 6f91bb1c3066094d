/*
 * Tracks one stream as a performance marker on the factory's logger. The constructor starts the
 * marker and tags the client; addPoint, annotate and fail add to it while it is open, and end
 * closes it. Once closed is set, all later calls are ignored.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamTrace implements SimpleTrace {
   public final AtomicBoolean closed;
   public final AtomicBoolean failed;
   public final PerfTraceFactory factory;
   public final int markerId;

   public StreamTrace(PerfTraceFactory factory, int id) {
      this.factory = factory;
      this.markerId = id;
      this.closed = ObjectHelpers.newAtomicBoolean(false);
      this.failed = ObjectHelpers.newAtomicBoolean(false);
      factory.logger.markerStart(76226099, id);
      this.annotate("dgw_client", "kotlin");
   }

   @Override
   public void end() {
      int instanceId;
      // Only the call that flips closed reports markerEnd, giving 3 if fail ran earlier and 2
      // otherwise.
      if (CommonUtils.compareAndSetTrue(this.closed)) {
         byte endAction;
         if (this.failed.get()) {
            endAction = 3;
         } else {
            endAction = 2;
         }

         ClipSettings2 logger = this.factory.logger;
         instanceId = this.markerId;
         logger.markerEnd(76226099, instanceId, endAction);
      }

   }

   @Override
   public void fail(String error) {
      Preconditions.requireNonNull(error);
      if (!this.closed.get()) {
         // failed is set before annotating so that end, which reads it, picks the failed end
         // action.
         this.failed.set(true);
         this.annotate("error", error);
      }

   }

   @Override
   public void addPoint(String name) {
      Preconditions.requireNonNull(name);
      if (!this.closed.get()) {
         this.factory.logger.markerPoint(76226099, this.markerId, name);
         // Example: addPoint("connected") logs "connected" and then "onStreamGroupCreation", the
         // value streamPointFilter maps it to.
         String mappedPoint = ObjectHelpers.getStringFromMap(name, this.factory.streamPointFilter);
         if (mappedPoint != null) {
            this.factory.logger.markerPoint(76226099, this.markerId, mappedPoint);
         }
      }

   }

   @Override
   public void annotate(String key, String value) {
      Preconditions.requireNonNullValue(value);
      if (!this.closed.get()) {
         this.factory.logger.markerAnnotate(76226099, this.markerId, key, value);
      }

   }
}
