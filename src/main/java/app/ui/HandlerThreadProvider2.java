/*
 * Provides named, prioritized HandlerThreads and reports whether that provision is enabled.
 */
package app.ui;

import android.os.HandlerThread;

public interface HandlerThreadProvider2 {
    HandlerThread createThread(String name, int priority);

    boolean isEnabled();
}
