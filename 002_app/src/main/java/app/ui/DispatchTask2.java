/*
 * Runs one of several cancellation and dispatch actions chosen by an integer kind, and reuses the
 * payload and dispatcher fields with a different type for each kind. Kind 5 removes a consumer
 * pair from a SharedRequest and relays the refreshed callback lists. Once no consumers remain, it
 * either lowers the shared producer context to low priority or cancels it. The callback overrides
 * relay that same request's lists. Kind 6 stops a PendingRun's runner. Kind 7 and every unlisted
 * kind cancel a StatefulTask at most once through a compare-and-set on its state.
 */
package app.ui;

import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask2 extends ProducerCallbacks {
    /**
     * Read per kind: an AtomicBoolean for kind 0, a Pair for kind 5, a FetchCallback for kind 6, a
     * HandoffProducer for kind 7, and a StatefulTask for any unlisted kind.
     */
    public final Object payload;
    /**
     * Read per kind: a SharedRequest for kind 5, a PendingRun for kind 6 and a StatefulTask for
     * kind 7; kind 0 and the unlisted kinds ignore it.
     */
    public final Object dispatcher;
    /**
     * Fixed at construction; the callback overrides act only for kind 5, plus kind 6 in
     * onCancelled.
     */
    public final int taskKind;

    public DispatchTask2(final int taskKind, final Object payload, final Object dispatcher) {
        super();
        this.taskKind = taskKind;
        this.payload = payload;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onCompleted() {
        if (this.taskKind == 5) {
            ProducerContextImpl.notifyCallbacksCompleted(SharedRequest.collectCompletedCallbacks((SharedRequest)this.dispatcher));
        }
    }

    @Override
    public final void onCancelled() {
        switch (this.taskKind) {
            case 5: {
                ProducerContextImpl.notifyCancelled(SharedRequest.collectCancelledCallbacks((SharedRequest)this.dispatcher));
                break;
            }
            case 6: {
                // The runner is requested again only while its owner is still active; otherwise
                // the cancellation ends here.
                if (((PendingRun)this.dispatcher).owner.isActive()) {
                    ThrottledDispatcher.requestRun(null, ((PendingRun)this.dispatcher).runner);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onUpdated() {
        if (this.taskKind == 5) {
            ProducerContextImpl.notifyCallbacksUpdated(SharedRequest.collectUpdatedCallbacks((SharedRequest)this.dispatcher));
        }
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            // Kind 0 only raises the flag and notifies nobody.
            case 0: {
                ((AtomicBoolean)this.payload).set(true);
                break;
            }
            case 5: {
                // Drops the consumer pair; once none are left, the shared context is lowered in priority or cancelled.
                final SharedRequest request = (SharedRequest)this.dispatcher;
                AbstractCollection pairs;
                Pair pair;
                boolean removed;
                ArrayList updatedCallbacks;
                ProducerContextImpl contextToRelease;
                ArrayList completedCallbacks;
                ArrayList cancelledCallbacks;
                // Removal and callback collection share the request's monitor, so the pair list
                // and the collected lists reflect one consistent state.
                synchronized (request) {
                    pairs = request.consumerContextPairs;
                    pair = (Pair)this.payload;
                    removed = pairs.remove(pair);
                    updatedCallbacks = null;
                    if (removed) {
                        // Other consumers remain, so the shared context stays alive and only the
                        // refreshed callback lists are gathered for dispatch.
                        if (!pairs.isEmpty()) {
                            updatedCallbacks = SharedRequest.collectUpdatedCallbacks(request);
                            completedCallbacks = SharedRequest.collectCompletedCallbacks(request);
                            cancelledCallbacks = SharedRequest.collectCancelledCallbacks(request);
                            contextToRelease = null;
                        } else {
                            // The last consumer is gone, so the shared context is taken out here
                            // and released after the lock is dropped.
                            contextToRelease = request.producerContext;
                            completedCallbacks = null;
                            cancelledCallbacks = null;
                        }
                    } else {
                        contextToRelease = null;
                        completedCallbacks = null;
                        cancelledCallbacks = null;
                    }
                }
                // Dispatch happens outside the synchronized block; a list is null when its branch
                // collected nothing.
                ProducerContextImpl.notifyCallbacksUpdated(updatedCallbacks);
                ProducerContextImpl.notifyCallbacksCompleted(completedCallbacks);
                ProducerContextImpl.notifyCancelled(cancelledCallbacks);
                if (contextToRelease != null) {
                    final SharedRequestProducer producer = request.producer;
                    // A non-prefetch context is kept alive at low priority when the producer is
                    // set to keep cancelled requests; a prefetch context, or any context when that
                    // setting is off, is cancelled instead.
                    if (producer.keepCancelledAsLowPriority && !contextToRelease.isPrefetch()) {
                        final PipelineConfig config = producer.config;
                        ArrayList priorityCallbacks;
                        // Under the synchronizeCancel experiment, the priority drop is checked
                        // again under the lock. It is skipped if a pair was added or the request
                        // switched contexts after the first block.
                        if (config != null && BoolUtils.isTrue(config.experiments.synchronizeCancel)) {
                            synchronized (request) {
                                if (request.producerContext == contextToRelease && pairs.isEmpty()) {
                                    priorityCallbacks = contextToRelease.setPriorityQuietly(RequestPriority.LOW);
                                } else {
                                    priorityCallbacks = null;
                                }
                            }
                        } else {
                            // Without the experiment, the priority drops without checking the pair
                            // list again.
                            priorityCallbacks = contextToRelease.setPriorityQuietly(RequestPriority.LOW);
                        }
                        ProducerContextImpl.notifyCallbacksCompleted(priorityCallbacks);
                    } else {
                        contextToRelease.cancelQuietly();
                    }
                }
                // Only a consumer that was actually removed gets onCancelled, so a second run for
                // the same pair does not cancel it twice.
                if (!removed) {
                    break;
                }
                ((FetchCallback)pair.first).onCancelled();
                break;
            }
            // Kind 6 stops the runner before it marks the run done, then tells the fetch callback
            // that it was cancelled.
            case 6: {
                ((PendingRun)this.dispatcher).runner.stop();
                ((PendingRun)this.dispatcher).done = true;
                ((FetchCallback)this.payload).onCancelled();
                break;
            }
            case 7: {
                final StatefulTask task = (StatefulTask)this.dispatcher;
                // The compare-and-set from 0 to 2 lets only the first cancel of a task still in
                // state 0 call handleCancel. The task is removed from the handoff executor whether
                // or not that cancel succeeded.
                if (task.state.compareAndSet(0, 2)) {
                    task.handleCancel();
                }
                ((HandoffProducer)this.payload).handoffExecutor.removeTask(task);
                break;
            }
            // Every unlisted kind, including 1 to 4, treats the payload as a StatefulTask and
            // applies the same once-only cancel, without removing it from any executor.
            default: {
                final StatefulTask task = (StatefulTask)this.payload;
                if (task.state.compareAndSet(0, 2)) {
                    task.handleCancel();
                }
                break;
            }
        }
    }
}
