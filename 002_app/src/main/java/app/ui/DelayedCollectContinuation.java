/*
 * Runs one of four small suspending tasks, chosen by variant and bound to the one state object.
 * Variants 0 and 1 wait 5000 ms and then pass an idle or a restart result for the job to
 * BroadcastSubscriptionCoroutine.emitResult. Variant 2 runs the job, and variant 3 collects the
 * host store's update stream. create and invoke copy the variant and state into a fresh instance.
 * invokeSuspend is entered again on resume, and label tells a first run (0) from a resumed one
 * (1).
 */
package app.ui;

import kotlin.Unit;

public final class DelayedCollectContinuation extends _2cc implements BinaryFunction {
    /**
     * Resume point: 0 before the first suspension, set to 1 just before each suspending call so
     * that re-entry skips to the tail of its branch.
     */
    public int label;
    /**
     * Picks the task; 0, 1 and 2 keep their meaning and every other value behaves as 3.
     */
    public final int variant;
    /**
     * Cast per variant: a DelayedJob for variants 0 to 2, a CollectingHost for any other variant.
     */
    public final Object state;

    public DelayedCollectContinuation(Object obj, _2cf continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = obj;
    }

    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        int currentVariant = this.variant;
        Object target = this.state;
        // Normalises the variant: 0, 1 and 2 map to themselves, and any other value (for example 7
        // or -1) maps to 3.
        int newVariant = currentVariant != 0 ? currentVariant != 1 ? currentVariant != 2 ? 3 : 2 : 1 : 0;
        return new DelayedCollectContinuation(target, continuation, newVariant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = this.variant;
        // The first argument is ignored; only the caller's continuation goes into the new
        // instance, which starts at once with Unit as its resume value.
        _2cf continuation = (_2cf) obj2;
        int newVariant;
        Object target;
        if (currentVariant != 0) {
            newVariant = 1;
            if (currentVariant != 1) {
                newVariant = 2;
                target = this.state;
                if (currentVariant != 2) {
                    newVariant = 3;
                }
            } else {
                target = this.state;
            }
        } else {
            target = this.state;
            newVariant = 0;
        }
        return new DelayedCollectContinuation(target, continuation, newVariant).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currentVariant = this.variant;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = this.label;
        DelayedJob delayedJob;
        LiveResult liveResult;
        if (currentVariant != 0) {
            if (currentVariant != 1) {
                Object result;
                if (currentVariant != 2) {
                    if (state != 0) {
                        _3jz.A01(obj);
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    CollectingHost host = (CollectingHost) this.state;
                    UpdateStream updates = host.session.getStore().getUpdates();
                    // Maps the store's updates and feeds every item to a HostCollector bound to
                    // the same host.
                    MappedFlow flow = new MappedFlow(updates, 8);
                    HostCollector collector = new HostCollector(host, 9);
                    // Set before collecting so that, if collect suspends, the next entry returns
                    // Unit instead of collecting a second time.
                    this.label = 1;
                    result = flow.collect(collector, this);
                } else {
                    if (state != 0) {
                        _3jz.A01(obj);
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(obj);
                    DelayedJob job = (DelayedJob) this.state;
                    this.label = 1;
                    result = job.run(this);
                }
                // Shared by variants 2 and 3: a suspended marker is passed up unchanged, otherwise
                // the task finished without suspending and Unit is returned.
                if (result == suspended) {
                    return suspended;
                }
            } else {
                if (state != 0) {
                    _3jz.A01(obj);
                } else {
                    _3jz.A01(obj);
                    this.label = 1;
                    // On resume label is already 1, so the wait is skipped and the restart result
                    // is emitted once.
                    if (DelayHelper.awaitDelay(this, 5000L) == suspended) {
                        return suspended;
                    }
                }
                delayedJob = (DelayedJob) this.state;
                liveResult = LiveRestart.INSTANCE;
                BroadcastSubscriptionCoroutine.emitResult(liveResult, delayedJob);
            }
        } else {
            if (state != 0) {
                _3jz.A01(obj);
            } else {
                _3jz.A01(obj);
                this.label = 1;
                // Same wait as variant 1; only the emitted result differs (idle instead of
                // restart).
                if (DelayHelper.awaitDelay(this, 5000L) == suspended) {
                    return suspended;
                }
            }
            delayedJob = (DelayedJob) this.state;
            liveResult = LiveIdle.INSTANCE;
            BroadcastSubscriptionCoroutine.emitResult(liveResult, delayedJob);
        }
        return Unit.INSTANCE;
    }
}
