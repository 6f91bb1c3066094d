/*
 * Creates HandlerThreads named by the caller. obtainThread reads a ThreadState from the provider.
 * When that state has no handler, no thread and is not released, a new NamedHandlerThread built
 * with the holder's owner is returned; any other state delegates to ThreadState.obtainThread.
 */
package app.ui;

import android.os.HandlerThread;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class HandlerThreadProvider {
    public static final ConcurrentLinkedQueue sharedQueue = new ConcurrentLinkedQueue();
    public final ThreadHolder threadLocalHolder;
    public final LazyProvider3 threadLocal;

    @NeverInline
    public HandlerThreadProvider() {
        this.threadLocalHolder = new ThreadHolder(this);
        this.threadLocal = new SimpleProvider(147496);
    }

    public final HandlerThread obtainThread(String str) {
        ThreadState state = (ThreadState) this.threadLocal.get();
        ThreadHolder holder = this.threadLocalHolder;
        if (state.handler == null && state.thread == null && !state.released) {
            HandlerThread thread = new NamedHandlerThread(holder.owner, null, str, 14, false);
            // getThreadId is called on the new thread before it is returned, and its result is
            // discarded.
            thread.getThreadId();
            return thread;
        }
        return ThreadState.obtainThread(state, holder, str);
    }
}
