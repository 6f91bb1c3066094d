/*
 * Throttles a stream: an item that arrives while no timer is armed goes out at once and arms the
 * scheduler. Items arriving before the tick overwrite one slot, so only the latest is sent when it
 * fires. onNext, onError, onComplete and the timer's run all funnel into drainLoop. The inherited
 * AtomicInteger admits one emitting thread there and counts signals that arrive meanwhile.
 * Completion discards any item still waiting in the slot, and an error is sent without it.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedSubscriber extends AtomicInteger implements Runnable, Subscriber2, Disposable2 {
    public long period;
    public Subscriber2 downstream;
    public Scheduler2 scheduler;
    public Disposable2 upstream;
    public Throwable error;
    public TimeUnit unit;
    /**
     * One-item slot; a newer onNext replaces an item not yet sent.
     */
    public AtomicReference<Object> queue;
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * True from an emission until a tick finds the slot empty; while true, a new item waits for
     * the next tick.
     */
    public boolean emitted;
    public volatile boolean tickPending;

    // 确保在每个周期最多发射一个值，并避免快速连续发射多个值。

    @Override
    public void run() {
        tickPending = true; // 设置标志，表示定时器已触发，可以处理下一个值。
        drainLoop(); // 尝试处理队列中的数据。
    }

    @Override
    public void onNext(Object item) {
        queue.set(item); // 将新值存入队列。
        drainLoop(); // 尝试发射数据。
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        if (DisposableState.validate(upstream, disposable)) {
            upstream = disposable; // 更新上游的订阅信息。
            downstream.onSubscribe(this); // 通知下游有了新的订阅关系。
        }
    }

    @Override
    public void dispose() {
        cancelled = true; // 设置取消标志。
        upstream.dispose(); // 销毁上游订阅。
        scheduler.dispose(); // 销毁调度器。
        // If a drain is running it owns the slot, and that loop sees cancelled and clears it on
        // its way out.
        if (getAndIncrement() == 0) {
            queue.lazySet(null); // 清空队列。
        }
    }

    @Override
    public void onError(Throwable throwable) {
        error = throwable; 
        done = true; 
        drainLoop(); 
    }

    @Override
    public void onComplete() {
        done = true; // 标记序列已完成。
        drainLoop(); // 尝试发射或结束数据流。
    }

    public final void drainLoop() {
        if (getAndIncrement() == 0) {
            AtomicReference<Object> queue = this.queue;
            Subscriber2 downstream = this.downstream;
            int missed = 1;

            while (!cancelled) {
                boolean done = this.done;
                if (done && error != null) {
                    // 如果存在错误，清空队列并发出错误事件。
                    queue.lazySet(null);
                    downstream.onError(error);
                    scheduler.dispose();
                    return;
                }

                boolean noneAvailable = Nulls.isNull(queue.get());

                if (done) {
                    // 处理完成事件。
                    queue.getAndSet(null);
                    downstream.onComplete();
                    scheduler.dispose();
                    return;
                } else {
                    if (noneAvailable) {
                        if (tickPending) {
                            // Example: A is sent at t=0 and arms a tick at t=period. Nothing
                            // arrived before it, so the tick clears emitted, and an item B at
                            // 1.5×period goes out immediately.
                            emitted = false;
                            tickPending = false;
                        }
                    } else {
                        if (!emitted || tickPending) {
                            // 发射数据。
                            downstream.onNext(queue.getAndSet(null));
                            tickPending = false;
                            emitted = true;
                            // Each emission arms one new tick; continue rechecks state without
                            // consuming the missed count, so a terminal signal is handled right
                            // away.
                            scheduler.schedule(this, unit, period);
                            continue;
                        }
                    }
                }

                // Leaves only when no signal arrived during this pass; a non-zero result means
                // another caller was turned away, so loop again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
            // Reached only after cancellation, releasing any held item.
            queue.lazySet(null);
        }
    }
}
