/*
 * Coroutine dispatcher that runs work inline through its own RunnableQueue while that queue is
 * active and not draining. Otherwise it hands the work to the dispatcher held in DispatcherHolder,
 * wrapped in a DrainingRunnable.
 */
package app.ui;

public final class QueuedDispatcher2 extends Dispatcher7 {
    public final RunnableQueue queue = new RunnableQueue();

    @Override
    public final boolean isDispatchNeeded(CoroutineScope5 context) {
        Preconditions.checkIndex(context, 0);
        Dispatcher7 defaultDispatcher = NoOpFeedState.instance;
        Dispatcher7 dispatcher7 = ((DispatcherWrapper) DispatcherHolder.instance).dispatcher;
        if (dispatcher7.isDispatchNeeded(context)) {
            return true;
        }
        RunnableQueue runnableQueue = this.queue;
        return !runnableQueue.draining && runnableQueue.active;
    }

    @Override
    public final void dispatch(Runnable runnable, CoroutineScope5 context) {
        Preconditions.checkIndex(context, 0);
        Preconditions.checkIndex(runnable, 1);
        RunnableQueue runnableQueue = this.queue;
        Dispatcher7 defaultDispatcher = NoOpFeedState.instance;
        Dispatcher7 dispatcher7 = ((DispatcherWrapper) DispatcherHolder.instance).dispatcher;
        // This is the inverse of the queue branch in isDispatchNeeded: work is queued and drained
        // here only when the delegate needs no dispatch and the queue is active and not draining.
        if (dispatcher7.isDispatchNeeded(context) || runnableQueue.draining || !runnableQueue.active) {
            dispatcher7.dispatch(new DrainingRunnable(runnableQueue, runnable), context);
        } else {
            if (!runnableQueue.pending.offer(runnable)) {
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
            runnableQueue.drain();
        }
    }
}
