/*
 * A nested-scroll callback that adds a quarter of each scroll delta's first component to
 * scrollState's duration scale, bounded by velocityDecay. Before a fling it cancels any running
 * scroll job. When the fling opposes the stored scale, it uses up part of the velocity to bring
 * the scale back towards zero. After a fling it launches a coroutine on flingAnimator and keeps
 * the job in scrollJob, which the next pre-fling cancels.
 */
package app.ui;

public final class ScrollFlingBehavior implements NestedScrollCallbackBase {
    /**
     * Half-width of the range onPreScroll clamps the scale to; for example, 1.0 allows values from
     * -1 to 1.
     */
    public float velocityDecay;
    public MutableDurationScale scrollState;
    public ScopeCoroutineHolder flingAnimator;
    public ActiveJob scrollJob;

    // Launches a new job and keeps it as the current scroll job.
    @Override
    public Object onPostFling(ContinuationRef continuation, long totalVelocity) {
        // The value ActionStateHelper.clearSlot returns for the current job is handed to the
        // launched lambda, and the result reports zero velocity.
        ContinuationRef oldJob = ActionStateHelper.clearSlot(this.scrollJob);
        ScopeCoroutineHolder scopeHolder = this.flingAnimator;
        MergedSuspendLambda callback = new MergedSuspendLambda(this, oldJob, 61);
        ActiveJob newJob = CoroutineLauncher.launch(DispatcherProvider.DEFAULT, callback, scopeHolder);
        this.scrollJob = newJob;
        long packed = 0L;
        return new VelocityModel(packed);
    }

    @Override
    public Object performFling(ContinuationRef continuation, long velocity, long horizontalVel) {
        // Turns the last argument into a float and returns it packed with 0 as the other
        // component.
        float x = HashUtils3.toVelocity(horizontalVel);
        long packed = VelocityDecay.decay(x, 0.0f);
        return new VelocityModel(packed);
    }

    // Adds a quarter of the available delta to the scroll state, clamped to [-velocityDecay, velocityDecay].
    @Override
    public long onPreScroll(long consumed, long available, int source) {
        // Only a source with flag 1 changes the scale. For example, scale 0.5 and a first
        // component of 4 give 0.5 + 1 = 1.5, which is clamped to 1 when velocityDecay is 1.
        if (CollectionUtils4.hasFlag(source, 1)) {
            MutableDurationScale mutableDurationScale = this.scrollState;
            float f1 = CollectionUtils4.unpackHighFloat(available);
            float velX = 0.25f * f1;
            float current = mutableDurationScale.getDurationScale() + velX;
            float g = this.velocityDecay;
            float clamped = MathUtils.coerceInFloat(current, -g, g);
            this.scrollState.setDurationScale(clamped);
        }
        // The result keeps the delta's first component in the high 32 bits and fills the low 32
        // bits from ComposeUtils.allBitsMask().
        long floatsHi = ImageUrlFactory.floatToIntBits(CollectionUtils4.unpackHighFloat(available));
        return floatsHi << 32 | 0xFFFFFFFFL & ComposeUtils.allBitsMask();
    }

    // When the delta points against the current scroll state, consumes enough of it to move the state back towards zero.
    @Override
    public long onPreFling(long velocity, int source) {
        long zero;
        float x;
        float addVel;
        float newScale;
        if (source == 1 && (x = CollectionUtils4.unpackHighFloat(velocity)) != 0.0f) {
            ActiveJob old = this.scrollJob;
            if (old != null) {
                old.cancel(null);
            }
            long l = 0x0L;
            // A non-negative product means the scale is zero or has the fling's sign, so nothing
            // is consumed.
            if ((addVel = x * (newScale = this.scrollState.getDurationScale())) >= 0.0f) {
                zero = l;
            } else {
                float dur = this.scrollState.getDurationScale();
                // counter is the velocity that brings the scale to exactly zero, and the velocity
                // is capped at it. For example, scale 0.5 and velocity -4 give counter -2 and
                // baseVel -2, so the new scale is 0.5 + 0.25 * -2 = 0 and (-2, 0) is reported as
                // consumed.
                float counter = -this.scrollState.getDurationScale() / 0.25f;
                float baseVel = dur > 0.0f ? (x < counter ? counter : x) : (x > counter ? counter : x);
                newScale = this.scrollState.getDurationScale() + 0.25f * baseVel;
                this.scrollState.setDurationScale(newScale);
                zero = UiHelpers2.packFloatsHiLoAlt(baseVel, 0.0f);
            }
        } else {
            zero = 0L;
        }
        return zero;
    }
}
