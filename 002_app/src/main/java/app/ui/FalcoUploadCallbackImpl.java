/*
 * Closes out an upload on the event queue held by QueueHolder. Both outcomes need that queue to be
 * set, or they throw. They cast it to EventQueueImpl, clear its deadline under its lock and then
 * report to FFSamplingBridgeJava, passing the stream only on success.
 */
package app.ui;

import com.facebook.falco.sampling.FFSamplingBridgeJava;

import java.io.InputStream;

public final class FalcoUploadCallbackImpl implements UploadCallback {
    public final QueueHolder queueHolder;

    @Override
    public final void onUploadFailed() {
        EventQueue eventQueue = this.queueHolder.eventQueue;
        if (eventQueue == null) {
            NullChecks.throwUninitialized("eventQueue");
            throw ExceptionFactory.createAndThrow();
        }
        EventQueueImpl eventQueueImpl = (EventQueueImpl) eventQueue;
        synchronized (eventQueueImpl.lock) {
            // Long.MAX_VALUE leaves no finite deadline pending once the upload has ended.
            eventQueueImpl.uploadDeadline = Long.MAX_VALUE;
        }
        FFSamplingBridgeJava.onUploadComplete(false, null, false);
    }

    public FalcoUploadCallbackImpl(QueueHolder queueHolder) {
        this.queueHolder = queueHolder;
    }

    @Override
    public final void onUploadSucceeded(InputStream inputStream) {
        EventQueue eventQueue = this.queueHolder.eventQueue;
        if (eventQueue == null) {
            NullChecks.throwUninitialized("eventQueue");
            throw ExceptionFactory.createAndThrow();
        }
        EventQueueImpl eventQueueImpl = (EventQueueImpl) eventQueue;
        synchronized (eventQueueImpl.lock) {
            eventQueueImpl.uploadDeadline = Long.MAX_VALUE;
        }
        FFSamplingBridgeJava.onUploadComplete(true, inputStream, false);
    }
}
