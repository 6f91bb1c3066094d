/*
 * Logs an error under the Fresco tag when a reference is finalized without being closed, giving
 * identity hashes of this handler and of the reference, the value's class name and the origin
 * stack.
 */
package app.ui;

import android.util.Log;

public final class LeakReportingFinalizer implements LeakHandler {
  public final CloseableHandle closeable;
  public final ResourceReleaser resourceReleaser;

  public LeakReportingFinalizer(CloseableHandle handle, ResourceReleaser releaser) {
    this.resourceReleaser = releaser;
    this.closeable = handle;
  }

  @Override
  public void reportLeak(ResourceRef ref, Throwable origin) {
    final Object value = ref.get();
    // A null value or a null origin still logs, with fixed text or an empty stack.
    final String typeName = value != null ? value.getClass().getName() : "<value is null>";
    DebugLog.error(
        "Fresco",
        "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
        System.identityHashCode(this),
        System.identityHashCode(ref),
        typeName,
        origin == null ? "" : Log.getStackTraceString(origin));
  }
}
