/*
 * Keeps one process-wide holder of GL thread state and starts its GlThread lazily. getInstance
 * creates the holder under lock on first use and registers an ExperimentListener at that moment.
 * ensureGlThreadStarted builds, starts and stores the thread on its first call, then forwards any
 * tasks already waiting in pendingTasks.
 */
package app.ui;

import android.os.Handler;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class GlThreadHolder {
    public static GlThreadHolder instance;
    public static final Object lock = Factories.newLock();
    public final GlThreadState state;

    public GlThreadHolder() {
        ThreadEventLambda loopCallback = new ThreadEventLambda(32);
        ThreadInitLambda initCallback = new ThreadInitLambda(3);
        GlThreadState threadState = new GlThreadState(0);
        threadState.init = initCallback;
        threadState.loop = loopCallback;
        threadState.listeners = CommonUtils.newArrayList();
        threadState.pendingTasks = Factories.newList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        state = threadState;
    }

    public static final GlThreadHolder getInstance() {
        GlThreadHolder holder;
        // Creation and listener registration both happen inside the lock, so only the call that
        // creates the holder registers a listener.
        synchronized (lock) {
            holder = instance;
            if (holder == null) {
                holder = new GlThreadHolder();
                instance = holder;
                ExperimentHolder.getInstance().addListener(new ExperimentListener());
            }
        }
        return holder;
    }

    public final GlThreadState ensureGlThreadStarted() {
        GlThreadState threadState = state;
        // Later calls find thread set and return the same state without starting another thread.
        if (threadState.thread == null) {
            Function0 init = threadState.init;
            Function1 loop = threadState.loop;
            NullChecks.requireParam(init);
            NullChecks.requireValue(loop);
            GlThread thread = new GlThread("GLThread");
            thread.init = init;
            thread.loop = loop;
            thread.quitting = Factories.atomicBoolean(false);
            thread.startSignal = SyncFactories.create();
            thread.tasks = Factories.newList();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // start() must run before handler is read below; a null handler ends in the
            // illegal-state error.
            thread.start();
            AbstractCollection pending = threadState.pendingTasks;
            if (!pending.isEmpty()) {
                // A copy of the pending list is posted as one PostTasksRunnable, and nothing is
                // posted once quitting is set.
                ArrayList copy = Factories.copyOf(pending);
                Handler handler = thread.handler;
                if (handler == null) {
                    throw CommonUtils.illegalState("Did you forget to call GLThread.start()?");
                }
                if (!thread.quitting.get()) {
                    handler.post(new PostTasksRunnable(thread, copy));
                }
            }
            threadState.thread = thread;
        }
        return threadState;
    }
}
