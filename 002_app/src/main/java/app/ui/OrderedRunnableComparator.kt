package app.ui

import java.util.concurrent.FutureTask

class OrderedRunnableComparator() : Comparator<Runnable> {

  /**
   * The argument is ignored.
   */
  constructor(ignored: Int) : this()

  override fun compare(r1: Runnable, r2: Runnable): Int {
    // FutureTasks are ordered ahead of other runnables
    if (r1 is FutureTask<*> || r2 is FutureTask<*>) {
      // A FutureTask sorts ahead of any other runnable.
      return if (r1 is FutureTask<*>) -1 else 1
    }

    // DelegatingRunnables are checked against their delegates
    val priority1: Int = getPriority(if (r1 is DelegatingRunnable) r1.delegate else r1)
    val priority2: Int = getPriority(if (r2 is DelegatingRunnable) r2.delegate else r2)

    // Lower order values come first.
    if (priority1 < priority2) {
      return -1
    } else if (priority1 == priority2) {
      return 0
    }
    return 1
  }

  private fun getPriority(runnable: Runnable): Int {
    // Any other runnable must be an AppInitScheduler.OrderedRunnable, or this cast throws
    // ClassCastException.
    return (runnable as AppInitScheduler.OrderedRunnable).order
  }
}
