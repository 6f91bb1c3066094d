/*
 * Keeps the running thread busy for a set number of milliseconds and shows its progress as overlay
 * text. It logs the start and the end, and a shared interrupt flag can cut the stall short. When
 * finished it counts down a latch, so a waiter learns that this stall is over.
 */
package app.ui;

import android.view.View;

import java.util.concurrent.CountDownLatch;

public final class MainThreadStallTask implements Runnable {
    public final int stallMillis;
    public final int stallId;
    public final int stallCount;
    public final CountDownLatch doneLatch;

    public MainThreadStallTask(CountDownLatch latch, int millis, int id, int count) {
        this.stallMillis = millis;
        this.stallId = id;
        this.stallCount = count;
        this.doneLatch = latch;
    }

    @Override
    public final void run() {
        int i = this.stallMillis;
        int i2 = this.stallId;
        int i3 = this.stallCount;
        // For example, 500 ms with id 2 of 5 gives the text "500ms stall: 2/5"; the view is asked
        // to refresh only when one is attached.
        StallOverlay.overlayText = i + "ms stall: " + i2 + "/" + i3;

        View view = StallOverlay.overlayView;
        if (view != null) {
            view.post(OverlayUpdateRunnable.INSTANCE);
        }
        Logger9.logInfo("ForcedCrash", "Overlay updated: " + i2 + "/" + i3);

        long endAt = System.currentTimeMillis() + (long) i;
        while (System.currentTimeMillis() < endAt && !ForcedCrashController.interruptRequested.get()) {
            // Spin this thread until the stall time has passed or an interrupt is requested
        }

        boolean interrupted = ForcedCrashController.interruptRequested.get();
        StringBuilder sb = new StringBuilder();
        sb.append("Main thread stall ");
        sb.append(i2);
        sb.append("/");
        String suffix = interrupted ? " interrupted" : " completed";
        sb.append(i3);
        sb.append(suffix);
        Logger9.logInfo("ForcedCrash", sb.toString());

        // Counted down on both the completed and the interrupted path.
        this.doneLatch.countDown();
    }
}
