/*
 * Loads a local thumbnail bitmap off the calling thread. It tags the origin as
 * local/thumbnail_bitmap and builds a LocalThumbnailTask with a fresh CancellationSignal. It then
 * attaches a callback holding the task and this producer, and runs the task on executor.
 */
package app.ui;

import android.content.ContentResolver;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class LocalThumbnailFetchProducer implements ImageProducer {
    public ContentResolver contentResolver;
    public Boolean primaryOption;
    public Boolean secondaryOption;
    public Executor executor;

    @Override
    public void produceResults(FetchCallback consumer, FetchRequest producerContext) {
        ImageEventListener producerListener = producerContext.getProducerListener();
        FetchUri imageRequest = producerContext.getImageRequest();
        producerContext.setOriginWithSubOrigin("local", "thumbnail_bitmap");
        // Each request gets its own signal, which is passed only to this request's task.
        CancellationSignal cancellationSignal = new CancellationSignal();
        LocalThumbnailTask localThumbnailTask = new LocalThumbnailTask(cancellationSignal, consumer, this, producerContext, producerContext, producerListener, producerListener, imageRequest);
        producerContext.addCallbacks(new DispatchTask2(3, localThumbnailTask, this));
        this.executor.execute(localThumbnailTask);
    }
}
