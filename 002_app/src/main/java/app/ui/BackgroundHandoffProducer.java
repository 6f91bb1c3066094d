/*
 * Routes an image fetch either straight to delegateFetcher on the calling thread or through a
 * ThreadHandoffTask that handoffExecutor runs. The pipeline config comes from BaseFetchRequest's
 * field directly, otherwise from getImagePipelineConfig, and counts as absent when that call is
 * unsupported.
 */
package app.ui;

public final class BackgroundHandoffProducer implements ImageProducer {
    public ImageProducer delegateFetcher;
    public HandoffExecutor handoffExecutor;

    @Override
    public void produceResults(FetchCallback consumer, FetchRequest imagePipelineRequest) {
        RequestConfig imagePipelineConfig;
        ArgumentChecks.requireNonNull(consumer);
        ArgumentChecks.requireNonNullValue(imagePipelineRequest);
        PrismExperimentsHolder.ensureInstance();
        ImageEventListener producerListener = imagePipelineRequest.getProducerListener();
        if (imagePipelineRequest instanceof BaseFetchRequest) {
            imagePipelineConfig = ((BaseFetchRequest) imagePipelineRequest).pipelineConfig;
        } else {
            try {
                imagePipelineConfig = imagePipelineRequest.getImagePipelineConfig();
            } catch (UnsupportedOperationException unused) {
                imagePipelineConfig = null;
            }
        }
        // The direct path needs a config whose backgroundHandoffEnabled check fails, so a null
        // config always takes the handoff path. The direct path reports a start and then a
        // cancellation under this producer name before it delegates synchronously.
        if (!(imagePipelineConfig == null || HashUtils3.isPresent(imagePipelineConfig.delegationConfig.backgroundHandoffEnabled))) {
            producerListener.onProducerStart(imagePipelineRequest, "BackgroundThreadHandoffProducer");
            producerListener.onRequestCancellation(imagePipelineRequest, "BackgroundThreadHandoffProducer", null);
            this.delegateFetcher.produceResults(consumer, imagePipelineRequest);
            return;
        }
        ThreadHandoffTask threadHandoffTask = new ThreadHandoffTask(consumer, imagePipelineRequest, producerListener, this);
        // The callback holding this producer and the task is attached before the task is queued,
        // so it is registered before the task can run.
        imagePipelineRequest.addCallbacks(new DispatchTask2(7, this, threadHandoffTask));
        this.handoffExecutor.execute(threadHandoffTask);
    }
}
