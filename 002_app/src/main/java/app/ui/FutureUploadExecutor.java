/*
 * Implements an upload handler that performs no transfer. createUpload reports start and success
 * to the delegate at once with the shared DEFAULT_RESULT, runs a FutureTask on the calling thread
 * and wraps it in a FutureHandle. finishUpload reads that future's value with a 250 ms limit and
 * turns each failure into an upload failure. onUploadStarted cancels the handle's future without
 * interrupting it.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUploadExecutor implements UploadHandler {
    /**
     * One shared instance serves every upload: status 200, empty response body and media id,
     * transferredBytes -1, and no error, headers, session or retry policy.
     */
    public static final UploadContext DEFAULT_RESULT;

    static {
        Integer resultType = IntegerEnumValues.FIRST;
        UploadContext context = new UploadContext();
        context.responseBody = "";
        context.mediaId = "";
        context.resultType = resultType;
        context.transferredBytes = -1L;
        context.errorType = null;
        context.errorMessage = null;
        context.headers = null;
        context.uploadSession = null;
        context.retryPolicy = null;
        context.statusCode = 200;
        context.exception = null;
        DEFAULT_RESULT = context;
    }

    public FutureUploadExecutor() {
    }

    public FutureUploadExecutor(int i) {
    }

    @Override
    public final void onUploadStarted(UploadHandle handle) {
        NullChecks.requireParameter(handle, 0);
        if (handle instanceof FutureHandle) {
            ((FutureHandle) handle).future.cancel(false);
        }
    }

    @Override
    public final UploadHandle createUpload(UploadRequest uploadParameters, UploadResource resource, UploaderDelegate uploaderDelegate) {
        uploaderDelegate.onStart();
        uploaderDelegate.onSuccess(DEFAULT_RESULT);
        FutureTask futureTask = new FutureTask(DefaultResultCallable.INSTANCE);
        // Running the task here completes the future before the handle is returned, so a later
        // finishUpload does not wait on another thread and a later cancel(false) finds it already
        // done.
        futureTask.run();
        FutureHandle handle = new FutureHandle();
        handle.future = futureTask;
        return handle;
    }

    @Override
    public final UploadContext finishUpload(UploadHandle handle) throws UploadFailureException {
        // Handles not made by createUpload are rejected with an upload failure instead of a cast
        // error.
        if (!(handle instanceof FutureHandle)) {
            throw AppHelpers.createUploadFailure("Invalid task handle", false);
        }
        try {
            Object result = ((FutureHandle) handle).future.get(250L, TimeUnit.MILLISECONDS);
            NullChecks.requireResult(result);
            return (UploadContext) result;
        } catch (CancellationException unused) {
            throw AppHelpers.createUploadFailure("Task was cancelled", false);
        } catch (ExecutionException unused2) {
            throw AppHelpers.createUploadFailure("Execution exception", false);
        } catch (InterruptedException unused3) {
            throw AppHelpers.createUploadFailure("Interrupted", false);
        } catch (TimeoutException unused4) {
            throw AppHelpers.createUploadFailure(StringTable.get(1820), false);
        }
    }
}
