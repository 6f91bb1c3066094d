/*
 * Starts a local video fetch off the calling thread. It tags the origin as local/video and builds
 * a LocalVideoFetchTask from the consumer, context, listener and image request. It then attaches a
 * callback holding the task and this producer, and runs the task on executor.
 */
package app.ui;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

public final class LocalVideoFetchProducer implements ImageProducer {
    public ContentResolver contentResolver;
    public Executor executor;

    @Override
    public void produceResults(FetchCallback consumer, FetchRequest producerContext) {
        ImageEventListener producerListener = producerContext.getProducerListener();
        FetchUri imageRequest = producerContext.getImageRequest();
        producerContext.setOriginWithSubOrigin("local", "video");
        LocalVideoFetchTask localVideoFetchTask = new LocalVideoFetchTask(consumer, this, producerContext, producerContext, producerListener, producerListener, imageRequest);
        // The callback is attached before the task is queued on the executor.
        producerContext.addCallbacks(new DispatchTask2(4, localVideoFetchTask, this));
        this.executor.execute(localVideoFetchTask);
    }
}
