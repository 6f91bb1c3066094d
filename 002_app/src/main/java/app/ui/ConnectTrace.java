/*
 * Wraps one performance marker on the factory's logger for a service stream. The constructor
 * starts the marker and tags it with client, stream and service values. addPoint, annotate and
 * fail add data while the marker is open, and end closes it. Once disabled is set, every later
 * call becomes a no-op, so all other calls must come before end.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectTrace implements ServiceTrace {
   public final AtomicBoolean disabled;
   public final AtomicBoolean failed;
   public final PerfTraceFactory factory;
   public final int markerId;

   public ConnectTrace(PerfTraceFactory factory, String service, int id, int streamId) {
      this.factory = factory;
      this.markerId = id;
      this.disabled = ObjectHelpers.newAtomicBoolean(false);
      this.failed = ObjectHelpers.newAtomicBoolean(false);
      factory.logger.markerStart(76221888, id);
      this.annotate("dgw_client", "kotlin");
      if (!this.disabled.get()) {
         this.factory.logger.markerAnnotate(76221888, this.markerId, "streamId", streamId);
      }

      this.annotate("serviceId", service);
   }

   @Override
   public void end() {
      int instanceId;
      // Only the call that flips disabled logs markerEnd, so repeated or concurrent end calls
      // close the marker once; the end action is 3 after fail, otherwise 2.
      if (CommonUtils.compareAndSetTrue(this.disabled)) {
         byte endAction;
         if (this.failed.get()) {
            endAction = 3;
         } else {
            endAction = 2;
         }

         ClipSettings2 logger = this.factory.logger;
         instanceId = this.markerId;
         logger.markerEnd(76221888, instanceId, endAction);
      }

   }

   @Override
   public void fail(String error) {
      if (!this.disabled.get()) {
         this.failed.set(true);
         this.annotate("error", error);
      }

   }

   @Override
   public void addPoint(String name) {
      Preconditions.requireNonNull(name);
      if (!this.disabled.get()) {
         this.factory.logger.markerPoint(76221888, this.markerId, name);
         // A name with an entry in the factory's connectPointFilter is logged a second time, under
         // its mapped name.
         String mappedPoint = ObjectHelpers.getStringFromMap(name, this.factory.connectPointFilter);
         if (mappedPoint != null) {
            this.factory.logger.markerPoint(76221888, this.markerId, mappedPoint);
         }
      }

   }

   @Override
   public void annotate(String key, String value) {
      Preconditions.requireNonNullValue(value);
      if (!this.disabled.get()) {
         this.factory.logger.markerAnnotate(76221888, this.markerId, key, value);
      }

   }
}
