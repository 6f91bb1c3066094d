/*
 * Base for a task that arms a timeout message on a shared main-looper scheduler when started and
 * removes it when cancelled. Subclasses supply the id, the start check and the cancel hook. start
 * and cancel synchronize on the task and track whether it is running. Lifecycle events are posted
 * to the handler only after a listener has been added, and event objects are reused from a static
 * pool.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public abstract class DelayedTask {
    /**
     * Shared by all tasks and guarded by synchronizing on the queue itself.
     */
    public static final Queue POOL;
    public final Handler handler;
    public final int timeoutMs;
    public final TaskScheduler scheduler;
    public final List pendingListeners;
    public TaskCallback[] listenerArray;
    public TaskListener listener;
    /**
     * Set when addListener stores a new listener. While it is false, postEvent sends nothing.
     */
    public volatile boolean dirty;
    public DispatchEventListener eventSink;
    public int startCount;
    public boolean running;

    public DelayedTask() {
        this(5000);
    }

    public DelayedTask(int timeoutMs) {
        EventDispatcher eventSink = EventDispatcher.getInstance();
        this.pendingListeners = new ArrayList();
        this.listenerArray = new TaskCallback[0];
        // Non-positive values fall back to 5000 ms. For example, -1 gives a 5000 ms timeout and
        // later an invalid-timeout event that records -1.
        int n = timeoutMs > 0 ? timeoutMs : 5000;
        this.timeoutMs = n;
        TaskScheduler sharedScheduler;
        // Lazily creates the shared scheduler and its dependencies on the main looper.
        synchronized (TaskScheduler.class) {
            sharedScheduler = TaskScheduler.instance;
            if (sharedScheduler == null) {
                Looper mainLooper = Looper.getMainLooper();
                SchedulerConfig config = SchedulerConfig.instance;
                if (config == null) {
                    config = new SchedulerConfig(null);
                    SchedulerConfig.instance = config;
                }
                EventDispatcher dispatcher = EventDispatcher.getInstance();
                TimeoutReporter reporter = TimeoutReporter.instance;
                if (reporter == null) {
                    reporter = new TimeoutReporter(dispatcher);
                    TimeoutReporter.instance = reporter;
                }
                sharedScheduler = new TaskScheduler(mainLooper, reporter, config);
                TaskScheduler.instance = sharedScheduler;
            }
        }
        this.scheduler = sharedScheduler;
        this.handler = this.scheduler.handler;
        this.eventSink = eventSink;
        // This tests the raw argument, not the clamped field, so the fallback is reported to the
        // shared dispatcher.
        if (timeoutMs <= 0) {
            eventSink.onEvent(TaskMessages.invalidTimeout(this.getDisplayName(), String.valueOf(timeoutMs)));
        }
    }

    public abstract int getId();
    public abstract void onCancel();
    public abstract boolean canStart();

    // Reuses a pooled event when one is available.
    private TaskEvent obtainEvent(boolean started, boolean begin, boolean success, boolean limitReached) {
        // Every field is overwritten on both paths, so a pooled event carries no values from its
        // previous use.
        Queue queue = POOL;
        TaskEvent event;
        synchronized (queue) {
            event = null;
            if (!queue.isEmpty()) {
                event = (TaskEvent)queue.remove();
            }
        }
        if (event == null) {
            event = new TaskEvent();
        }
        event.task = this;
        event.started = started;
        event.begin = begin;
        event.success = success;
        event.limitReached.set(limitReached);
        return event;
    }

    private void postEvent(boolean startedOrBegin, boolean contextual, boolean canceling) {
        // Read without taking the listener lock. Because dirty is volatile, a listener added on
        // another thread is seen here.
        if (this.dirty) {
            this.handler.post(this.obtainEvent(startedOrBegin, contextual, canceling, false));
        }
    }

    public TaskInfo createInfo() {
        return null;
    }

    @NeverInline
    public final String getDisplayName() {
        String str = NameFormatter.nameOf(this.getId());
        // An empty name from the formatter falls back to the runtime class's simple name.
        if ("".equals(str)) {
            return this.getClass().getSimpleName();
        }
        return str;
    }

    public final void addListener(TaskCallback listener) {
        final List pendingListeners = this.pendingListeners;
        synchronized (pendingListeners) {
            // Duplicate listeners are ignored. Each addition replaces the listenerArray snapshot
            // rather than mutating it.
            if (!pendingListeners.contains(listener)) {
                pendingListeners.add(listener);
                this.listenerArray = (TaskCallback[])pendingListeners.toArray(new TaskCallback[pendingListeners.size()]);
                this.dirty = true;
            }
        }
    }

    // Returns 2 when the task was already running, 1 otherwise.
    public final int start(Integer tokenId, int callerId) {
        synchronized (this) {
            boolean wasBegin;
            // A second start while running posts a begin event and does not reschedule the
            // timeout, so the first deadline stands.
            if (this.running) {
                this.postEvent(true, true, false);
                wasBegin = true;
            } else {
                wasBegin = false;
                this.postEvent(true, true, true);
                // Counts every attempt that reaches canStart, including those it refuses.
                ++this.startCount;
                try {
                    this.running = this.canStart();
                    if (this.running) {
                        Handler schedulerHandler = this.scheduler.handler;
                        // The timeout message uses what 0 with the task as obj, which is exactly
                        // what cancel removes. arg2 carries the token id, or 0 when the token is
                        // null.
                        Message message = Message.obtain(schedulerHandler, 0);
                        message.obj = this;
                        message.arg1 = callerId;
                        message.arg2 = tokenId != null ? tokenId.intValue() : 0;
                        schedulerHandler.sendMessageDelayed(message, this.timeoutMs);
                    }
                    this.postEvent(true, false, this.running);
                } catch (Throwable throwable) {
                    // On failure the error event is posted even with no listeners, because this
                    // call bypasses postEvent's dirty check. The throwable is then rethrown, and
                    // running keeps its earlier false value.
                    this.handler.post(this.obtainEvent(true, false, false, true));
                    throw throwable;
                }
            }
            return wasBegin ? 2 : 1;
        }
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            boolean startedDrain = false;
            // Only a running task is cancelled: onCancel runs and the pending timeout is removed
            // before running is cleared. False is returned when nothing was running.
            if (this.running) {
                this.postEvent(false, true, mayInterruptIfRunning);
                startedDrain = true;
                this.onCancel();
                this.scheduler.handler.removeMessages(0, this);
                this.running = false;
                this.postEvent(false, false, mayInterruptIfRunning);
            }
            return startedDrain;
        }
    }

    static {
        POOL = new LinkedList();
    }
}
