/*
 * Holds the zoom and pan state for content shown inside a container. The state consists of two
 * animators, a drag configuration, and the container and content sizes, each stored as a long with
 * width in the high 32 bits and height in the low 32 bits. The constructor wires handler objects
 * that receive this controller, so they can reach its state later. The static helpers read the two
 * sizes to compute the minimum scale and to clamp a requested offset so the content cannot be
 * panned past its edges.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ZoomPanController {

    public final ZoomSource source;

    public final CoroutineScopeHolder session;

    public final SuspendFunction2 callback;
    public final StateHolder31 scope;
    public final Animator4 zoomState;
    public final Animator4 offsetState;
    public final CardLayoutInfo gestureHandler;
    public final ZoomConfig dragState;
    public final MutableState containerSize;
    public final MutableState contentSize;
    public boolean initialized;
    public final StateHolder31 visibleState;
    public final StateHolder31 offsetFlow;

    public ZoomPanController(ZoomSource source, StateHolder31 scope,
                             SuspendFunction2 callback, CoroutineScopeHolder session) {
        // Computed from the session and source before any field is assigned, and stored at the end
        // of the constructor.
        final boolean initialized = CollectionUtils4.isSameSession(session, source);
        this.session = session;
        this.source = source;
        this.callback = callback;
        this.scope = scope;
        // This animator starts at a packed offset with both coordinates zero. getZoom reads
        // offsetState instead, so that animator carries the zoom value.
        OffsetValue initialOffset = ViewMathUtils.wrapLong(0L);
        AnimationState5 converter = AnimationDefaults.OFFSET_CONVERTER;
        this.zoomState = new Animator4(converter, initialOffset, null);
        this.offsetState = FloatRange3.create();
        this.gestureHandler = new CardLayoutInfo(session);
        final ProfileComposeLambda zoomHandler = new ProfileComposeLambda(this, 3);
        final OnboardingActionLambda settleHandler = new OnboardingActionLambda(this, 0);
        // All handlers, bounds, clamp and friction are set before the config is stored in
        // dragState. Its active flag starts false.
        ZoomConfig config = new ZoomConfig();
        config.zoomHandler = zoomHandler;
        config.settleHandler = settleHandler;
        config.bounds = new ZoomBounds();
        config.lastTimestamp = 0L;
        config.clamp = new OffsetClamp(config);
        config.friction = new FrictionModel();
        Boolean inactive = false;
        EmptyState10 policy = EmptyState10.DEFAULT;
        config.active = IteratorUtils.newMutableState(policy, inactive);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.dragState = config;
        // Both sizes start from the same time-based LongPair6 value, read once.
        final long l = BooleanUtils.currentTimeNanos();
        this.containerSize = IteratorUtils.newMutableState(policy, new LongPair6(l));
        this.contentSize = IteratorUtils.newMutableState(policy, new LongPair6(l));
        this.initialized = initialized;
        // Both derived producers receive this controller, so they must be created last, after the
        // state they read exists.
        this.visibleState = new StateProducer(null, new DeferredValueFunction(this, 60));
        this.offsetFlow = new StateProducer(null, SwitchedStateAction.create(this, 108));
    }

    /**
     * Returns the larger of the container-to-content ratios for the two axes, but never less than
     * 2. An empty content size counts as 1 and therefore yields 2. For example, a 1080x1920
     * container over 270x960 content gives ratios 4 and 2, so the result is 4.
     */
    public static final float computeMinScale(ZoomPanController controller) {
        MutableState content = controller.contentSize;
        float f;
        if (PackedStates.readPacked(content) == 0L) {
            f = 1.0f;
        } else {
            MutableState container = controller.containerSize;
            // Larger of the width and height ratios between container and content.
            f = Math.max((float) (int) (PackedStates.readPacked(container) >> 32)
                            / (int) (PackedStates.readPacked(content) >> 32),
                    (float) (int) (PackedStates.readPacked(container) & 0xffffffffL)
                            / (int) (0xffffffffL & PackedStates.readPacked(content)));
        }
        return Math.max(2.0f, f);
    }

    /**
     * Derives a packed size from f and the content size. The overflow past the container on each
     * axis is floored at zero and halved to give the allowed pan on either side, and the requested
     * offset is clamped to plus or minus that limit. For example, 2000 against a 1000 container
     * gives a limit of 500, so 700 becomes 500 and -800 becomes -500.
     */
    public static final long computeOffset(ZoomPanController controller, float f, long l2) {
        final long packOffset = FloatBitUtils.packOffset(f,
                ClipHelper.clipLength(PackedStates.readPacked(controller.contentSize)));
        final float x = CollectionUtils4.unpackX(packOffset);
        MutableState container = controller.containerSize;
        final float overflowX = x - (int) (PackedStates.readPacked(container) >> 32);
        final float clampedX = overflowX < 0.0f ? 0.0f : overflowX;
        final float overflowY = CollectionUtils4.unpackY(packOffset, 4294967295L)
                - (int) (PackedStates.readPacked(container) & 0xffffffffL);
        // Halving the overflow splits the excess evenly between the two edges, because the offset
        // is measured from the centered position.
        final long l4 = OffsetValue.times(0.5f, HashUtils3.packFloats(clampedX, overflowY < 0.0f ? 0.0f : overflowY));
        final float requestedX = CollectionUtils4.unpackX(l2);
        final float limitX = CollectionUtils4.unpackX(l4);
        final float coerceInFloat = CoerceKt.coerceInFloat(requestedX, -limitX, limitX);
        final float requestedY = CollectionUtils4.unpackY(l2, 4294967295L);
        final float limitY = CollectionUtils4.unpackY(l4, 4294967295L);
        return HashUtils3.packPair(coerceInFloat, CoerceKt.coerceInFloat(requestedY, -limitY, limitY));
    }

    /**
     * Unboxes the current value of the offsetState animator as a float.
     */
    @NeverInline
    public final float getZoom() {
        return ((Number) this.offsetState.state.getValue()).floatValue();
    }

    /**
     * Unboxes the derived visibility value, so a null value would throw.
     */
    public final boolean isVisible() {
        return (Boolean) this.visibleState.getValue();
    }
}
