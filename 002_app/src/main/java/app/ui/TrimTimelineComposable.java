/*
 * Composes a horizontally scrollable trim timeline inside a box: a drawn clip strip, a draggable
 * clip-trim handle and a draggable playhead, with content drawn by TrimTimelineContent. Density
 * and clip duration become a nanoseconds-per-step range. That range, density and a minimum pixel
 * count key a remembered PrefetchRequest2, which in turn keys the scroll adapter, the state source
 * and the config holder. Several objects are remembered once: the scroll holder, the coroutine
 * scope, the layout params with their launched coroutine, and the playhead state. The four
 * callbacks go through rememberUpdated, so effects and handlers read the newest lambdas.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.unit.Constraints;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class TrimTimelineComposable extends LambdaBase implements Function3 {
    public final Density density;
    /**
     * Clip duration in nanoseconds. Negative values count as 0 when sizing steps, but the raw
     * value keys MeasuredItem and Timing and is passed to drawTimeline.
     */
    public final long durationNanos;
    /**
     * Converted to nanoseconds once per value change and used as the start offset of the layout
     * state.
     */
    public final int timeoutMillis;
    public final Function0 onDragStart;
    public final Function0 onDragEnd;
    public final Function1 onSeek;
    public final Function0 onScrollEnd;
    public final boolean isEnabled;
    /**
     * Keys the commit callbacks and the content lambda, and is passed to DurationUpdate,
     * PagerLambda and TrimTimelineContent.
     */
    public final int clipIndex;
    public final VideoSourceNode scrollState;

    /**
     * Argument order differs from field order: i is timeoutMillis, i2 clipIndex, j durationNanos,
     * z isEnabled, function03 onScrollEnd, and the VideoSourceNode is stored as scrollState.
     */
    public TrimTimelineComposable(VideoSourceNode videoSourceNode, Density density, Function0 function0,
                                  Function0 function02, Function0 function03, Function1 function1,
                                  int i, int i2, long j, boolean z) {
        super(3);
        this.density = density;
        this.durationNanos = j;
        this.timeoutMillis = i;
        this.onDragStart = function0;
        this.onDragEnd = function02;
        this.onSeek = function1;
        this.onScrollEnd = function03;
        this.isEnabled = z;
        this.clipIndex = i2;
        this.scrollState = videoSourceNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iReadChangedBits = CollectionUtils4.readChangedBits(obj3);
        Preconditions.checkIndex(boxScope2, 0);
        // The bits masked by 6 hold the change state of the BoxScope argument. When the caller
        // left them at zero, the scope is compared here so the skip check below has an answer.
        if ((iReadChangedBits & 6) == 0) {
            iReadChangedBits |= HashUtils3.changedBitForScope(composer, boxScope2);
        }
        int i = iReadChangedBits;
        if (!CollectionUtils4.shouldRecompose(composer, i, HashUtils3.recomposeMask(i))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1915601296);
        }
        Density density = this.density;
        // Pixel sizes from density: iMax is at least 0 and iMax2 at least 1, so the division by
        // iMax2 below never divides by zero.
        int iMax = Math.max(density.toPx(ComposeFloatConst.minStepDp), 0);
        float fEightDp = CoreUtils.eightDp(density);
        int iMax2 = Math.max(density.toPx(ComposeFloatConst.stepDp), 1);
        // The step divisor shrinks as density grows and is clamped to at least 1. For example, if
        // roundedMul returns 156, the divisor is 262143 - 156 = 261987.
        long roundedMul = 262143L - MathUtil.roundedMul(density.getDensityFactor(), 78.0f);
        if (roundedMul < 1) {
            roundedMul = 1;
        }
        long j = this.durationNanos;
        // Lower bound per step is 33333333 ns spread over iMax2 pixels, never below 1. With iMax2
        // = 4 it is 8333333.
        long jCoerceAtLeast2 = Math.max(1L, 33333333L / iMax2);
        long jNonNegative = j < 0 ? 0L : j;
        // Ceiling division of the non-negative duration by the divisor, raised to the lower bound.
        // A 10000000000 ns clip over 261987 gives 38170, so jCeil stays 8333333 when iMax2 = 4.
        long jCeil = Math.max(jCoerceAtLeast2, jNonNegative / roundedMul + (jNonNegative % roundedMul == 0L ? 0L : 1L));
        // The upper bound is at least 250000000 and at least jCeil, so the range is never
        // inverted. With jCeil 8333333 it spans 8333333 to 250000000.
        long jMaxStep = Math.max(jCeil, 250000000L);
        TimeRange timeRange = new TimeRange(jCeil, jMaxStep);
        int maxWidth = Constraints.A01(((ConstraintsHolder) boxScope2).constraints);
        // The initial step spreads 5000000000 ns over the box's max width, with widths below 1
        // treated as 1 so the division cannot fail. A 1000 px box gives 5000000 before
        // coerceLongInRange applies timeRange.
        long j3 = CoerceKt.coerceLongInRange(timeRange, 5000000000L / (maxWidth < 1 ? 1 : maxWidth));
        int i2 = this.timeoutMillis;
        // Remembered per timeoutMillis. The millisecond value goes with its sign (-1, 0 or 1)
        // through ClassUtils.durationOf and is then converted to nanoseconds.
        boolean zChangedTimeout = composer.changedInt(i2);
        Object objRememberedTimeout = composer.nextSlot();
        if (zChangedTimeout || objRememberedTimeout == EmptyMarker19.EMPTY) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long jMillis = i2;
            objRememberedTimeout = ComposeSlotHelpers.rememberLong(composer, timeUnit.toNanos(ClassUtils.durationOf(jMillis < 0L ? -1 : jMillis == 0L ? 0 : 1, jMillis)));
        }
        long jStartNanos = CollectionUtils4.unboxLong(objRememberedTimeout);
        boolean zChanged = ComposeSlotHelpers.changedKeys(composer, density, timeRange, iMax);
        Object objRememberedValue = composer.nextSlot();
        // The request is rebuilt only when density, timeRange or iMax changes, not when the box
        // width alone changes. Its layout holder starts at offset jStart - iMax * step, so with
        // iMax 0 the offset equals jStart.
        if (zChanged || objRememberedValue == EmptyMarker19.EMPTY) {
            PrefetchRequest2 prefetchRequest2 = new PrefetchRequest2();
            objRememberedValue = prefetchRequest2;
            prefetchRequest2.range = timeRange;
            prefetchRequest2.enabled = true;
            prefetchRequest2.startIndex = iMax;
            long jCoerceLongInRange = CoerceKt.coerceLongInRange(timeRange, j3);
            long jStart = ClassUtils.durationOf(jStartNanos < 0L ? -1 : jStartNanos == 0L ? 0 : 1, jStartNanos);
            ParcelableSnapshotMutableState rangeState = IteratorUtils.newMutableState(EmptyState10.DEFAULT, timeRange);
            Integer defaultIndex = IntConstants.DEFAULT_INDEX;
            prefetchRequest2.layoutHolder = new LazyLayoutStateHolder(rangeState, defaultIndex, jStart - iMax * jCoerceLongInRange, jCoerceLongInRange);
            prefetchRequest2.stateHolder2 = IteratorUtils.newMutableState(EmptyState10.DEFAULT, null);
            prefetchRequest2.endNanos = jStart;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue);
        }
        PrefetchRequest2 prefetchRequest22 = (PrefetchRequest2) objRememberedValue;
        boolean zChanged2 = composer.changed(prefetchRequest22);
        Object objRememberedValue2 = composer.nextSlot();
        // The scroll adapter follows the request: a new request yields a new adapter whose
        // draw-action delegate refers back to that adapter.
        if (zChanged2 || objRememberedValue2 == EmptyMarker19.EMPTY) {
            Preconditions.checkIndex(prefetchRequest22, 0);
            ScrollAnimationAdapter scrollAnimationAdapter = new ScrollAnimationAdapter();
            objRememberedValue2 = scrollAnimationAdapter;
            scrollAnimationAdapter.scrollHost = prefetchRequest22;
            DrawActionLambda drawAction = new DrawActionLambda(objRememberedValue2, 0);
            scrollAnimationAdapter.delegate = new DelegateWrapper(drawAction);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue2);
        }
        ScrollAnimationAdapter scrollAnimationAdapter2 = (ScrollAnimationAdapter) objRememberedValue2;
        Object objRememberedValue3 = composer.nextSlot();
        // Event sink created once for this slot and shared by the scroll-to-item continuation,
        // runEffect and the scrollable modifier.
        EventSink6 eventSink6 = (EventSink6) ComposeHelpers.rememberOrCreate(composer, objRememberedValue3, EmptyMarker19.EMPTY);
        boolean zChanged3 = composer.changed(prefetchRequest22);
        Object objRememberedValue4 = composer.nextSlot();
        // The state source is re-read from the request only when the request changes, so every
        // consumer below shares one source instance.
        if (zChanged3 || objRememberedValue4 == EmptyMarker19.EMPTY) {
            objRememberedValue4 = prefetchRequest22.layoutHolder.source;
            composer.updateValue(objRememberedValue4);
        }
        StateSource stateSource = (StateSource) objRememberedValue4;
        if (ComposeModifierHelpers.checkChangedSlot(0, prefetchRequest22)) {
            ComposerTracing.traceStart(-2042502321);
        }
        boolean zChangedInstance = BooleanHelper.changedInstance(composer, prefetchRequest22);
        Object objRememberedValue5 = composer.nextSlot();
        // Keyed on the request's identity. The holder pairs the request with an AudioSource over
        // the same state source, whose offset state starts at 0.
        if (zChangedInstance || objRememberedValue5 == EmptyMarker19.EMPTY) {
            ConfigHolder5 configHolder5 = new ConfigHolder5();
            objRememberedValue5 = configHolder5;
            configHolder5.primary = prefetchRequest22;
            StateSource stateSource2 = prefetchRequest22.layoutHolder.source;
            Preconditions.checkIndex(stateSource2, 0);
            AudioSource audioSource = new AudioSource();
            audioSource.source = stateSource2;
            audioSource.offsetCalculator = new TimelineOffsetCalculator(audioSource);
            audioSource.offsetState = new ParcelableSnapshotMutableIntState(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            configHolder5.secondary = audioSource;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue5);
        }
        ConfigHolder5 configHolder52 = (ConfigHolder5) objRememberedValue5;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1323330029);
        }
        // Two separate bind calls take separate slots, giving the clip handle and the playhead
        // each their own BindResult from the same adapter.
        BindResult bindResultBind = TrimBinding.bind(scrollAnimationAdapter2, composer);
        BindResult bindResultBind2 = TrimBinding.bind(scrollAnimationAdapter2, composer);
        Object objRememberedValue6 = composer.nextSlot();
        if (objRememberedValue6 == EmptyMarker19.EMPTY) {
            objRememberedValue6 = new ScrollHolder(0);
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue6);
        }
        ScrollHolder scrollHolder = (ScrollHolder) objRememberedValue6;
        Object objRememberedValue7 = composer.nextSlot();
        if (objRememberedValue7 == EmptyMarker19.EMPTY) {
            objRememberedValue7 = new SwitchValueSupplier(27);
            composer.updateValue(objRememberedValue7);
        }
        // The supplier is remembered once, and the slot check below invokes it only on first
        // composition to create the coroutine scope, so the scope outlives recompositions.
        Function0 function0 = (Function0) objRememberedValue7;
        Preconditions.checkIndex(scrollHolder, 0);
        if (ComposeModifierHelpers.checkChangedSlot(1, function0)) {
            ComposerTracing.traceStart(-1910911283);
        }
        Object objRememberedValue8 = composer.nextSlot();
        if (objRememberedValue8 == EmptyMarker19.EMPTY) {
            objRememberedValue8 = ComposerEffect.createScope(composer, (CoroutineScope5) function0.invoke());
            composer.updateValue(objRememberedValue8);
        }
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) objRememberedValue8;
        Object objRememberedValue9 = composer.nextSlot();
        // Built only on first composition: layout params with a parameter cache sized 100 over a
        // ConcurrentHashMap, an inactive cell and a cache map. ResultAction is then launched in
        // the remembered scope, so the launch happens once per slot, not on each recomposition.
        if (objRememberedValue9 == EmptyMarker19.EMPTY) {
            PlaybackSource playbackSource = new PlaybackSource(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LaunchContext launchContext = LaunchContext.DEFAULT;
            Preconditions.checkIndex(coroutineScopeHolder, 1);
            LayoutParams layoutParams = new LayoutParams();
            objRememberedValue9 = layoutParams;
            layoutParams.scrollHolder = scrollHolder;
            layoutParams.playbackSource = playbackSource;
            layoutParams.animation = AnimationHelper.create();
            Callback7 callback7 = new Callback7(0);
            ParamCache paramCache = new ParamCache(100);
            paramCache.callback = callback7;
            paramCache.map = new ConcurrentHashMap<>();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            layoutParams.paramCache = paramCache;
            layoutParams.activeCell = LambdaFactory.newCell(false);
            layoutParams.cache = new ConcurrentHashMap<>();
            CoroutineLauncher.launch(launchContext, new ResultAction(objRememberedValue9, null, 0), coroutineScopeHolder);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue9);
        }
        LayoutParams layoutParams2 = (LayoutParams) objRememberedValue9;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1232494507);
        }
        boolean zChanged4 = composer.changedLong(j);
        Object objRememberedValue10 = composer.nextSlot();
        if (zChanged4 || objRememberedValue10 == EmptyMarker19.EMPTY) {
            // The clip item spans 0 to the raw duration and is rebuilt whenever the duration
            // changes.
            objRememberedValue10 = new MeasuredItem("clip", 0L, j);
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue10);
        }
        MeasuredItem measuredItem = (MeasuredItem) objRememberedValue10;
        boolean zChanged5 = composer.changed(stateSource);
        Object objRememberedValue11 = composer.nextSlot();
        // ComposeClipOwner and ItemPlacement are built alike, but each gets its own ClipHolder
        // with a fresh drag tracker and item collection, so trim and playhead drags keep separate
        // tracking state. Both start inactive and are rebuilt when the state source changes.
        if (zChanged5 || objRememberedValue11 == EmptyMarker19.EMPTY) {
            Preconditions.checkIndex(stateSource, 0);
            ComposeClipOwner composeClipOwner = new ComposeClipOwner();
            objRememberedValue11 = composeClipOwner;
            composeClipOwner.source = stateSource;
            ClipHolder clipHolder = new ClipHolder();
            clipHolder.source = stateSource;
            clipHolder.dragTracker = new DragTracker(0);
            clipHolder.items = CollectionUtils4.newCollection();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composeClipOwner.clipHolder = clipHolder;
            composeClipOwner.active = ComposeHelpers.mutableBooleanOf(false);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue11);
        }
        ComposeClipOwner composeClipOwner2 = (ComposeClipOwner) objRememberedValue11;
        boolean zChanged6 = composer.changed(stateSource);
        Object objRememberedValue12 = composer.nextSlot();
        if (zChanged6 || objRememberedValue12 == EmptyMarker19.EMPTY) {
            Preconditions.checkIndex(stateSource, 0);
            ItemPlacement itemPlacement = new ItemPlacement();
            objRememberedValue12 = itemPlacement;
            itemPlacement.source = stateSource;
            ClipHolder clipHolder2 = new ClipHolder();
            clipHolder2.source = stateSource;
            clipHolder2.dragTracker = new DragTracker(0);
            clipHolder2.items = CollectionUtils4.newCollection();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            itemPlacement.clipHolder = clipHolder2;
            itemPlacement.active = ComposeHelpers.mutableBooleanOf(false);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue12);
        }
        ItemPlacement itemPlacement2 = (ItemPlacement) objRememberedValue12;
        Object objRememberedValue13 = composer.nextSlot();
        // Playhead state is remembered under a key named playhead, on first composition only.
        if (objRememberedValue13 == EmptyMarker19.EMPTY) {
            PlayheadKey playheadKey = new PlayheadKey();
            playheadKey.name = "playhead";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            objRememberedValue13 = HashUtils3.rememberKeyed(composer, playheadKey);
        }
        MutableState mutableState = (MutableState) objRememberedValue13;
        // The theme's primary color and the layout flags are read on every composition and serve
        // as keys for the content lambda.
        long j4 = ThemeColors5.current(composer).primaryColor;
        long layoutFlags = IteratorUtils.getLayoutFlags(composer);
        boolean zChanged7 = composer.changedLong(j);
        Object objRememberedValue14 = composer.nextSlot();
        // Timing wraps the duration with 150000000 ns (150 ms) of lead and trail, with total and
        // end both equal to the duration. It is handed to Action2 in the trim config.
        if (zChanged7 || objRememberedValue14 == EmptyMarker19.EMPTY) {
            Timing timing = new Timing();
            objRememberedValue14 = timing;
            timing.leadingNanos = 150000000L;
            long jTotal = timing.totalNanos = j;
            timing.trailingNanos = 150000000L;
            timing.endNanos = jTotal;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(objRememberedValue14);
        }
        // rememberUpdated wraps each callback in state, so long-lived effects and gesture lambdas
        // read the newest callback without being rebuilt when only the lambda instance changes.
        MutableState stateObject = MutableStateFactory.rememberUpdated(composer, this.onDragStart);
        MutableState stateObject2 = MutableStateFactory.rememberUpdated(composer, this.onDragEnd);
        Function1 function1 = this.onSeek;
        MutableState stateObject3 = MutableStateFactory.rememberUpdated(composer, function1);
        Function0 function02 = this.onScrollEnd;
        MutableState stateObject4 = MutableStateFactory.rememberUpdated(composer, function02);
        boolean zChanged8 = CollectionUtils4.changedObjectFirst(composer, prefetchRequest22, stateObject);
        Object objRememberedValue15 = composer.nextSlot();
        // The effect is keyed on the request and the drag-start state, then bound to the request.
        if (zChanged8 || objRememberedValue15 == EmptyMarker19.EMPTY) {
            objRememberedValue15 = new SuspendTaskRunner3(prefetchRequest22, stateObject, null, 9);
            composer.updateValue(objRememberedValue15);
        }
        ImageUrlFactory.bindEffect(composer, objRememberedValue15, prefetchRequest22);
        // The scroll-to-item continuation is rebuilt when any of these changes: the state source,
        // any of the four callback states, the adapter, the config holder or the eight-dp pixel
        // value.
        boolean zAnyChanged = ComposeUtils.anyChanged(composer, stateSource, CollectionUtils4.changedPair(composer, stateObject4, CollectionUtils4.changedPair(composer, stateObject, ComposeSlotHelpers.changedFourObjects(composer, stateObject2, stateObject3, scrollAnimationAdapter2, configHolder52))), composer.changedFloat(fEightDp));
        Object objRememberedValue16 = composer.nextSlot();
        if (zAnyChanged || objRememberedValue16 == EmptyMarker19.EMPTY) {
            objRememberedValue16 = new ScrollToItemContinuation(scrollAnimationAdapter2, stateSource, configHolder52, eventSink6, stateObject2, stateObject3, stateObject, stateObject4, null, fEightDp, 1);
            composer.updateValue(objRememberedValue16);
        }
        IteratorUtils.runEffect(composer, objRememberedValue16, eventSink6, scrollAnimationAdapter2, prefetchRequest22);
        boolean zBooleanValue = this.isEnabled;
        Boolean boolValueOf = Boolean.valueOf(zBooleanValue);
        boolean zChanged10 = HashUtils3.updateFlag(composer, stateObject, prefetchRequest22, composer.changedBoolean(zBooleanValue));
        Object objRememberedValue17 = composer.nextSlot();
        // The task is keyed on isEnabled as well as the request and the drag-start state, so
        // toggling the flag rebuilds the bound task with the new value.
        if (zChanged10 || objRememberedValue17 == EmptyMarker19.EMPTY) {
            objRememberedValue17 = new SuspendedTask(prefetchRequest22, stateObject, null, 13, zBooleanValue);
            composer.updateValue(objRememberedValue17);
        }
        ImageUrlFactory.bindFlag(composer, objRememberedValue17, prefetchRequest22, boolValueOf);
        SizeModifier baseModifier = SizeModifiers.DEFAULT;
        int i5 = this.clipIndex;
        VideoSourceNode videoSourceNode = this.scrollState;
        MeasurePolicy measurePolicy = ComposeUtils.asMeasurePolicy(composer, 0);
        int currentCompositeKey = ComposeNodeHelper.getCurrentCompositeKey(composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
        Modifier3 modifierApplyModifiers = ModifierChain.applyModifiers(composer, baseModifier);
        Function0 function03 = EmptyLambda.FACTORY;
        // Emitting the box node requires an applier; without one an error is reported and thrown.
        if (composerImpl.applier == null) {
            ComposeNodeHelper.reportInvalidApplier();
            throw ExceptionFactory.createAndThrow();
        }
        ComposerSetter.setComposeNode(composer, composerImpl, function03);
        NodeUpdater3.updateNode(composer, measurePolicy, localMap, modifierApplyModifiers, currentCompositeKey);
        // The timeline strip is drawn first, 30 high across the raw duration, before the
        // scrollable and gesture modifiers are assembled.
        ComposeFloatConst.drawTimeline(stateSource, composer, SizeModifiers.withHeight(baseModifier, 30.0f), 384, j);
        Orientation orientation = Orientation.Horizontal;
        Modifier3 modifier3A00 = ScrollableKt.A00(SpacingProvider.rememberScrollableState(composer), orientation, scrollAnimationAdapter2, eventSink6, baseModifier, true, true);
        // The gesture keys include the adapter, so the drag handler is recreated when a new
        // adapter is remembered. Both callback slots hold EmptyAction.
        Object[] keys = new Object[3];
        keys[0] = scrollAnimationAdapter2;
        Function0 emptyAction = EmptyAction.INSTANCE;
        keys[1] = emptyAction;
        keys[2] = emptyAction;
        Preconditions.checkIndex(modifier3A00, 0);
        Modifier3 modifier3A02 = ComposeDraggable.attach(modifier3A00, new DragDismissGestureHandler(0, scrollAnimationAdapter2, emptyAction, emptyAction), keys);
        boolean zChangedObjectFirst = CollectionUtils4.changedObjectFirst(composer, stateObject2, function1);
        Object objRememberedValue18 = composer.nextSlot();
        // Trim-handle callbacks: start comes from the drag-end state and onSeek, change from
        // onSeek, and commit from onSeek and clipIndex. Each is rebuilt only when its own inputs
        // change.
        if (zChangedObjectFirst || objRememberedValue18 == EmptyMarker19.EMPTY) {
            objRememberedValue18 = new ChatCollectEffect((StateValue) stateObject2, function1, 85);
            composer.updateValue(objRememberedValue18);
        }
        Function1 function12 = (Function1) objRememberedValue18;
        boolean zChanged11 = composer.changed(function1);
        Object objRememberedValue19 = composer.nextSlot();
        if (zChanged11 || objRememberedValue19 == EmptyMarker19.EMPTY) {
            objRememberedValue19 = new AudienceCallback(function1, 46);
            composer.updateValue(objRememberedValue19);
        }
        Function1 function13 = (Function1) objRememberedValue19;
        boolean zChangedObjectOrInt = ActionStateHelper.changedObjectOrInt(composer, function1, i5);
        Object objRememberedValue20 = composer.nextSlot();
        if (zChangedObjectOrInt || objRememberedValue20 == EmptyMarker19.EMPTY) {
            objRememberedValue20 = new DurationUpdate(function1, i5, 120);
            composer.updateValue(objRememberedValue20);
        }
        BiCallback function24 = (BiCallback) objRememberedValue20;
        ParcelObjectReader.verify(0, modifier3A02, composeClipOwner2, bindResultBind);
        ComposerHelpers.checkAllNotNull(objRememberedValue14, function12, function13);
        Preconditions.checkNotNull(function24);
        FloatBlock floatBlock = new FloatBlock(function02, 0);
        Action2 action2 = new Action2(objRememberedValue14, 1);
        // The clip config gathers owner, binding and callbacks under the tag clip_trim, with
        // onScrollEnd wrapped as the end action and Timing wrapped by Action2.
        ClipConfig clipConfig = new ClipConfig();
        clipConfig.tag = "clip_trim";
        clipConfig.owner = composeClipOwner2;
        clipConfig.binding = bindResultBind;
        clipConfig.endAction = floatBlock;
        clipConfig.action = action2;
        clipConfig.onStart = function12;
        clipConfig.onChange = function13;
        clipConfig.onCommit = function24;
        Modifier3 modifier3Combine = ComposeModifiers.combineModifiers(modifier3A02, clipConfig);
        boolean zChanged12 = composer.changed(function02);
        Object objRememberedValue21 = composer.nextSlot();
        if (zChanged12 || objRememberedValue21 == EmptyMarker19.EMPTY) {
            objRememberedValue21 = new LazyValueSupplier(function02, 23);
            composer.updateValue(objRememberedValue21);
        }
        Function0 function04 = (Function0) objRememberedValue21;
        boolean zChanged13 = composer.changed(function02);
        Object objRememberedValue22 = composer.nextSlot();
        // Playhead start and end both wrap onScrollEnd and differ only in the integer passed to
        // LazyValueSupplier.
        if (zChanged13 || objRememberedValue22 == EmptyMarker19.EMPTY) {
            objRememberedValue22 = new LazyValueSupplier(function02, 24);
            composer.updateValue(objRememberedValue22);
        }
        Function0 function05 = (Function0) objRememberedValue22;
        boolean zChangedObjectFirst2 = CollectionUtils4.changedObjectFirst(composer, stateObject2, function1);
        Object objRememberedValue23 = composer.nextSlot();
        if (zChangedObjectFirst2 || objRememberedValue23 == EmptyMarker19.EMPTY) {
            objRememberedValue23 = new ChatCollectEffect((StateValue) stateObject2, function1, 86);
            composer.updateValue(objRememberedValue23);
        }
        Function1 function14 = (Function1) objRememberedValue23;
        boolean zChanged14 = composer.changed(function1);
        Object objRememberedValue24 = composer.nextSlot();
        if (zChanged14 || objRememberedValue24 == EmptyMarker19.EMPTY) {
            objRememberedValue24 = new AudienceCallback(function1, 47);
            composer.updateValue(objRememberedValue24);
        }
        Function1 function15 = (Function1) objRememberedValue24;
        boolean zChangedObjectOrInt2 = ActionStateHelper.changedObjectOrInt(composer, function1, i5);
        Object objRememberedValue25 = composer.nextSlot();
        if (zChangedObjectOrInt2 || objRememberedValue25 == EmptyMarker19.EMPTY) {
            objRememberedValue25 = new PagerLambda(function1, i5, 65);
            composer.updateValue(objRememberedValue25);
        }
        Function1 function16 = (Function1) objRememberedValue25;
        Preconditions.checkIndex(modifier3Combine, 0);
        ComposeSlotHelpers.checkParamsNotNull(itemPlacement2, bindResultBind2, function04, function05, function14);
        Preconditions.requireNonNull(function15);
        Preconditions.checkNotNull(function16);
        // The playhead config is chained after the clip config, so the final modifier carries
        // scroll, drag, trim and playhead handling in that order.
        PlayheadConfig playheadConfig = new PlayheadConfig();
        playheadConfig.tag = "playhead";
        playheadConfig.owner = itemPlacement2;
        playheadConfig.binding = bindResultBind2;
        playheadConfig.onStart = function04;
        playheadConfig.onEnd = function05;
        playheadConfig.onDrag = function14;
        playheadConfig.onChange = function15;
        playheadConfig.onCommit = function16;
        Modifier3 modifier3Combine2 = ComposeModifiers.combineModifiers(modifier3Combine, playheadConfig);
        // The content lambda is rebuilt when any of these changes: placement, clip owner,
        // drag-start state, layout params, onScrollEnd, clip item, scroll state, clipIndex,
        // primary color or layout flags.
        boolean zAnyChanged2 = ComposeUtils.anyChanged(composer, itemPlacement2, ComposeChangeBits.changedTwoObjects(composer, composeClipOwner2, stateObject, ComposeChangeBits.changedTwoObjects(composer, layoutParams2, function02, CollectionUtils4.changedObjectFirst(composer, measuredItem, videoSourceNode), composer.changedInt(i5)), composer.changedLong(j4)), composer.changedLong(layoutFlags));
        Object objRememberedValue26 = composer.nextSlot();
        if (zAnyChanged2 || objRememberedValue26 == EmptyMarker19.EMPTY) {
            objRememberedValue26 = new TrimTimelineContent(measuredItem, itemPlacement2, composeClipOwner2, videoSourceNode, layoutParams2, mutableState, stateObject, function02, i5, j4, layoutFlags);
            composer.updateValue(objRememberedValue26);
        }
        // Renders the content through the config holder with the combined modifier chain.
        ContentHost.render(configHolder52, composer, modifier3Combine2, (Function1) objRememberedValue26, 0, 0);
        if (ComposerTracing.traceUpdate(composerImpl, true)) {
            ComposerTracing.traceEnd(-1178528804);
        }
        return Unit.INSTANCE;
    }
}
