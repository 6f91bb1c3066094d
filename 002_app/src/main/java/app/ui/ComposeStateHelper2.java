/*
 * Creates a refresh-animation state object in a composition, once per remembered scope, with an 80
 * threshold and a 56 offset scaled by screen density. The object is cached in a composer slot and
 * reused on later compositions. When enabled, a launched effect keyed on its refreshing flow and a
 * remembered current value runs. A side effect then pushes the caller's refreshing flag into the
 * object whenever the flag or the instance changes. The slot reads must happen in the same order
 * on every composition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ComposeStateHelper2 {
    public static final ScaledAnimatable rememberScaledAnimatable(Composer composer, Function0 function0, int changedFlags, int defaultFlags, boolean refreshing, boolean enabled) {
        NullChecks.checkNotNullValue(function0);
        // Animation spec built from 300 and 0; only a newly created object receives it.
        DurationSpec animationSpec = ComposeUtils.durationSpec(300, 0);
        // Bit 32 of defaultFlags tells resolveDefault whether to use the passed enabled value or
        // its default.
        boolean enabledResolved = ImageUrlFactory.resolveDefault(defaultFlags & 32, enabled);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-153651666);
        }
        // The threshold must be above zero, otherwise an illegal-argument error is raised before
        // anything is remembered.
        if (ComposeFloatHolder.compareFloats(80.0f, 0.0f) <= 0) {
            throw CollectionUtils4.newIllegalArgument(StringTable2.getString(641));
        }
        Object nextSlot = composer.nextSlot();
        Object empty = EmptyMarker19.EMPTY;
        // The identity of this remembered scope decides below whether the object is rebuilt.
        ScopeHolder scope = (ScopeHolder) RememberUtils.rememberScope(composer, nextSlot, empty);
        // Wrapping function0 in remembered state lets the cached object see the newest callback
        // without being rebuilt.
        MutableState onRefreshState = UpdatedStates.remember(composer, function0);
        DensityScale density = DensityLocals.currentDensity(composer);
        // Both constants are density-scaled to pixels; with a density of 2 they become 160 and
        // 112.
        float thresholdPx = density.toPx(80.0f);
        float offsetPx = density.toPx(56.0f);
        boolean changedScope = composer.changed(scope);
        Object nextSlot2 = composer.nextSlot();
        // Rebuilds only on first composition (empty slot) or when the scope changed; otherwise the
        // cached instance keeps its states and drag handler.
        if (changedScope || nextSlot2 == empty) {
            NullChecks.checkNotNullArgument(scope, 0);
            ScaledAnimatable created = new ScaledAnimatable();
            nextSlot2 = created;
            created.scope = scope;
            created.onRefreshState = onRefreshState;
            created.refreshingOffset = offsetPx;
            created.threshold = thresholdPx;
            created.animationSpec = animationSpec;
            // The dispatch lambda captures the new object itself, so the drag handler can only be
            // made after construction.
            DispatchLambda dispatch = new DispatchLambda(nextSlot2, 186);
            created.dragHandler = new DragHandler(null, dispatch);
            Boolean initial = false;
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            // Refreshing, distance and position start at false, 0 and 0 under structural equality,
            // so writing an equal value causes no recomposition.
            created.refreshingState = IteratorUtils.newState(policy, initial);
            Float zero = 0.0F;
            created.distanceState = IteratorUtils.newState(policy, zero);
            created.positionState = IteratorUtils.newState(policy, zero);
            // refreshingFlow is the writable flow, and refreshingStateFlow is a read-only view of
            // it for collectors.
            created.refreshingStateFlow = ObjectHelpers.readOnly(created.refreshingFlow = ObjectHelpers.newFlow(initial));
            // The volatile write orders the field writes above before the object is stored in the
            // composer cache.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(nextSlot2);
        }
        ScaledAnimatable scaledAnimatable = (ScaledAnimatable) nextSlot2;
        // Each branch opens a replaceable group with its own key so that slot positions stay
        // stable when enabled flips; endReplaceGroup closes either one.
        if (enabledResolved) {
            composer.startReplaceableGroup(518364139);
            MutableState currentState = UpdatedStates.remember(composer, IteratorUtils.currentValue(composer));
            StateValue refreshingValue = FlowStates.collect(composer, null, null, scaledAnimatable.refreshingStateFlow, 0, 7);
            Unit unit = Unit.INSTANCE;
            // The effect block is recreated when either the collected refreshing value or the
            // current state changes.
            boolean changedBoth = CollectionUtils4.changedBoth(composer, refreshingValue, currentState);
            Object nextSlot3 = composer.nextSlot();
            if (changedBoth || nextSlot3 == empty) {
                nextSlot3 = new EffectBlock(refreshingValue, currentState, null, 22);
                composer.updateValue(nextSlot3);
            }
            ImageUrlFactory.launchedEffect(composer, nextSlot3, unit);
        } else {
            composer.startReplaceableGroup(518706255);
        }
        ImageUrlFactory.endReplaceGroup(composer, false);
        boolean changedInstance = composer.changedInstance(scaledAnimatable);
        boolean refreshingChanged;
        // The change bits under mask 0xe may already say whether refreshing changed; otherwise
        // changedBoolean decides. Bits 4 give 4^6=2, so no comparison is made and (flags & 6) == 4
        // marks it changed. Bits 0 give 6, which is above 4, so the composer compares the value.
        if ((changedFlags & 0xe ^ 6) <= 4 || !composer.changedBoolean(refreshing)) {
            refreshingChanged = false;
            if ((changedFlags & 6) == 4) {
                refreshingChanged = true;
            }
        } else {
            refreshingChanged = true;
        }
        // The side effect is rebuilt when the instance or the refreshing flag changed, so it
        // always captures the newest refreshing value.
        boolean shouldUpdate = changedInstance | refreshingChanged;
        Object nextSlot4 = composer.nextSlot();
        if (shouldUpdate || nextSlot4 == empty) {
            nextSlot4 = new StateUpdateLambda(57, scaledAnimatable, refreshing);
            composer.updateValue(nextSlot4);
        }
        IteratorUtils.sideEffect(composer, nextSlot4);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1407684933);
        }
        return scaledAnimatable;
    }
}
