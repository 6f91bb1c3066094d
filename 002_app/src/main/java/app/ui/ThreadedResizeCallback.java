/*
 * Moves each resize callback onto the executor: every method packs its arguments and this instance
 * into a task, submits it and returns without waiting. delegate and executor are plain fields that
 * no constructor sets, so both must be assigned before the first callback arrives. The order and
 * threads on which the tasks run depend on the executor.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ThreadedResizeCallback implements ResizeCallback {
    public ResizeCallback delegate;
    public ExecutorService executor;

    @Override
    public final void onStarted(ResizeResult resizeResult) {
        // Tasks are submitted on the caller's thread, so a task the executor rejects throws from
        // here.
        this.executor.execute(new ResizeStartedNotifyTask(resizeResult, this));
    }

    @Override
    public final void onFailed(MediaResizeException mediaResizeException, ResizeResult resizeResult) {
        this.executor.execute(new ResizeErrorNotifyTask(mediaResizeException, resizeResult, this));
    }

    @Override
    public final void onProgress(ResizeRequest resizeRequest, float f) {
        this.executor.execute(new ProgressNotifyTask(resizeRequest, this, f));
    }

    @Override
    public final void onOutputReady(ResizeRequest resizeRequest, File outputFile, int i, long l) {
        this.executor.execute(new OutputReadyNotifyTask(resizeRequest, this, outputFile, i, l));
    }

    @Override
    public final void onFrameReady(ExportRequest exportRequest, ResizeRequest resizeRequest, int i) {
        this.executor.execute(new FrameReadyNotifyTask(exportRequest, resizeRequest, this, i));
    }

    @Override
    public final void onCancelled() {
        this.executor.execute(new CancelledNotifyTask(this));
    }

    @Override
    public final void onSuccess() {
        this.executor.execute(new SuccessNotifyTask(this));
    }
}
