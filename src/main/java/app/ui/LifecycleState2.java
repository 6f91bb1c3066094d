/*
 * Lifecycle state shared with AppStateObserver: a lock-guarded paused flag, version and pending
 * task list, weakly held listeners, and a main-thread Handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleState2 {
    public long version;
    public GenerationCounter generationCounter;
    public boolean paused;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public final Handler mainHandler;
    public final List pendingTasks;

    public LifecycleState2() {
        // The handler is bound to the main looper, so pending tasks posted through it run on the
        // main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        pendingTasks = new ArrayList<>();
    }
}
