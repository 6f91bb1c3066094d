/*
 * Dispatches events through two paths: a task on the executor and a PhotoFetchJob launched in the
 * repository's coroutine scope. The repository and executor fields must be set before either
 * method is called.
 */
package app.ui;

import java.util.Timer;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class EventDispatcher2 {
    public long timeoutMs;
    public MarkerHolder2 repository;
    public Timer timer;
    public ExecutorService executor;

    public final void flush(String str) {
        Preconditions.requireNonNull(str);
        // The flush task is queued before the job is launched. The job gets mode 1 here, while
        // logEvent uses mode 0.
        executor.execute(new FlushTask(this));
        MarkerHolder2 markerHolder2 = repository;
        CoroutineScope coroutineScope = markerHolder2.scope;
        ComposerUtils.launchInScope(new PhotoFetchJob(markerHolder2, str, null, 1), coroutineScope);
    }

    public final void logEvent(String str, Function0 function0) {
        Preconditions.requireNonNull(str);
        MarkerHolder2 markerHolder2 = repository;
        CoroutineScope coroutineScope = markerHolder2.scope;
        ComposerUtils.launchInScope(new PhotoFetchJob(markerHolder2, str, null, 0), coroutineScope);
        long j = timeoutMs;
        // The dispatch task receives the repository, this dispatcher, the callback and the current
        // timeoutMs. It reads the timeout once, at the moment it is queued.
        executor.execute(new DispatchTask(markerHolder2, this, function0, j));
    }
}
