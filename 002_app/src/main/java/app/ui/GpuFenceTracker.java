/*
 * Tracks hardware buffers that wait on GL sync fences and hands them back once they are released.
 * pendingFences holds pairs of buffer state and fence handle, and both processPendingFences and
 * flush drain it, moving each buffer into readyFences. processPendingFences runs each release
 * action and parks the fence handle in retiredFences. flush can poll and delete fences through
 * GLES30, and then gives the retired handles and pendingCallback to a callback. The lists are
 * plain ArrayLists, and this class does no locking.
 */
package app.ui;

import android.opengl.GLES30;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GpuFenceTracker {
    public FenceOwner owner;
    /**
     * Handed to the callback on each flush and then reset to null, so a given value goes out with
     * one flush only.
     */
    public Object pendingCallback;
    /**
     * Each entry is a ValuePair of a HardwareBufferState and a fence handle stored as a boxed
     * long.
     */
    public ArrayList pendingFences;
    /**
     * Buffers are added here after release, or after their fence is found signaled, in processing
     * order.
     */
    public ArrayList readyFences;
    /**
     * Holds fence handles saved by processPendingFences until the next flush copies and empties
     * the list.
     */
    public ArrayList retiredFences;

    public GpuFenceTracker() {
        FenceOwner fenceOwner = FenceOwner.DEFAULT;
        this.owner = fenceOwner;
        this.pendingFences = CollectionUtils4.newArrayList();
        this.retiredFences = CollectionUtils4.newArrayList();
        this.readyFences = CollectionUtils4.newArrayList();
        // Publishes the initialized fields before the instance is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Releases every pending buffer without waiting on or deleting its fence, and keeps the handle
     * for the next flush. The list is cleared once after the loop rather than changed while it is
     * being iterated.
     */
    public final void processPendingFences() {
        AbstractCollection collection = this.pendingFences;
        Iterator it2 = IteratorHelpers.iterator(collection);
        while (it2.hasNext()) {
            ValuePair pair = (ValuePair) IteratorHelpers.next(it2);
            HardwareBufferState hardwareBufferState = (HardwareBufferState) pair.first;
            long j11 = CollectionUtils4.unboxLong(pair.second);
            submitFence(hardwareBufferState);
            ObjectHelpers2.addLong(this.retiredFences, j11);
        }
        collection.clear();
    }

    /**
     * A null state fails at requireNonNull before anything changes. Otherwise the release action
     * runs before the buffer is recorded as ready.
     */
    public final void submitFence(HardwareBufferState hardwareBufferState) {
        Checks.requireNonNull(hardwareBufferState);
        hardwareBufferState.releaseAction.invoke();
        this.readyFences.add(hardwareBufferState);
    }

    public final void flush(boolean z11) {
        AbstractCollection collection = this.pendingFences;
        Iterator it2 = IteratorHelpers.iterator(collection);
        while (it2.hasNext()) {
            ValuePair pair = (ValuePair) IteratorHelpers.next(it2);
            HardwareBufferState hardwareBufferState = (HardwareBufferState) pair.first;
            long j11 = CollectionUtils4.unboxLong(pair.second);
            release: {
                if (z11) {
                    Integer status;
                    // Flags 0 and a timeout of 0 make this call return at once, so it polls the
                    // fence instead of blocking. It needs a current GL context.
                    switch (GLES30.glClientWaitSync(j11, 0, 0L)) {
                        case GLES30.GL_ALREADY_SIGNALED:
                        case GLES30.GL_CONDITION_SATISFIED:
                            status = FenceWaitResult.SIGNALED;
                            break;
                        case GLES30.GL_TIMEOUT_EXPIRED:
                            status = FenceWaitResult.TIMEOUT_EXPIRED;
                            break;
                        default:
                            status = FenceWaitResult.FAILED;
                            break;
                    }
                    // An already signaled fence is only deleted.
                    if (status == FenceWaitResult.SIGNALED) {
                        GLES30.glDeleteSync(j11);
                        break release;
                    }
                }
                // Runs when waiting is off, or when the fence timed out or failed. With waiting
                // on, the fence is deleted after the release. With waiting off, the handle is left
                // alone.
                hardwareBufferState.releaseAction.invoke();
                if (z11) {
                    GLES30.glDeleteSync(j11);
                }
            }
            // Every buffer reaches readyFences whichever branch ran, including a signaled one
            // whose release action was skipped.
            this.readyFences.add(hardwareBufferState);
        }
        collection.clear();
        Object obj = this.pendingCallback;
        AbstractCollection retired = this.retiredFences;
        // The retired handles are copied and the list is cleared before the callback runs. The
        // callback therefore gets a snapshot, and later retirements start in an empty list.
        List copy = ListUtils4.toListCopy(retired);
        retired.clear();
        new MultiActionLambda7(54, copy, this, obj).invoke();
        this.pendingCallback = null;
    }

    // Creates an instance whose lists are left unset.
    public GpuFenceTracker(int i) {}
}
