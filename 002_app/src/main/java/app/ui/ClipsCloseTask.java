/*
 * Runs a close action on a stored target, picked by kind: 3 deactivates a recording session, 4
 * releases one reference to a pair of shared jobs, and any other kind closes a Closeable. The
 * holder is stored but not read. Checked exceptions from close pass out undeclared through
 * rethrow.
 */
package app.ui;

import java.io.Closeable;

// Close action selected by kind; kinds without their own case close the target.
public final class ClipsCloseTask implements CloseHandler {
   public final int kind;
   public final Object holder;
   public final Object target;

   public ClipsCloseTask(int variant, Object provider, Object attachment) {
      this.kind = variant;
      this.holder = provider;
      this.target = attachment;
   }

   @Override
   public void close2() {
      try {
         switch (this.kind) {
         case 3:
            RecordingSession session = (RecordingSession)this.target;
            session.active = false;
            RecordingSession.update(session, false);
            return;
         case 4:
            final SharedJobs v = (SharedJobs)this.target;
            // the last release cancels both jobs
            if (--v.refCount == 0) {
               // Either job may be null; each non-null one is cancelled, the primary first.
               Cancellable7 a = v.primaryJob;
               if (a != null) {
                  a.cancel(null);
               }
               Cancellable7 b = v.secondaryJob;
               if (b != null) {
                  b.cancel(null);
               }
               // Nulling both fields leaves nothing to cancel if the count later reaches zero
               // again.
               v.primaryJob = null;
               v.secondaryJob = null;
            }
            return;
         default:
            ((Closeable)this.target).close();
            return;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
