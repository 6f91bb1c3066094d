package com.meta.maps.display.fancypins

import X.ThreadPriorityRestorer

/** Sets the frame worker thread's priority, then runs [runnable]. */
internal class FrameWorkerRunnable(private val runnable: Runnable) : Runnable {
  override fun run() {
    // Runs once when the worker thread starts, before it takes any pin update.
    ThreadPriorityRestorer.setThreadPriority(-8, -1094606176)
    runnable.run()
  }
}
