/*
 * Handles tasks rejected by a MonitoredThreadPool. Under the pool's lock, it joins the keys of
 * rejectionCounts with commas, picks the key with the highest count, and records one
 * RejectionEvent. It then resets the pool's pending flag and counts.
 */
package app.ui

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/**
 * Rejection Handler for `MonitoredThreadPool`.
 */
object MonitoredThreadPoolRejectionHandler : RejectedExecutionHandler {
    override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {
        // Any executor that is not a MonitoredThreadPool throws ClassCastException here; the
        // rejected runnable is never run or requeued.
        val pool = executor as MonitoredThreadPool
        synchronized(pool) {
            val exceptionsStr = StringBuilder()
            var mostFrequentIndex = 0
            var mostFrequentCount = 0

            for ((index, counter) in pool.rejectionCounts) {
                val count = counter.get()
                if (exceptionsStr.isNotEmpty()) {
                    exceptionsStr.append(",")
                }
                exceptionsStr.append(index)
                // Strict comparison keeps the first key on ties; with no counts, or only zero
                // counts, the index stays 0.
                if (count > mostFrequentCount) {
                    mostFrequentCount = count
                    mostFrequentIndex = index
                }
            }

            ClockProvider2.get().record(RejectionEvent(exceptionsStr, mostFrequentIndex))
            pool.rejectionPending = false
            pool.rejectionCounts.clear()
        }
    }
}
