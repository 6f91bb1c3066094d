/*
 * Builds and starts one download job: start records a start time, chains a callable task with an
 * empty step and a download step, stores the result, and schedules a timeout runnable on the
 * handler.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.OutputStream;

import kotlin.jvm.functions.Function0;

public final class DownloadTask {
    public long connectTimeout;
    public int priority;
    public long readTimeout;
    public int retryCount;
    public long startTime;
    public java.net.URI uri;
    public Function0 delayProvider;
    public TagBuilder task;

    public Handler handler;
    public HandlerThread handlerThread;
    public ServiceType2 connection;
    public PrefetchTrigger options;
    public OutputStream outputStream;
    public DownloadListener listener;

    public final TagBuilder start() {
        this.startTime = System.nanoTime();
        int x = this.retryCount;
        MediaTaskCallable c = new MediaTaskCallable(this, 0);
        // The callable and both chained steps get the same retry count and the constant 2. Only
        // the last flag differs: true for the empty step, false for the download step.
        TagBuilder task = TaskFactory.create(new CallableFutureTask(c, x, true).rethrowRuntime(new EmptyStep(null), x, 2, true).rethrowRuntime(new DownloadStep(this, 0), x, 2, false));
        task.callback = new DownloadCallback(this);
        this.task = task;
        this.handler.postDelayed(new TimeoutRunnable(this), FunctionResults.asLong(this.delayProvider));
        final TagBuilder downloadTask = this.task;
        // A null task throws an uninitialized-property exception naming downloadTask instead of
        // returning null.
        if (downloadTask == null) {
            SessionProvider.throwUninitializedPropertyAccessException("downloadTask");
            throw ExceptionFactory.createAndThrow();
        }
        return downloadTask;
    }
}
