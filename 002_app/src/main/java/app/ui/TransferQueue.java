/*
 * Serializes transfer callbacks for one data spec. Each listener method wraps its work in an
 * action and hands it to runSerialized, which runs it under a shared monitor and then drains a
 * deque of follow-up actions. The list used as that monitor also holds pairs of transfer source
 * and load request, which removePending searches. enqueueEnd adds actions carrying a clock-stamped
 * copy of a request, and the draining flag lets only one thread drain at a time.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class TransferQueue implements TransferEventListener {
    public final DataSpec dataSpec;
    public final LoadEventDispatcher handler;
    public final ArrayList lock;
    public final DownstreamFormatHandler eventListener;
    public final Function0 elapsedClock;
    public final ArrayDeque queue;
    public LoadRequest current;
    public boolean draining;
    public boolean cancelled;
    public boolean stopped;

    /**
     * Only dataSpec is checked for null; the listener, dispatcher and clock are stored as given.
     */
    public TransferQueue(DataSpec dataSpec, DownstreamFormatHandler eventListener, LoadEventDispatcher handler, Function0 elapsedClock) {
        Preconditions.requireNonNullValue(dataSpec);
        this.handler = handler;
        this.dataSpec = dataSpec;
        this.eventListener = eventListener;
        this.elapsedClock = elapsedClock;
        this.lock = CollectionUtils4.newArrayList();
        this.queue = new ArrayDeque();
    }

    /**
     * Builds a new request that copies the uri, data spec and start position, adds an empty map
     * and the current clock reading, and leaves the original untouched.
     */
    public static final LoadRequest withElapsedTime(LoadRequest request, TransferQueue transferQueue) {
        long elapsed = ModelHelpers.invokeForLong(transferQueue.elapsedClock);
        long startPosition = request.startPosition;
        DataSpec dataSpec = request.dataSpec;
        return new LoadRequest(request.uri, dataSpec, EmptyMap.INSTANCE, startPosition, elapsed);
    }

    /**
     * Scans the pairs in order and matches the source by reference rather than equals; the first
     * match is removed and its request returned, and null is returned when none matches.
     */
    public static final LoadRequest removePending(TransferSource source, TransferQueue transferQueue) {
        ArrayList arrayList = transferQueue.lock;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (ObjectHelpers.nextEntry(it).first != source) {
                i++;
                continue;
            }
            if (i >= 0) {
                return (LoadRequest) ((Pair2) arrayList.remove(i)).second;
            }
            break;
        }
        return null;
    }

    /**
     * Only appends to the deque. The action runs when a drain reaches it, either the drain already
     * in progress or the one started after the current serialized action.
     */
    public static final void enqueueEnd(LoadRequest request, TransferQueue transferQueue) {
        LoadRequest withElapsedTime = withElapsedTime(request, transferQueue);
        transferQueue.queue.addLast(new QueueAction(0, withElapsedTime, transferQueue));
    }

    // Runs the action under the lock, then drains queued actions outside it on a single draining thread.
    public static final void runSerialized(TransferQueue transferQueue, Function0 function0) {
        ArrayList obj = transferQueue.lock;
        boolean z = false;
        synchronized (obj) {
            function0.invoke();
            // Draining is claimed only when no thread is draining and work is queued; a thread
            // that finds draining already true returns and leaves its queued actions to the thread
            // that is looping.
            if (!transferQueue.draining && !transferQueue.queue.isEmpty()) {
                transferQueue.draining = true;
                z = true;
            }
        }
        if (z) {
            try {
                while (true) {
                    Function0 function02;
                    synchronized (obj) {
                        function02 = (Function0) transferQueue.queue.pollFirst();
                        // The poll and the flag reset share one lock, so an action queued
                        // elsewhere is either seen by this loop or finds draining false and drains
                        // itself.
                        if (function02 == null) {
                            transferQueue.draining = false;
                            return;
                        }
                    }
                    // Queued actions run outside the lock, so other threads can run their own
                    // actions and enqueue more in the meantime.
                    function02.invoke();
                }
            } catch (Throwable th2) {
                // If an action throws, the flag is reset so a later call can drain again; actions
                // left in the deque wait for that call.
                synchronized (obj) {
                    transferQueue.draining = false;
                }
                throw th2;
            }
        }
    }

    @Override
    public final void onTransferInitializing(TransferSource source) {
        runSerialized(this, new QueueAction(source, this));
    }

    @Override
    public final void onTransferError(TransferSource source, IOException iOException) {
        runSerialized(this, new CleanupGroup(9, iOException, this, source));
    }

    @Override
    public final void onTransferEnd(TransferSource source) {
        runSerialized(this, new QueueAction(4, source, this));
    }
}
