/*
 * Builds two shared scheduler wrappers once, at class load: a background one backed by a priority
 * executor, and a main one backed by the main spec. A factory also makes wrappers that post to a
 * given Looper. Each wrapper is built by setting fields after construction, with a volatile write
 * after each assignment.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import redex.$StoreFenceHelper;

public abstract class Schedulers {
    public static final SchedulerWrapper backgroundScheduler;
    public static final SchedulerWrapper mainScheduler;

    static {
        PriorityExecutor priorityExecutor = new PriorityExecutor(-20);
        SharedSpec sharedSpec = StartupRouters.tagStateAlpha;
        ExecutorSchedulerFactory executorSchedulerFactory = new ExecutorSchedulerFactory();
        executorSchedulerFactory.executor = priorityExecutor;
        // The volatile write comes after the field assignments and before the object is published,
        // which orders those stores ahead of it under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SchedulerWrapper rx3 = new SchedulerWrapper();
        rx3.scheduler = executorSchedulerFactory;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        backgroundScheduler = rx3;
        SharedSpec sharedSpec2 = MainSpecs.mainSpec;
        // A null main spec fails static initialisation, and after that any later use of Schedulers
        // in the process fails as well.
        if (sharedSpec2 == null) {
            throw LayoutInflaterUtils.newNullPointer("scheduler == null");
        }
        SchedulerWrapper rx32 = new SchedulerWrapper();
        rx32.scheduler = sharedSpec2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        mainScheduler = rx32;
    }

    /**
     * Each call builds a new Handler and wrapper, and nothing is cached; a null looper throws
     * before any object is made. The handler factory is flagged async.
     */
    public static final SchedulerWrapper createLooperScheduler(Looper looper) {
        SharedSpec sharedSpec = MainSpecs.mainSpec;
        if (looper == null) {
            throw LayoutInflaterUtils.newNullPointer("looper == null");
        }
        SharedSpec initClass = SharedSpec.$redex_init_class;
        Handler handler = new Handler(looper);
        HandlerSchedulerFactory handlerSchedulerFactory = new HandlerSchedulerFactory();
        handlerSchedulerFactory.handler = handler;
        handlerSchedulerFactory.async = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SchedulerWrapper rx3 = new SchedulerWrapper();
        rx3.scheduler = handlerSchedulerFactory;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rx3;
    }
}
