/*
 * Completion callback for a model download that reports either a failure or the resolved model
 * paths to a ResultListener. On success it delivers the paths at once when the companion future
 * has already finished with a true value; otherwise the future, a configured timeout and the paths
 * are handed to Guava's Futures with a ModelPathsCallback that reports the outcome.
 */
package app.ui;

import com.facebook.cameracore.ardelivery.xplat.models.XplatModelManagerCompletionCallback;
import com.facebook.cameracore.ardelivery.xplat.models.XplatModelPaths;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class ModelDownloadCallback extends XplatModelManagerCompletionCallback {
    public final ListenableFuture downloadFuture;
    public final ResultListener listener;
    public final StateStream requestState;

    public ModelDownloadCallback(ResultListener resultListener, StateStream stateStream, ListenableFuture listenableFuture) {
        super(0);
        this.downloadFuture = listenableFuture;
        this.listener = resultListener;
        this.requestState = stateStream;
    }

    @Override
    public void onFail(String str) {
        ResultListener resultListener = this.listener;
        ResultBuilder resultBuilder = new ResultBuilder(0);
        resultBuilder.status = IntConstants.FAIL;
        resultBuilder.message = str;
        resultListener.onResult(null, resultBuilder.build());
    }

    @Override
    public void onSuccess(XplatModelPaths xplatModelPaths) {
        Preconditions.requireNonNull(xplatModelPaths);
        // Default wait in seconds; a configured 10 gives a 10-second wait, while 0 or -1 keeps 35.
        long timeoutSeconds = 35;
        try {
            // isDone guarantees get() does not block here; an ExecutionException or
            // InterruptedException from get() is swallowed and control falls through to the timed
            // path below.
            if (this.downloadFuture.isDone() && ComposerUtils.isTrue(this.downloadFuture.get())) {
                this.listener.onResult(xplatModelPaths.aRModelPaths, null);
                return;
            }
        } catch (ExecutionException | InterruptedException unused) {
        }
        ListenableFuture listenableFuture = this.downloadFuture;
        StateStream stateStream = this.requestState;
        ModelSource source = (ModelSource) stateStream.source;
        ConfigStore3 config = source.config;
        ConfigSource3 configSource = ExperimentGate3.getConfigSource(config);
        // Configured wait in seconds; non-positive values fall back to the default.
        long longValue = ExperimentReader.getLongValue(ConfigScope.MODEL_DOWNLOAD, configSource, 36607689891191661L);
        if (longValue > 0) {
            timeoutSeconds = longValue;
        }
        // Futures.A02 gets the future, the state stream's executor, the unit and the timeout; its
        // result goes to Futures.A05 with a ModelPathsCallback holding the listener and paths, on
        // the same executor.
        Futures.A05(new ModelPathsCallback(3, this.listener, xplatModelPaths), Futures.A02(listenableFuture, stateStream.executor, TimeUnit.SECONDS, timeoutSeconds), stateStream.executor);
    }
}
