/*
 * Runs a wrapped task with its thread temporarily raised to priority -8, then restores the
 * previous priority on both normal and exceptional exit.
 */
package app.ui;

import com.facebook.systrace.Systrace;

public final class ThreadPriorityRunnable implements Runnable {
  public final Runnable delegate;

  public ThreadPriorityRunnable(final Runnable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    final Runnable delegate = this.delegate;
    int i = android.os.Process.getThreadPriority(android.os.Process.myTid());
    // Android thread priorities are nice values, where lower means more urgent, so a thread
    // already at -8 or below runs unchanged. For example, a thread at 0 is raised to -8 and
    // returned to 0, while one at -10 stays at -10.
    if (-8 >= i) {
      delegate.run();
    } else {
      if (CollectionUtils4.isTracingEnabled()) {
        final String concat = StringUtils.concat(StringTable.getString(20), " to priority=-8", i);
        SystraceTracer.beginSection(concat, -415286414);
      }

      try {
        TraceIgnore3.setPriority(-8, -868272965);

        try {
          delegate.run();
        } catch (Throwable e) {
          // Restores the saved priority before rethrowing, so a failing task does not leave the
          // thread at the raised priority.
          TraceIgnore3.setPriority(i, -861006151);
          throw e;
        }
        TraceIgnore3.setPriority(i, 1847088413);
      } catch (Throwable e) {
        if (Systrace.A0F()) {
          SystraceTracer.endSection(1309610775);
        }
        throw e;
      }
      if (Systrace.A0F()) {
        SystraceTracer.endSection(72245619);
      }
    }
  }
}
