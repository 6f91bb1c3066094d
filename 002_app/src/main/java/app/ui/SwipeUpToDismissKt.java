/*
 * Compose helpers for swipe-up-to-dismiss. rememberSwipeUpDismissState remembers a
 * SwipeDismissState built on a draggable state, with its two callbacks read through remembered
 * holders. rememberSwipeUpToDismissConnection remembers a nested-scroll connection over the list
 * state, the current activity and that dismiss state, then attaches it to the given modifier. The
 * dismiss state is therefore created first and passed into the connection.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.permalink.ui.component.SwipeUpToDismissNestedScrollConnection;

import kotlin.jvm.functions.Function0;

public abstract class SwipeUpToDismissKt {
    public static final UiModifier rememberSwipeUpToDismissConnection(final LazyListState lazyListState, UiComposer composer, UiModifier modifier, final SwipeDismissState dismissState, Function0 function0, int i) {
        ChangeTracker.trackChanges(modifier, dismissState, lazyListState, function0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-667064137);
        }
        ActivityHolder activityHolder = (ActivityHolder) KtHelpers.consume(CompositionLocals.LocalActivity, composer);
        MutableState rememberState = StateMemo.rememberState(composer, function0);
        boolean z = false;
        boolean z1;
        // dismissState's group is mask 112 with 32 meaning changed. If i & 112 is 16, 32 or 48,
        // the xor with 48 gives 32 or less, so only the bits decide. Example: 0 gives 48, so the
        // composer is asked, and a reported change sets z1.
        if (((i & 112) ^ 48) <= 32 || !composer.changed(dismissState)) {
            z1 = false;
            if ((i & 48) == 32) {
                z1 = true;
            }
        } else {
            z1 = true;
        }
        // Same scheme for lazyListState with mask 896 and 256 meaning changed; z stays false. The
        // combined result from rememberSwipeUpEnabled decides the rebuild.
        boolean changed = ComposeFactory.rememberSwipeUpEnabled(composer, activityHolder, z1, (((i & 896) ^ 384) > 256 && composer.changed(lazyListState)) || (i & 384) == 256 ? true : z);
        Object rememberedValue = composer.rememberedValue();
        // The connection is rebuilt only on a reported change or on first composition.
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            // The connection gets function0 through its remembered holder, not as a key, so a new
            // callback does not force a rebuild.
            ConfigGateThunk configGateThunk = new ConfigGateThunk(rememberState, 515);
            rememberedValue = new SwipeUpToDismissNestedScrollConnection(lazyListState, activityHolder, dismissState, configGateThunk);
            composer.updateRememberedValue(rememberedValue);
        }
        UiModifier applyNestedScroll = NestedScrollModifiers.applyNestedScroll(modifier, (SwipeUpToDismissNestedScrollConnection) rememberedValue, null);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1649422777);
        }
        return applyNestedScroll;
    }

    public static final SwipeDismissState rememberSwipeUpDismissState(UiComposer composer, final Function0 function0, Function0 function02, float f, float f2, float f3) {
        // Both callbacks are checked, and the float thresholds are not.
        Preconditions.checkIndex(function0, 3);
        Preconditions.checkIndex(function02, 4);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-597337797);
        }
        // Density comes from the current composition locals and is one of the rebuild keys.
        Object density = CompositionLocalReads.read(CompositionLocals.LocalDensity, ComposerInternals.currentLocals((ComposerInternals) composer));
        // f enters a remembered state wrapped in FloatCompare, so only density, f2 and f3 act as
        // rebuild keys.
        MutableState rememberState = StateMemo.rememberState(composer, new FloatCompare(f));
        MutableState rememberState2 = StateMemo.rememberState(composer, function0);
        final MutableState rememberState3 = StateMemo.rememberState(composer, function02);
        boolean changed = composer.changed(density) | composer.changed(f2) | composer.changed(f3);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            // Each callback is reached through its holder via StateInvoker; the draggable state
            // also gets both holders, density and f2.
            StateInvoker stateInvoker = new StateInvoker(rememberState2, 12);
            StateInvoker stateInvoker2 = new StateInvoker(rememberState3, 13);
            BaseDraggableState baseDraggableState = new BaseDraggableState(rememberState, rememberState2, density, rememberState3, f2, 0);
            rememberedValue = new SwipeDismissState(stateInvoker, stateInvoker2, baseDraggableState, f2, f3);
            composer.updateRememberedValue(rememberedValue);
        }
        SwipeDismissState swipeDismissState = (SwipeDismissState) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(895201479);
        }
        return swipeDismissState;
    }
}
