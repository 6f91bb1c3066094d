/*
 * Log file source that asks the main thread for a screen time inspector dump while the calling
 * background thread waits for the answer. Name, extension and title are fixed. The file is neither
 * sensitive nor always included.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ScreenTimeV3InspectorLogFile implements LogFileSource {
    public static final ScreenTimeV3InspectorLogFile INSTANCE = new ScreenTimeV3InspectorLogFile(0);

    public ScreenTimeV3InspectorLogFile() {
    }

    public ScreenTimeV3InspectorLogFile(int i) {
    }

    @Override
    public final MarkerBaseO getContent(Context context) {
        try {
            // The dump is tried only off the main thread, because waiting on the main thread would
            // keep the posted task from running until the timeout. It also needs a non-null
            // inspector config.
            if (!CommonUtils.isMainThread() && ScreenTimeInspector.config != null) {
                AtomicReference atomicReference = new AtomicReference();
                CountDownLatch countDownLatch = new CountDownLatch(1);
                StringResolver2.getMainHandler().post(new InspectorDumpTask(countDownLatch, atomicReference));
                // The wait lasts at most 3000 ms, and its boolean result is ignored. If no string
                // has been stored by then, the reference still holds null and the failure result
                // is returned.
                countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
                String str = (String) atomicReference.get();
                if (str != null) {
                    return new SuccessResult(str);
                }
            }
            return new FailureResult("Screen Time V3 inspector unavailable");
        } catch (Throwable throwable) {
            // Any Throwable, including InterruptedException from the await, is rethrown unchanged
            // and unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String getName() {
        return "screen_time_v3_inspector";
    }

    @Override
    public final String getExtension() {
        return ".txt";
    }

    @Override
    public final String getTitle() {
        return "IgScreenTimeV3Inspector";
    }

    @Override
    public final boolean isSensitive() {
        return false;
    }

    @Override
    public final boolean isAlwaysIncluded() {
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
