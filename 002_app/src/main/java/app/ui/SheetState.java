/*
 * Drives a bottom sheet through an AnchoredDraggableState. hide and partialExpand animate the
 * sheet to a target SheetValue as suspending calls, and isVisible reads the current value. The
 * constructor builds the draggable state with density-based callbacks, the default motion spec and
 * the caller's confirmValueChange, and starts it at initialValue. skipPartiallyExpanded is fixed
 * at construction and rules out PartiallyExpanded both as the start value and as a partialExpand
 * target.
 */
package app.ui;

import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetState {
    public AnchoredDraggableState anchoredDraggableState;
    public final boolean skipPartiallyExpanded;

    @NeverInline
    public final Object hide(Continuation continuation) {
        SheetValue sheetValue = SheetValue.Hidden;
        AnchoredDraggableState anchoredDraggableState = this.anchoredDraggableState;
        // Animates to Hidden and passes, as the last argument, the value read from A04 through
        // BRP().
        Object result = AnchoredDraggableKt.A00(anchoredDraggableState, sheetValue, continuation, anchoredDraggableState.A04.BRP());
        // Returns COROUTINE_SUSPENDED unchanged so the caller suspends. Any other result means the
        // move finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @NeverInline
    public final Object partialExpand(Continuation continuation) {
        // Matches the constructor rule that, with skipPartiallyExpanded set, the sheet never
        // targets PartiallyExpanded.
        if (!this.skipPartiallyExpanded) {
            SheetValue sheetValue = SheetValue.PartiallyExpanded;
            AnchoredDraggableState anchoredDraggableState = this.anchoredDraggableState;
            Object result = AnchoredDraggableKt.A00(anchoredDraggableState, sheetValue, continuation, anchoredDraggableState.A04.BRP());
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        throw CollectionUtils4.newIllegalState("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
    }

    public final boolean isVisible() {
        // Reads the current value from A07, which the constructor seeded with initialValue. Any
        // value other than Hidden counts as visible.
        return this.anchoredDraggableState.A07.getValue() != SheetValue.Hidden;
    }

    public SheetState(SheetValue initialValue, Density density, Function1 confirmValueChange, boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        // Only the pair skipPartiallyExpanded true with initialValue PartiallyExpanded is
        // rejected, and every other pair builds the state.
        if (!skipPartiallyExpanded || initialValue != SheetValue.PartiallyExpanded) {
            MotionSpec animationSpec = SheetMotion.DEFAULT_SPEC;
            ClickLambda22 clickLambda22 = new ClickLambda22(density, 1);
            CounterAction counterAction = new CounterAction(density, 0);
            // Fields are assigned directly. The StateProducers and DraggableStateAdapter below
            // take the state object itself, so it is created first.
            AnchoredDraggableState anchoredDraggableState = new AnchoredDraggableState();
            anchoredDraggableState.A0E = clickLambda22;
            anchoredDraggableState.A0C = counterAction;
            anchoredDraggableState.A00 = animationSpec;
            anchoredDraggableState.A0D = confirmValueChange;
            anchoredDraggableState.A03 = new DragLock();
            anchoredDraggableState.A01 = new StateDragScope(anchoredDraggableState);
            EmptyState10 emptyState10 = EmptyState10.EMPTY;
            // A07 holds the current sheet value, starting at initialValue.
            anchoredDraggableState.A07 = IteratorUtils.newMutableState(emptyState10, initialValue);
            DeferredValueFunction deferredValueFunction = new DeferredValueFunction(anchoredDraggableState, 4);
            anchoredDraggableState.A0B = new StateProducer(null, deferredValueFunction);
            DeferredValueFunction deferredValueFunction2 = new DeferredValueFunction(anchoredDraggableState, 2);
            anchoredDraggableState.A09 = new StateProducer(null, deferredValueFunction2);
            // A05 starts as NaN and A04 starts at 0. hide and partialExpand read A04.
            ParcelableSnapshotMutableFloatState parcelableSnapshotMutableFloatState = new ParcelableSnapshotMutableFloatState(Float.NaN);
            anchoredDraggableState.A05 = parcelableSnapshotMutableFloatState;
            DeferredValueFunction deferredValueFunction3 = new DeferredValueFunction(anchoredDraggableState, 3);
            anchoredDraggableState.A0A = new StateProducer(emptyState10, deferredValueFunction3);
            ParcelableSnapshotMutableFloatState parcelableSnapshotMutableFloatState2 = new ParcelableSnapshotMutableFloatState(0.0f);
            anchoredDraggableState.A04 = parcelableSnapshotMutableFloatState2;
            anchoredDraggableState.A08 = IteratorUtils.newMutableState(emptyState10, null);
            EmptyMapping emptyMapping = EmptyMapping.INSTANCE;
            AnchorMap anchorMap = new AnchorMap();
            anchorMap.entries = emptyMapping;
            // A06 starts with an AnchorMap that holds the empty mapping, so no anchors are present
            // at construction.
            anchoredDraggableState.A06 = IteratorUtils.newMutableState(emptyState10, anchorMap);
            anchoredDraggableState.A02 = new DraggableStateAdapter(anchoredDraggableState);
            this.anchoredDraggableState = anchoredDraggableState;
            return;
        }
        // Thrown before any state is built, so no sheet object is produced for the rejected
        // combination.
        throw CollectionUtils4.newIllegalArgument("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
    }
}
