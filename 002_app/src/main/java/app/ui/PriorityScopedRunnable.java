/*
 * Runs a block inside a trace section derived from the owner's, raising this thread's priority for
 * the block when the owner asks for a higher one. The old priority is restored whether the block
 * returns or throws. A trace marker for the priority change is closed under a tracing check. The
 * section is closed on both paths, and on failure it is first annotated "ReqContext". Every
 * throwable leaves run() unchanged through a generic rethrow.
 */
package app.ui;

import android.os.Process;

import com.facebook.systrace.Systrace;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given block inside the owner's trace section, temporarily raising the thread priority
 * when the owner asks for a higher one.
 */
public final class PriorityScopedRunnable extends PrioritizedTask {

  public final RequestScope owner;
  public final Function0 block;

  public PriorityScopedRunnable(RequestScope owner, Function0 block) {
    super(1508339583, 3, true);
    this.owner = owner;
    this.block = block;
  }

  @Override
  public final void run() {
    try {
      RequestScope scope = this.owner;
      TraceSection section = scope.traceSection;
      int type = section.getType();
      TraceSection scopedSection = TraceSectionFactory.begin(section, section.getLabel(), type);
      try {
        Number priority = scope.priority;
        Function0 task = this.block;
        boolean priorityRaised = false;
        if (priority != null) {
          int threadPriority = Process.getThreadPriority(Process.myTid());
          // E.g. current 10, owner 0: 0 < 10, so the block runs at 0 and 10 is restored
          // afterwards; an owner priority of 10 or 19 leaves the priority alone.
          int targetPriority = priority.intValue();
          // A lower value means a higher thread priority.
          if (targetPriority < threadPriority) {
            priorityRaised = true;
            boolean enabled = DebugFlags2.enabled;
            if (Systrace.A0G(1L)) {
              TraceMarkers.beginSection(
                  StringUtils2.format(
                      threadPriority,
                      targetPriority,
                      "ScopedPriorityChange from priority=",
                      " to priority="),
                  -1307486019);
            }
            try {
              NiceTuner.setPriority(targetPriority, 826731001);
              try {
                task.invoke();
              } catch (Throwable e) {
                // Restores before rethrowing so a failing block cannot leave the thread at the
                // raised priority.
                NiceTuner.setPriority(threadPriority, 1268488320);
                throw e;
              }
              NiceTuner.setPriority(threadPriority, 853484141);
            } catch (Throwable e) {
              if (Systrace.A0F()) {
                TraceMarkers.endSection(-1710030342);
              }
              throw e;
            }
            if (Systrace.A0G(1L)) {
              TraceMarkers.endSection(1887371638);
            }
          }
        }
        // Reached with a null owner priority or one not above the current; the flag keeps the
        // block from running twice.
        if (!priorityRaised) {
          task.invoke();
        }
      } catch (Throwable e) {
        try {
          TraceSectionFactory.annotate(scopedSection, "ReqContext");
          throw e;
        } finally {
          scopedSection.close();
        }
      }
      scopedSection.close();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /** Rethrows the given throwable without wrapping it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
