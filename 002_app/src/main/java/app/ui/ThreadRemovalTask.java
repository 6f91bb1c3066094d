/*
 * Runs a thread removal at most once per task. It proceeds only when the guard flag is unset and
 * the key was still pending in the store, marks the thread pending in the thread store while the
 * sender runs, and then reports completion through the store's callbacks.
 */
package app.ui;

import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadRemovalTask extends kotlin.jvm.internal.Lambda implements Function0<Object> {
    public final boolean isFinal;
    public final ThreadRemovalStore store;
    public final DirectShareSendParams threadHelper;
    public final Function0 onFinished;
    public final Provider3 sender;
    public final FlagHolder3 guard;
    public final String key;
    public final String threadId;
    public final String param1;
    public final String param2;
    public final String param3;
    public final String param4;

    public ThreadRemovalTask(ThreadRemovalStore store, DirectShareSendParams threadHelper, String key, String threadId, String param1, String param2, String param3, String param4, Function0 onFinished, Provider3 sender, FlagHolder3 guard, boolean isFinal) {
        super(0);
        this.guard = guard;
        this.store = store;
        this.key = key;
        this.threadHelper = threadHelper;
        this.sender = sender;
        this.threadId = threadId;
        this.isFinal = isFinal;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        // A set guard or a key already gone from pending skips all work. The guard is set at once,
        // so a second invoke of this task does nothing.
        if (!guard.flag && store.pending.remove(key) != null) {
            guard.flag = true;
            store.onStart.invoke();
            boolean finalRemoval = isFinal;
            DirectThreadStoreImpl threadStore = threadHelper.threadStore;
            String threadKey = threadHelper.sendQueue.getThreadKey();
            threadStore.markPending(threadKey);
            // The finally block unmarks the thread even if the sender throws, so a failure does
            // not leave it marked pending.
            try {
                sender.invoke(threadHelper, threadId, finalRemoval, param1, param2, param3, param4);
            } finally {
                threadStore.unmarkPending(threadKey);
            }

            // Completion is reported only when shouldNotify accepts onFinished. A final removal
            // emits a removal event, and otherwise onDone runs.
            if (ChangeTracker.shouldNotify(onFinished)) {
                if (finalRemoval) {
                    store.onRemoved.invoke(new ThreadRemovalEvent(store));
                } else {
                    store.onDone.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
