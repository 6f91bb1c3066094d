/*
 * Wraps another FilterChain2 and forwards each callback to it whenever delegate is set, adding
 * snapshot handling around completion and finish. onCompleted and onFinished clear or validate the
 * snapshot stored under request.sessionId through the SnapshotSource held by uploader. config,
 * request and uploader must all be assigned before those two run, because they are read without
 * null checks. Any exception in that work becomes onFailure with a fresh ResizeResult instead of
 * the normal forward. onCancel is swallowed and not forwarded.
 */
package app.ui;

import java.io.File;
import java.util.List;

import org.json.JSONException;

public final class DelegatingTranscodeListener implements FilterChain2 {
    public TranscodeOptions options;
    public FilterChain2 delegate;
    public TranscodeConfig config;
    public TranscodeRequest request;
    public LazyValue3 uploader;

    @Override
    public final void onOutputFile(File file, long j) {
        Preconditions.requireNonNull(file);
        FilterChain2 transcodeCallback = this.delegate;
        if (transcodeCallback != null) {
            transcodeCallback.onOutputFile(file, j);
        }
    }

    @Override
    public final void onResult(ExportRequest exportRequest) {
        Preconditions.requireNonNull(exportRequest);
        FilterChain2 transcodeCallback = this.delegate;
        if (transcodeCallback != null) {
            transcodeCallback.onResult(exportRequest);
        }
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Clearing is skipped when config.module is a SessionHolderA2 whose flag is true; otherwise a
     * non-null sessionId is cleared. A failed clear reports onFailure and returns, so the delegate
     * never gets onFinished for that run.
     */
    @Override
    public final void onFinished() {
        ModuleTwo module = this.config.module;
        if (!(module instanceof SessionHolderA2) || !CollectionUtils4.isTrue(((SessionHolderA2) module).flag)) {
            try {
                String str = this.request.sessionId;
                if (str != null) {
                    SnapshotOps.clear((SnapshotSource) this.uploader.getValue(), str);
                }
            } catch (Exception e) {
                ResizeResult result = new ResizeResult();
                FilterChain2 d2MCallback = this.delegate;
                if (d2MCallback != null) {
                    d2MCallback.onFailure(result, e);
                    return;
                }
                return;
            }
        }
        FilterChain2 transcodeCallback = this.delegate;
        if (transcodeCallback != null) {
            transcodeCallback.onFinished();
        }
    }

    @Override
    public final void onStarted(ResizeResult resizeResult) throws JSONException {
        Preconditions.requireNonNull(resizeResult);
        FilterChain2 transcodeCallback = this.delegate;
        if (transcodeCallback != null) {
            transcodeCallback.onStarted(resizeResult);
        }
    }

    @Override
    public final void onFailure(ResizeResult resizeResult, Throwable th) {
        Preconditions.requireNonNull(th);
        Preconditions.requireNonNullValue(resizeResult);
        FilterChain2 transcodeCallback = this.delegate;
        if (transcodeCallback != null) {
            transcodeCallback.onFailure(resizeResult, th);
        }
    }

    @Override
    public final void onCompleted(List exportRequests) {
        Preconditions.requireNonNull(exportRequests);
        try {
            TranscodeRequest request = this.request;
            String capability = request.sessionId;
            // A null sessionId or an empty result list skips clearing and validation, but the
            // delegate still receives onCompleted.
            if (capability != null && !exportRequests.isEmpty()) {
                ModuleTwo module = ((SnapshotSource) this.uploader.getValue()).module;
                // This check reads the module from the uploader's SnapshotSource, while onFinished
                // reads config.module.
                if (module instanceof SessionHolderA2 && CollectionUtils4.isTrue(((SessionHolderA2) module).flag)) {
                    SnapshotOps.clear((SnapshotSource) this.uploader.getValue(), capability);
                }
                boolean shouldValidate = this.config.module.isEnabled();
                // Validation gets a copy of the list. When config.module is enabled, a
                // SnapshotValidationTask is also queued on the background executor for the same
                // session and results.
                ValidationResult validationResult = SnapshotOps.validate((SnapshotSource) this.uploader.getValue(), capability, ObjectHelpers.newArrayList(exportRequests), shouldValidate);
                if (shouldValidate) {
                    request.executors.executorFor(Constants2.BACKGROUND, null).execute(new SnapshotValidationTask(validationResult, this, capability, exportRequests));
                }
            }
            FilterChain2 transcodeCallback = this.delegate;
            if (transcodeCallback != null) {
                transcodeCallback.onCompleted(exportRequests);
                return;
            }
        } catch (Exception e) {
            ResizeResult result = new ResizeResult();
            FilterChain2 d2MCallback = this.delegate;
            if (d2MCallback != null) {
                d2MCallback.onFailure(result, e);
            }
        }
    }

    @Override
    public final void onProgress(double progress) {
        FilterChain2 transcodeCallback = this.delegate;
        if (transcodeCallback != null) {
            transcodeCallback.onProgress(progress);
        }
    }
}
