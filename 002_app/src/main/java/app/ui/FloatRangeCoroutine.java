/*
 * Collects a `DataSource3` in the given `CollectMode`, using a `FloatRangeAction` built from the
 * flag holder, the animation settings and the start and end floats as the collector. `create`
 * copies the captured values into a new instance with the new continuation. `invoke` passes
 * through `CollectionUtils4.probeCoroutine` before running `invokeSuspend`. `label` records
 * whether the single suspending call has already been made.
 */
package app.ui;

import kotlin.Unit;

public final class FloatRangeCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final FlagHolder20 flagHolder;

    public final float start;

    public final float end;

    public final DataSource3 dataSource;
    public final CollectMode mode;
    public final AnimationSettings scope;
    /**
     * 0 means `collect` has not been called yet; after it is set to 1, a resume only rethrows a
     * failure or returns Unit.
     */
    public int label;

    public FloatRangeCoroutine(CollectMode singleNode, DataSource3 supplier, AnimationSettings animateFloatDecay, Continuation continuation, FlagHolder20 dragGroup, float f, float f2) {
        super(2, continuation);
        this.dataSource = supplier;
        this.mode = singleNode;
        this.scope = animateFloatDecay;
        this.start = f;
        this.end = f2;
        this.flagHolder = dragGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DataSource3 dataSource3 = this.dataSource;
        CollectMode collectMode = this.mode;
        AnimationSettings animationSettings = this.scope;
        // The `obj` argument is ignored: only the captured fields and the new continuation go into
        // the copy.
        return new FloatRangeCoroutine(collectMode, dataSource3, animationSettings, continuation, this.flagHolder, this.start, this.end);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatRangeCoroutine) CollectionUtils4.probeCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        DataSource3 dataSource3 = this.dataSource;
        CollectMode collectMode = this.mode;
        AnimationSettings animationSettings = this.scope;
        FloatRangeAction floatRangeAction = new FloatRangeAction(this.flagHolder, animationSettings, null, this.start, this.end, 4);
        // Set before the call so that, when `collect` suspends and later resumes this
        // continuation, the `label != 0` branch runs instead of collecting a second time.
        this.label = 1;
        if (dataSource3.collect(collectMode, this, floatRangeAction) == obj2) {
            return obj2;
        }
        return Unit.INSTANCE;
    }
}
