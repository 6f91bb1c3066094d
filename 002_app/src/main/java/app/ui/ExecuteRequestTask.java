/*
 * Runs one upload request. A cancelled request is dropped, a request with no publisher is failed
 * through UploadRequest.failRequest, and any other request has its text holder handed to the
 * publisher. The publisher receives a PublishWrapper that pairs the request's executor with a
 * PublishCallback. That callback holds the client, the config's callback stage, a default priority
 * and an AtomicReference to the request.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class ExecuteRequestTask implements Runnable {
    public final UploadRequest request;
    public final ConfigValue config;
    public final UploadContext client;

    public ExecuteRequestTask(UploadContext uploadContext, ConfigValue configValue, UploadRequest uploadRequest) {
        this.request = uploadRequest;
        this.config = configValue;
        this.client = uploadContext;
    }

    @Override
    public final void run() {
        UploadRequest uploadRequest = this.request;
        // A cancelled request does nothing at all, not even the failure callback.
        if (!UploadRequest.isCancelled(uploadRequest)) {
            HatchPublisher hatchPublisher = uploadRequest.publisher;
            if (hatchPublisher == null) {
                ConfigValue configValue = this.config;
                CallbackStage callbackStage = configValue.stage;
                UploadContext uploadContext = this.client;
                UploadRequest.failRequest(uploadContext, callbackStage, uploadRequest);
                return;
            }
            Integer num = Constants2.DEFAULT_VALUE;
            ConfigValue configValue2 = this.config;
            CallbackStage callbackStage2 = configValue2.stage;
            UploadContext uploadContext2 = this.client;
            PublishCallback publishCallback = new PublishCallback();
            publishCallback.priority = num;
            publishCallback.stage = callbackStage2;
            publishCallback.client = uploadContext2;
            publishCallback.requestRef = new AtomicReference(uploadRequest);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ExecutorService executorService = uploadRequest.executor;
            // Once a publisher exists, the request's executor must be non-null; a null executor
            // stops the run here, before anything is published.
            NullChecks.requireNonNullValue(executorService);
            PublishWrapper publishWrapper = new PublishWrapper();
            publishWrapper.callback = publishCallback;
            publishWrapper.executor = executorService;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            TextHolder2 textHolder2 = uploadRequest.textHolder;
            // A missing text holder aborts with the exception from ViewUtils.newIllegalState after
            // the callback and wrapper are built but before publishResult is called.
            if (textHolder2 == null) {
                throw ViewUtils.newIllegalState();
            }
            hatchPublisher.publishResult(uploadContext2, textHolder2, publishWrapper, callbackStage2);
        }
    }
}
