/*
 * Probes Android's performance-hint support and reports threads to a shared clock provider. The
 * hint manager and a probe state are each created lazily on their first getValue. probeAdpf turns
 * the API level, whether a manager exists and its preferred update rate into an AdpfState holding
 * a status code and a rate in nanoseconds.
 */
package app.ui;

import android.os.Build;
import android.os.PerformanceHintManager;
import android.os.Process;

public final class PerformanceHintUtil {
    public static final PerformanceHintUtil INSTANCE = new PerformanceHintUtil(0);
    public static final LazyValue3 hintManager = LazyFactory.create(new PerformanceHintFactory());
    public static final LazyValue3 adpfProbe = LazyFactory.create(ObjectHelpers.newIntHolderB(415));

    public PerformanceHintUtil() {
    }

    public PerformanceHintUtil(int i) {
    }

    public static final PerformanceHintManager getPerformanceHintManager() {
        return (PerformanceHintManager) hintManager.getValue();
    }

    public static final AdpfState getAdpfProbe() {
        return (AdpfState) adpfProbe.getValue();
    }

    /**
     * Status codes: 0 below Android S or when the rate is 0 or less, 1 for a positive rate, 2 when
     * no manager exists, and 3 after any exception, which is logged. The rate is -1 whenever it
     * was not read.
     */
    public static final AdpfState probeAdpf() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                return new AdpfState(0, -1L);
            }
            PerformanceHintManager performanceHintManager = getPerformanceHintManager();
            if (performanceHintManager == null) {
                return new AdpfState(2, -1L);
            }
            long preferredUpdateRateNanos = performanceHintManager.getPreferredUpdateRateNanos();
            int i = 0;
            if (preferredUpdateRateNanos > 0) {
                i = 1;
            }
            return new AdpfState(i, preferredUpdateRateNanos);
        } catch (Exception e) {
            Logger9.logError("PerformanceHintUtil", e, "fail adpf_probe");
            return new AdpfState(3, -1L);
        }
    }

    /**
     * Pairs the caller's id with the current thread id and passes both to ClockProvider2; a null
     * thread name is rejected first.
     */
    public final void registerThread(int i) {
        int myTid = Process.myTid();
        Preconditions.requireNonNullName(Thread.currentThread().getName());
        ClockProvider2.getInstance().onSurfaceDestroyed(new ReportTask2(new ThreadInfo(i, myTid), 1763559808));
    }
}
