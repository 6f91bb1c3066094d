/*
 * A dispose handle whose dispose has no effect; switchId is stored but never read.
 */
package app.ui;

public final class NoOpDisposable2 implements DisposeHandle {
   public final int switchId;

   public NoOpDisposable2(int switchId) {
      this.switchId = switchId;
   }

   // Nothing to release
   @Override
   public final void dispose() {
   }
}
