package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Holds the captured state holders as final fields and the per-run locals as public mutable
 * fields. The superclass is built with arity 2, matching the two-argument invoke. create builds a
 * fresh instance that shares every captured holder but none of the per-run fields.
 */
public final class PlacementAnimation extends SuspendLambda implements Function2 {
    /**
     * Holds keyChanged (1 when currentKeyState differed from the new key, else 0) across the
     * suspension at label 3. It is written again before label 4, although that resume case does
     * not read it.
     */
    public int I$0;
    /**
     * Holds startTime, the event timestamp, across every suspension. All three exits compare it
     * with frameClock to decide whether to reset the phase to IDLE.
     */
    public long J$0;
    /**
     * Holds primaryFocusPixel, the layout result's base offset, from label 2 onward. Insertion and
     * removal animate toward it, and the focus step falls back on it.
     */
    public float F$0;
    /**
     * Holds animIdealTarget across the focus animation at label 4, so that a completed animation
     * can scroll by it.
     */
    public float F$1;
    /**
     * Holds the event's LayoutSnapshot across labels 1, 2 and 3. It is cleared before label 4,
     * after which the snapshot is not read.
     */
    public Object L$0;
    /**
     * Holds the FocusTarget override, or null, across label 4; the settle step reads its end.
     * resetSpilledState never touches this field.
     */
    public Object L$1;
    /**
     * Holds stableOldKey across label 1 only. The snap path passes it to matchesSelection.
     */
    public Object L$2;
    /**
     * Holds oldAnchor across label 1 only. Classification measures the new selection against its
     * items.
     */
    public Object L$3;
    /**
     * Holds newKey across label 2 only. After the sync action, the focus step compares it with
     * currentKeyState.
     */
    public Object L$4;
    /**
     * Holds newAnchor across labels 2 and 3, for the focus step's page lookups.
     */
    public Object L$5;
    /**
     * Holds newRadix, the BoardRef built over newAnchor, across labels 2 and 3. The focus step
     * uses it for its index and offset lookups.
     */
    public Object L$6;
    /**
     * Holds alreadyInPlace across labels 5, 6 and 7. When it is true, the insertion path scrolls
     * straight to the prepared offset instead of animating.
     */
    public boolean Z$0;
    /**
     * Resume point: 0 on first entry, then 1 to 10 for the suspension that is pending. Any value
     * above 9 resumes at the rebase step.
     */
    public int label;
    /**
     * Holds the TimedEvent argument handed to create. It is cleared before the first suspension,
     * once its timestamp and value have been copied out.
     */
    public Object p$0;
    /**
     * Phase published to other readers. Each path sets a PREPARING_ or ANIMATING_ value before
     * suspending, and the exits reset it to IDLE under the start-time check.
     */
    public final MutableState animationPhaseState;
    /**
     * Gesture and offset helper. resetGesture drops a drag, computeOffset maps a BoardRef and a
     * position to an index offset, and applyOffset receives the final settle value.
     */
    public final CompositeAnimation animator;
    /**
     * Passed to every animateTo call as the scope the animation runs in.
     */
    public final DataSource3 animationScope;
    /**
     * Last anchor the UI was given. It is read as the fallback old anchor and is replaced with the
     * new anchor whenever a path commits one.
     */
    public final MutableState currentItemsState;
    /**
     * Last board key the UI was given. It is read as the fallback old key, compared with the
     * flow's key, and replaced whenever a path commits a new key.
     */
    public final MutableState currentKeyState;
    /**
     * Source of the latest board key. It is read on the snap path and when deciding whether the
     * sync action must run.
     */
    public final StateHolder31 currentKeyStateFlow;
    /**
     * Multiplies every position passed to dispatchScroll.
     */
    public final float density;
    /**
     * Drag-mode flag. It is cleared at the start of each run and set again only by the snap path,
     * from the matchesSelection result.
     */
    public final MutableState dragModeData;
    /**
     * The animated position. Its current reading comes through durationScale, and setOffset,
     * animateTo and animateValue move it. On the sync path it is configured from radixLookup.
     */
    public final IntrinsicResult floatAnimatable;
    /**
     * Read through HashUtils3.readDuration. The reciprocal of that duration is the tolerance used
     * by the focus step's distance checks.
     */
    public final StateHolder31 focusSettings;
    /**
     * Read only at the exits, where its current time is compared with startTime.
     */
    public final Clock2 frameClock;
    /**
     * Optional target left by a drag. When present, it replaces the animatable's reading as the
     * pivot and as the insertion target. The insertion path clears it only after its prepare step
     * returns a value; other paths clear it before suspending.
     */
    public final MutableState lastDragAdaptedAnimTarget;
    /**
     * Board layout holder. Its anchor is this run's new anchor, and findItemById looks the
     * selected item up in it.
     */
    public final StateHolder31 layoutInfoState;
    /**
     * Optional callback. onReorder is called after each commit of a key and anchor, and its
     * releasedState helps decide whether the sync action runs.
     */
    public final ReorderCallback onReorderCallback;
    /**
     * Pending animation data. Its boardState and anchor seed the old key and anchor,
     * StateProjection views over it feed each prepare step, and the snap path clears it.
     */
    public final MutableState pendingAnimationData;
    /**
     * Supplies the BoardPageStyle that the sync path applies to floatAnimatable.
     */
    public final StateHolder31 radixLookup;
    public final CoroutineScopeHolder scope;
    /**
     * Receives dispatchScroll after a snap, after a prepared offset, or after an animation
     * completes, always as position times density.
     */
    public final ScrollDispatcher scrollScope;
    public final LayoutParams spec;
    /**
     * Index offset target written by each path, either from computeOffset or straight from the
     * layout result. The snap path scrolls by it.
     */
    public final MutableState targetIndexOffset;

    /**
     * Parameters map to fields by position, not by name. The seven MutableStates go in order to
     * dragModeData, pendingAnimationData, currentKeyState, currentItemsState, targetIndexOffset,
     * lastDragAdaptedAnimTarget and animationPhaseState. The four StateHolder31 values go to
     * currentKeyStateFlow, layoutInfoState, radixLookup and focusSettings. create relies on this
     * exact order.
     */
    public PlacementAnimation(DataSource3 dataSource3, Clock2 clock2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, StateHolder31 stateHolder31, StateHolder31 stateHolder312, StateHolder31 stateHolder313, StateHolder31 stateHolder314, IntrinsicResult floatAnimatable, ReorderCallback reorderCallback, LayoutParams spec, CompositeAnimation animator, ScrollDispatcher scrollScope, Continuation continuation, CoroutineScopeHolder scope, float f) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.scope = scope;
        this.spec = spec;
        this.floatAnimatable = floatAnimatable;
        this.animator = animator;
        this.onReorderCallback = reorderCallback;
        this.animationScope = dataSource3;
        this.scrollScope = scrollScope;
        this.density = f;
        this.dragModeData = mutableState;
        this.pendingAnimationData = mutableState2;
        this.currentKeyState = mutableState3;
        this.currentItemsState = mutableState4;
        this.currentKeyStateFlow = stateHolder31;
        this.layoutInfoState = stateHolder312;
        this.targetIndexOffset = mutableState5;
        this.lastDragAdaptedAnimTarget = mutableState6;
        this.radixLookup = stateHolder313;
        this.animationPhaseState = mutableState7;
        this.focusSettings = stateHolder314;
        this.frameClock = clock2;
    }

    /** Clears the spilled references and stores the focus offset and start time before suspending. */
    public static void resetSpilledState(PlacementAnimation placementAnimation, float focusPixel, long startTime) {
        // Leaves L$1, I$0, F$1 and Z$0 as they are, so the insertion steps write Z$0 after calling
        // this. The resume cases for labels 5 to 10 read only J$0, F$0 and Z$0.
        placementAnimation.p$0 = null;
        placementAnimation.L$0 = null;
        placementAnimation.L$2 = null;
        placementAnimation.L$3 = null;
        placementAnimation.L$4 = null;
        placementAnimation.L$5 = null;
        placementAnimation.L$6 = null;
        placementAnimation.J$0 = startTime;
        placementAnimation.F$0 = focusPixel;
    }

    /**
     * Makes a new instance sharing every captured holder, so per-run fields such as label start at
     * their defaults. The argument goes into p$0, which invokeSuspend reads as the TimedEvent.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlacementAnimation placementAnimation = new PlacementAnimation(this.animationScope, this.frameClock, this.dragModeData, this.pendingAnimationData, this.currentKeyState, this.currentItemsState, this.targetIndexOffset, this.lastDragAdaptedAnimTarget, this.animationPhaseState, this.currentKeyStateFlow, this.layoutInfoState, this.radixLookup, this.focusSettings, this.floatAnimatable, this.onReorderCallback, this.spec, this.animator, this.scrollScope, continuation, this.scope, this.density);
        placementAnimation.p$0 = obj;
        return placementAnimation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Obtains a runnable instance through CollectionUtils4.createFrom, with p2 given before
        // p1, and starts it with Unit as the first resume value. It returns either Unit or the
        // suspension marker.
        return ((PlacementAnimation) CollectionUtils4.createFrom(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Any throwable escaping the state machine, including the failure rethrown at the end,
        // passes through sneakyThrow, so the method needs no throws clause.
        try {
            Object result = $result;
            // Read on every resume, but only case 0 dereferences it; after the first suspension
            // p$0 is null.
            TimedEvent event = (TimedEvent) this.p$0;
            // Compared against each awaited result to detect suspension. On an early exit it is
            // overwritten with Unit, so the finishEarly return yields Unit.
            Object suspended = CoroutineStatus.COROUTINE_SUSPENDED;
            long startTime;
            // The nested labeled blocks form the control flow: breaking a label jumps just past
            // its block. Each resume case breaks to the step after its suspension, and every path
            // leaves through finishEarly, finished or failed.
            finishEarly: {
                finished: {
                    Throwable failure;
                    failed: {
                        CompositeAnimation settleAnimator;
                        float settleOffset;
                        settle: {
                            rebasePrepared: {
                                float primaryFocusPixel;
                                removalAnimated: {
                                    removalPrepared: {
                                        insertionSettled: {
                                            boolean alreadyInPlace;
                                            insertionAnimated: {
                                                insertionPrepared: {
                                                    float animIdealTarget;
                                                    FocusTarget idealTargetOverride;
                                                    focusAnimated: {
                                                        int keyChanged;
                                                        BoardRef newRadix;
                                                        BoardAnchor newAnchor;
                                                        LayoutSnapshot layoutSnapshot;
                                                        focusReady: {
                                                            focusAwaited: {
                                                                Object newKey;
                                                                syncSkipped: {
                                                                    syncAwaited: {
                                                                        BoardAnchor oldAnchor;
                                                                        BoardState stableOldKey;
                                                                        // Resume at the suspension point recorded in label.
                                                                        switch (this.label) {
                                                                            // First entry: copies the timestamp and snapshot out
                                                                            // of the event, then suspends until a key for that
                                                                            // snapshot is available.
                                                                            case 0:
                                                                                // Surfaces a failed initial value before any state
                                                                                // changes; a throw here reaches the outer catch
                                                                                // directly.
                                                                                ResultUtils.throwOnFailure($result);
                                                                                // The timestamp is unboxed once here and then
                                                                                // carried in J$0 until an exit compares it with the
                                                                                // frame clock.
                                                                                startTime = CollectionUtils4.unboxLong(event.timestamp);
                                                                                layoutSnapshot = (LayoutSnapshot) event.value;
                                                                                try {
                                                                                    // Every run starts by clearing the drag-mode flag;
                                                                                    // only the snap path sets it again.
                                                                                    StateUtils.clearFlag(this.dragModeData);
                                                                                    MutableState pendingState = this.pendingAnimationData;
                                                                                    ResultHolder2 pending = (ResultHolder2) pendingState.getValue();
                                                                                    // The pending entry's boardState takes priority over
                                                                                    // currentKeyState, so a key still held in
                                                                                    // pendingAnimationData counts as the old key.
                                                                                    if (pending == null || (stableOldKey = pending.boardState) == null) {
                                                                                        stableOldKey = (BoardState) this.currentKeyState.getValue();
                                                                                    }
                                                                                    ResultHolder2 pending2 = (ResultHolder2) pendingState.getValue();
                                                                                    // The anchor is chosen separately the same way, so a
                                                                                    // pending entry without an anchor falls back to
                                                                                    // currentItemsState even when its key was used.
                                                                                    if (pending2 == null || (oldAnchor = pending2.anchor) == null) {
                                                                                        oldAnchor = (BoardAnchor) this.currentItemsState.getValue();
                                                                                    }
                                                                                    // Waits on the key flow and the layout for a key
                                                                                    // that fits this snapshot and stableOldKey. A null
                                                                                    // result sends the run to the snap path.
                                                                                    PageContent waitForKey = new PageContent(this.currentKeyStateFlow, this.layoutInfoState, layoutSnapshot, stableOldKey, null, 43);
                                                                                    // Stores only what the resume case for label 1
                                                                                    // restores. p$0 is dropped because the event is no
                                                                                    // longer needed.
                                                                                    this.p$0 = null;
                                                                                    this.L$0 = layoutSnapshot;
                                                                                    this.L$2 = stableOldKey;
                                                                                    this.L$3 = oldAnchor;
                                                                                    this.J$0 = startTime;
                                                                                    this.label = 1;
                                                                                    result = BadgeLoader.awaitResult(this, waitForKey);
                                                                                    // If the wait completes without suspending, the
                                                                                    // result is used at once by falling out of the
                                                                                    // switch.
                                                                                    if (result == suspended) {
                                                                                        return suspended;
                                                                                    }
                                                                                    // Leaves the switch with result holding the key, the
                                                                                    // same state that case 1 reaches after resuming.
                                                                                    break;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the key wait: restores the four
                                                                            // saved values, then falls into classification with
                                                                            // result as the new key.
                                                                            case 1:
                                                                                startTime = this.J$0;
                                                                                oldAnchor = (BoardAnchor) this.L$3;
                                                                                stableOldKey = (BoardState) this.L$2;
                                                                                layoutSnapshot = (LayoutSnapshot) this.L$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the sync action. Breaking
                                                                            // syncAwaited leads to the check that ends the run
                                                                            // when the action returned true.
                                                                            case 2:
                                                                                primaryFocusPixel = this.F$0;
                                                                                startTime = this.J$0;
                                                                                newRadix = (BoardRef) this.L$6;
                                                                                newAnchor = (BoardAnchor) this.L$5;
                                                                                newKey = this.L$4;
                                                                                layoutSnapshot = (LayoutSnapshot) this.L$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break syncAwaited;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the focus preparation. Breaking
                                                                            // focusAwaited leads to the null check on the
                                                                            // prepared result.
                                                                            case 3:
                                                                                keyChanged = this.I$0;
                                                                                primaryFocusPixel = this.F$0;
                                                                                startTime = this.J$0;
                                                                                newRadix = (BoardRef) this.L$6;
                                                                                newAnchor = (BoardAnchor) this.L$5;
                                                                                layoutSnapshot = (LayoutSnapshot) this.L$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break focusAwaited;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the focus animation with its target
                                                                            // and override, then checks whether the animation
                                                                            // completed.
                                                                            case 4:
                                                                                animIdealTarget = this.F$1;
                                                                                startTime = this.J$0;
                                                                                idealTargetOverride = (FocusTarget) this.L$1;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break focusAnimated;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the insertion prepare step, with
                                                                            // alreadyInPlace and the focus pixel restored.
                                                                            case 5:
                                                                                alreadyInPlace = this.Z$0;
                                                                                primaryFocusPixel = this.F$0;
                                                                                startTime = this.J$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break insertionPrepared;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the insertion animation. A completed
                                                                            // result leads to the value animation.
                                                                            case 6:
                                                                                alreadyInPlace = this.Z$0;
                                                                                primaryFocusPixel = this.F$0;
                                                                                startTime = this.J$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break insertionAnimated;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the value animation; only the settle
                                                                            // step remains.
                                                                            case 7:
                                                                                startTime = this.J$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break insertionSettled;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the removal prepare step, with the
                                                                            // focus pixel restored for the removal animation.
                                                                            case 8:
                                                                                primaryFocusPixel = this.F$0;
                                                                                startTime = this.J$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break removalPrepared;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Resumes after the removal animation. A completed
                                                                            // result scrolls and settles.
                                                                            case 9:
                                                                                primaryFocusPixel = this.F$0;
                                                                                startTime = this.J$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break removalAnimated;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            // Label 10 resumes here, after the rebase prepare
                                                                            // step.
                                                                            default:
                                                                                startTime = this.J$0;
                                                                                try {
                                                                                    ResultUtils.throwOnFailure($result);
                                                                                    break rebasePrepared;
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                        }
                                                                        List newSelectedIndices;
                                                                        float targetIndex;
                                                                        MutableState dragTargetState;
                                                                        LayoutResult layoutResult;
                                                                        try {
                                                                            // The key wait yields the new board key or null.
                                                                            newKey = (BoardState) result;
                                                                            if (newKey == null) {
                                                                                // No new key arrived: snap straight to the current layout.
                                                                                this.animator.resetGesture();
                                                                                BoardState currentKey = (BoardState) this.currentKeyStateFlow.getValue();
                                                                                BoardAnchor currentAnchor = ((BoardData) this.layoutInfoState.getValue()).anchor;
                                                                                // Computes the offset from the layout's current
                                                                                // anchor and the animatable's current value. The
                                                                                // same value goes to targetIndexOffset and to the
                                                                                // animatable.
                                                                                float offset = this.animator.computeOffset(new BoardRef(currentAnchor), IntrinsicResult.currentValue(this.floatAnimatable));
                                                                                CoreUtils.setFloatValue(this.targetIndexOffset, offset);
                                                                                this.currentKeyState.setValue(currentKey);
                                                                                this.currentItemsState.setValue(currentAnchor);
                                                                                // Runs after both states hold the current key and
                                                                                // anchor, so the callback sees the snapped layout.
                                                                                this.floatAnimatable.setOffset(offset);
                                                                                if (this.onReorderCallback != null) {
                                                                                    this.onReorderCallback.onReorder();
                                                                                }
                                                                                // With the layout taken as is, nothing stays pending
                                                                                // and any drag target is discarded.
                                                                                this.pendingAnimationData.setValue(null);
                                                                                this.lastDragAdaptedAnimTarget.setValue(null);
                                                                                // Drag mode is turned back on only when the current
                                                                                // key does not match stableOldKey for the snapshot's
                                                                                // selection.
                                                                                CollectionUtils4.setBoolean(this.dragModeData, !currentKey.matchesSelection(stableOldKey, layoutSnapshot.selectedIndices));
                                                                                // Scrolls to the snapped offset; for example, an
                                                                                // offset of 2.5 with density 3 dispatches 7.5.
                                                                                this.scrollScope.dispatchScroll(FloatStates.getFloat(this.targetIndexOffset) * this.density);
                                                                                // Reuses suspended to carry Unit out through
                                                                                // finishEarly.
                                                                                suspended = Unit.INSTANCE;
                                                                                break finishEarly;
                                                                            }
                                                                            // On every non-snap path, the new anchor comes from
                                                                            // the layout state, not from the pending entry.
                                                                            newAnchor = ((BoardData) this.layoutInfoState.getValue()).anchor;
                                                                            newSelectedIndices = layoutSnapshot.selectedIndices;
                                                                            targetIndex = layoutSnapshot.targetIndex;
                                                                            float anchorOffset = layoutSnapshot.anchorOffset;
                                                                            dragTargetState = this.lastDragAdaptedAnimTarget;
                                                                            // The pivot is the drag target when one exists,
                                                                            // otherwise the animatable's current reading. A
                                                                            // stable result uses it as is; inserted and moved
                                                                            // results shift it.
                                                                            Number snappedTarget = (Float) dragTargetState.getValue();
                                                                            float snappedPivot;
                                                                            if (snappedTarget != null) {
                                                                                snappedPivot = snappedTarget.floatValue();
                                                                            } else {
                                                                                snappedPivot = this.floatAnimatable.durationScale.getDurationScale();
                                                                            }
                                                                            // minIndex is 1 when SelectionChecks.hasLeadingSlot
                                                                            // holds for the old anchor and the selection, else
                                                                            // 0. It is the first old index an insertion must
                                                                            // cover and the lowest anchor page kept as is.
                                                                            int minIndex = SelectionChecks.hasLeadingSlot(2, oldAnchor, newSelectedIndices) ? 1 : 0;
                                                                            // oldRadix and targetRadix give page offsets in the
                                                                            // old and new layouts. The inserted and moved cases
                                                                            // combine offsets from both.
                                                                            BoardRef oldRadix = new BoardRef(oldAnchor);
                                                                            BoardRef targetRadix = new BoardRef(newAnchor);
                                                                            // Page in the new anchor under the snapshot's
                                                                            // anchorOffset. A result below minIndex becomes 0,
                                                                            // not minIndex: with minIndex 1, a page of 0 stays 0
                                                                            // and a page of -1 becomes 0.
                                                                            int anchorTargetPage = newAnchor.indexForOffset(anchorOffset);
                                                                            if (anchorTargetPage < minIndex) {
                                                                                anchorTargetPage = 0;
                                                                            }
                                                                            // Absolute offset of that page in the new layout. It
                                                                            // becomes every result's base offset and the
                                                                            // fallback target.
                                                                            float targetStableAbsolutePixel = targetRadix.offsetAt(anchorTargetPage);
                                                                            List oldItems = oldAnchor.items;
                                                                            int oldCount = oldItems.size();
                                                                            // Only non-null entries are checked for range,
                                                                            // duplicates and insertion order; null entries are
                                                                            // skipped.
                                                                            ArrayList presentIndices = ListUtils.filterNotNull(newSelectedIndices);
                                                                            // Classify how the selected indices changed relative to the old items.
                                                                            resultBuilt: {
                                                                                float targetOffset;
                                                                                offsetComputed: {
                                                                                    Integer kind;
                                                                                    kindChosen: {
                                                                                        indicesInvalid: {
                                                                                            // Any present index outside 0 to oldCount - 1 jumps
                                                                                            // to the moved result with the fallback target. For
                                                                                            // example, index 3 with three old items leaves here.
                                                                                            if (!(presentIndices instanceof Collection) || !presentIndices.isEmpty()) {
                                                                                                Iterator iterator = presentIndices.iterator();
                                                                                                while (iterator.hasNext()) {
                                                                                                    int index = IteratorUtils.nextInt(iterator);
                                                                                                    if (index < 0 || index >= oldCount) {
                                                                                                        break indicesInvalid;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Duplicated indices also skip to the moved result
                                                                                            // with the fallback target; for example, [0, 0, 2].
                                                                                            if (presentIndices.size() == CollectionUtils.distinct(presentIndices).size()) {
                                                                                                int countForStable = oldItems.size();
                                                                                                notStable: {
                                                                                                    // Stable means as many entries as old items, with
                                                                                                    // entry i equal to i for every i; for example, [0,
                                                                                                    // 1, 2] against three items. The target is then the
                                                                                                    // pivot itself.
                                                                                                    if (newSelectedIndices.size() == countForStable) {
                                                                                                        Iterator iterator = CollectionUtils.withIndex(newSelectedIndices).iterator();
                                                                                                        while (iterator.hasNext()) {
                                                                                                            IndexedItem entry = ValueUtils.nextIndexed(iterator);
                                                                                                            int position = entry.index;
                                                                                                            Number mapped = (Integer) entry.value;
                                                                                                            if (mapped == null || mapped.intValue() != position) {
                                                                                                                break notStable;
                                                                                                            }
                                                                                                        }
                                                                                                        Integer stableKind = HashUtils33.KIND_STABLE;
                                                                                                        layoutResult = new LayoutResult();
                                                                                                        layoutResult.count = stableKind;
                                                                                                        layoutResult.targetOffset = snappedPivot;
                                                                                                        break resultBuilt;
                                                                                                    }
                                                                                                }
                                                                                                int countForInsert = oldItems.size();
                                                                                                float stableOffset;
                                                                                                Integer resultKind;
                                                                                                // Insertion means one more entry than old items,
                                                                                                // with the non-null entries equal to minIndex up to
                                                                                                // oldCount - 1 in order. For example, three old
                                                                                                // items, minIndex 0 and [0, null, 1, 2].
                                                                                                if (newSelectedIndices.size() == countForInsert + 1 && ListUtils.filterNotNull(newSelectedIndices)
                                                                                                        .equals(CollectionUtils.toList(RangeUtils.until(minIndex, countForInsert)))) {
                                                                                                    // Maps the snapshot's targetIndex to an old page,
                                                                                                    // then finds that page among the new entries.
                                                                                                    int pivotPage = oldAnchor.indexForOffset(targetIndex);
                                                                                                    int pivotIndexInNew = newSelectedIndices.indexOf(pivotPage);
                                                                                                    // If the old page survives, the pivot is shifted by
                                                                                                    // how far that page moved. For example, pivot 4.0,
                                                                                                    // new offset 6.0 and old offset 5.0 give 5.0. If the
                                                                                                    // page does not survive, the new anchor page's
                                                                                                    // offset is used.
                                                                                                    stableOffset = pivotIndexInNew < 0 ? targetStableAbsolutePixel
                                                                                                            : snappedPivot + targetRadix.offsetAt(pivotIndexInNew)
                                                                                                            - oldRadix.offsetAt(pivotPage);
                                                                                                    resultKind = HashUtils33.KIND_INSERTED;
                                                                                                } else {
                                                                                                    int countForRemove = oldItems.size();
                                                                                                    notRemoval: {
                                                                                                        // Removal needs one entry fewer than old items, no
                                                                                                        // null entry, and entries already in ascending
                                                                                                        // order; for example, [0, 2] against three items. It
                                                                                                        // uses the fallback target.
                                                                                                        if (newSelectedIndices.size() == countForRemove - 1) {
                                                                                                            noNulls: {
                                                                                                                // Walks the entries. Reaching the end means none is
                                                                                                                // null, so the order check follows; meeting a null
                                                                                                                // leaves the removal test. An empty list goes
                                                                                                                // straight to the order check.
                                                                                                                if (!(newSelectedIndices instanceof Collection)
                                                                                                                        || !newSelectedIndices.isEmpty()) {
                                                                                                                    Iterator iterator = newSelectedIndices.iterator();
                                                                                                                    do {
                                                                                                                        if (!iterator.hasNext()) {
                                                                                                                            break noNulls;
                                                                                                                        }
                                                                                                                    } while (iterator.next() != null);
                                                                                                                    break notRemoval;
                                                                                                                }
                                                                                                            }
                                                                                                            // Compares the non-null entries with a sorted copy
                                                                                                            // of themselves. Any out-of-order pair falls through
                                                                                                            // to the moved result.
                                                                                                            if (ListUtils.filterNotNull(newSelectedIndices)
                                                                                                                    .equals(CollectionUtils.sorted(ListUtils.filterNotNull(newSelectedIndices)))) {
                                                                                                                kind = HashUtils33.KIND_REMOVED;
                                                                                                                break kindChosen;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Any other change is a move. The entry at
                                                                                                    // anchorTargetPage, if there is one, names the old
                                                                                                    // index now shown at that page.
                                                                                                    Number targetIndexInOld = (Integer) CollectionUtils.getOrNull(newSelectedIndices, anchorTargetPage);
                                                                                                    int pivotPage = oldAnchor.indexForOffset(targetIndex);
                                                                                                    Number tempStableOffset;
                                                                                                    // Shifts the pivot by the new offset of the anchor
                                                                                                    // page against the old offset of that old index,
                                                                                                    // combined through CoreUtils.subtractFloats.
                                                                                                    if (targetIndexInOld != null) {
                                                                                                        int oldIndex = targetIndexInOld.intValue();
                                                                                                        tempStableOffset = CoreUtils.subtractFloats(snappedPivot + targetRadix.offsetAt(anchorTargetPage),
                                                                                                                oldRadix.offsetAt(oldIndex));
                                                                                                    } else {
                                                                                                        // Without an entry at that page, falls back to the
                                                                                                        // old page under targetIndex, as the insertion case
                                                                                                        // does. If there is no match, the offset stays null.
                                                                                                        int pivotIndexInNew = newSelectedIndices.indexOf(pivotPage);
                                                                                                        if (pivotIndexInNew < 0) {
                                                                                                            tempStableOffset = null;
                                                                                                        } else {
                                                                                                            tempStableOffset = CoreUtils.subtractFloats(snappedPivot + targetRadix.offsetAt(pivotIndexInNew),
                                                                                                                    oldRadix.offsetAt(pivotPage));
                                                                                                        }
                                                                                                    }
                                                                                                    resultKind = HashUtils33.KIND_MOVED;
                                                                                                    // A null offset means neither lookup matched, so the
                                                                                                    // new anchor page's offset becomes the target.
                                                                                                    stableOffset = tempStableOffset != null ? tempStableOffset.floatValue() : targetStableAbsolutePixel;
                                                                                                }
                                                                                                // Only the inserted and moved offsets pass through
                                                                                                // targetRadix.adjustOffset; stable, removed,
                                                                                                // out-of-range and duplicate results do not.
                                                                                                targetOffset = targetRadix.adjustOffset(stableOffset);
                                                                                                layoutResult = new LayoutResult();
                                                                                                layoutResult.count = resultKind;
                                                                                                break offsetComputed;
                                                                                            }
                                                                                        }
                                                                                        // Reached when an index is out of range or
                                                                                        // duplicated. Such a selection is treated as a move
                                                                                        // straight to the fallback target.
                                                                                        kind = HashUtils33.KIND_MOVED;
                                                                                    }
                                                                                    layoutResult = new LayoutResult();
                                                                                    layoutResult.count = kind;
                                                                                    targetOffset = targetStableAbsolutePixel;
                                                                                }
                                                                                layoutResult.targetOffset = targetOffset;
                                                                            }
                                                                            // Every result carries the new anchor page's offset
                                                                            // as its base.
                                                                            layoutResult.baseOffset = targetStableAbsolutePixel;
                                                                        } catch (Throwable caught) {
                                                                            failure = caught;
                                                                            break failed;
                                                                        }
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                        try {
                                                                            newRadix = new BoardRef(newAnchor);
                                                                            // The base offset becomes the focus pixel. Insertion
                                                                            // and removal animate toward it, and the focus step
                                                                            // falls back on it.
                                                                            primaryFocusPixel = layoutResult.baseOffset;
                                                                            CompositeAnimation compositeAnimator = this.animator;
                                                                            // When HashUtils3.isChanged holds for the animator's
                                                                            // dragEnabled, the gesture is reset unless the
                                                                            // result is stable and the anchor is unchanged.
                                                                            if (HashUtils3.isChanged(compositeAnimator.dragEnabled)
                                                                                    && (layoutResult.count != HashUtils33.KIND_STABLE || !oldAnchor.equals(newAnchor))) {
                                                                                compositeAnimator.resetGesture();
                                                                            }
                                                                            // Kind 0 takes the sync and focus path, 1 insertion,
                                                                            // 2 removal, and any other value the rebase path.
                                                                            // Only the 0 path falls through past this dispatch.
                                                                            int kindValue = layoutResult.count.intValue();
                                                                            if (kindValue != 0) {
                                                                                if (kindValue != 1) {
                                                                                    if (kindValue != 2) {
                                                                                        // Rebase writes the layout result's targetOffset to
                                                                                        // targetIndexOffset as is, without computeOffset. It
                                                                                        // then commits the new key and anchor before
                                                                                        // notifying the callback.
                                                                                        dragTargetState.setValue(null);
                                                                                        this.animationPhaseState.setValue(AnimationPhase.PREPARING_REBASE);
                                                                                        ReorderCallback callback = this.onReorderCallback;
                                                                                        CoreUtils.setFloatValue(this.targetIndexOffset, layoutResult.targetOffset);
                                                                                        this.currentKeyState.setValue(newKey);
                                                                                        this.currentItemsState.setValue(newAnchor);
                                                                                        if (callback != null) {
                                                                                            callback.onReorder();
                                                                                        }
                                                                                        // Prepares the rebase through a projection over
                                                                                        // pendingAnimationData and a transform bound to
                                                                                        // newKey. The result's offset is applied at the
                                                                                        // rebasePrepared step.
                                                                                        StateProjection projection = StateProjection.of(this.pendingAnimationData, 616);
                                                                                        DispatchingFunction1 transform = new DispatchingFunction1(newKey, 67);
                                                                                        // Only the focus pixel and the start time need to
                                                                                        // survive this suspension.
                                                                                        resetSpilledState(this, primaryFocusPixel, startTime);
                                                                                        this.label = 10;
                                                                                        result = BadgeLoader.awaitResult(this,
                                                                                                new SuspendBlock2(projection, transform, null, 36));
                                                                                        if (result == suspended) {
                                                                                            return suspended;
                                                                                        }
                                                                                        break rebasePrepared;
                                                                                    }
                                                                                    // For removal, targetIndexOffset comes from
                                                                                    // computeOffset over the new radix at the
                                                                                    // animatable's current reading. The key and anchor
                                                                                    // are committed before the prepare step.
                                                                                    dragTargetState.setValue(null);
                                                                                    this.animationPhaseState.setValue(AnimationPhase.PREPARING_REMOVAL);
                                                                                    ReorderCallback callback = this.onReorderCallback;
                                                                                    IntrinsicResult animatable = this.floatAnimatable;
                                                                                    CoreUtils.setFloatValue(this.targetIndexOffset,
                                                                                            compositeAnimator.computeOffset(newRadix, animatable.durationScale.getDurationScale()));
                                                                                    this.currentKeyState.setValue(newKey);
                                                                                    this.currentItemsState.setValue(newAnchor);
                                                                                    if (callback != null) {
                                                                                        callback.onReorder();
                                                                                    }
                                                                                    StateProjection projection = StateProjection.of(this.pendingAnimationData, 615);
                                                                                    DispatchingFunction1 transform = new DispatchingFunction1(newKey, 66);
                                                                                    resetSpilledState(this, primaryFocusPixel, startTime);
                                                                                    this.label = 8;
                                                                                    result = BadgeLoader.awaitResult(this,
                                                                                            new SuspendBlock2(projection, transform, null, 36));
                                                                                    if (result == suspended) {
                                                                                        return suspended;
                                                                                    }
                                                                                    break removalPrepared;
                                                                                }
                                                                                // alreadyInPlace needs no drag target, a finite
                                                                                // targetIndex in the range 0 up to (not including)
                                                                                // the old anchor's total length, and the first null
                                                                                // entry's position equal to the old page under
                                                                                // targetIndex. NaN fails the first bound, because
                                                                                // its absolute value does not compare as at most
                                                                                // MAX_VALUE.
                                                                                if ((Float) dragTargetState.getValue() == null
                                                                                        && Math.abs(targetIndex) <= Float.MAX_VALUE
                                                                                        && !(targetIndex < 0.0F) && !(targetIndex >= oldAnchor.totalLength())) {
                                                                                    // indexOf(null) finds the first inserted slot, or -1
                                                                                    // when there is none, and a -1 rules out in-place.
                                                                                    int insertedPage = newSelectedIndices.indexOf(null);
                                                                                    int targetPage = oldAnchor.indexForOffset(targetIndex);
                                                                                    if (insertedPage >= 0 && targetPage >= 0) {
                                                                                        alreadyInPlace = true;
                                                                                        if (insertedPage != targetPage) {
                                                                                            alreadyInPlace = false;
                                                                                        }
                                                                                    } else {
                                                                                        alreadyInPlace = false;
                                                                                    }
                                                                                } else {
                                                                                    alreadyInPlace = false;
                                                                                }
                                                                                // Insertion commits in the same order as rebase and
                                                                                // removal: phase, targetIndexOffset, key, anchor,
                                                                                // then the callback.
                                                                                this.animationPhaseState.setValue(AnimationPhase.PREPARING_INSERTION);
                                                                                ReorderCallback callback = this.onReorderCallback;
                                                                                IntrinsicResult animatable = this.floatAnimatable;
                                                                                float insertionOffset;
                                                                                // In place, the target stays at the animatable's
                                                                                // current reading. Otherwise the drag target is
                                                                                // preferred, then the layout result's targetOffset.
                                                                                if (alreadyInPlace) {
                                                                                    insertionOffset = animatable.durationScale.getDurationScale();
                                                                                } else {
                                                                                    Number dragTarget = (Float) dragTargetState.getValue();
                                                                                    insertionOffset = dragTarget != null ? dragTarget.floatValue() : layoutResult.targetOffset;
                                                                                }
                                                                                // The drag target is still set at this point; it is
                                                                                // cleared only after the prepare step returns a
                                                                                // value.
                                                                                CoreUtils.setFloatValue(this.targetIndexOffset, compositeAnimator.computeOffset(newRadix, insertionOffset));
                                                                                this.currentKeyState.setValue(newKey);
                                                                                this.currentItemsState.setValue(newAnchor);
                                                                                if (callback != null) {
                                                                                    callback.onReorder();
                                                                                }
                                                                                StateProjection projection = StateProjection.of(this.pendingAnimationData, 614);
                                                                                DispatchingFunction1 transform = new DispatchingFunction1(newKey, 65);
                                                                                resetSpilledState(this, primaryFocusPixel, startTime);
                                                                                // Written after resetSpilledState, which leaves Z$0
                                                                                // alone, so the resume case for label 5 gets the
                                                                                // flag.
                                                                                this.Z$0 = alreadyInPlace;
                                                                                this.label = 5;
                                                                                result = BadgeLoader.awaitResult(this,
                                                                                        new SuspendBlock2(projection, transform, null, 36));
                                                                                if (result == suspended) {
                                                                                    return suspended;
                                                                                }
                                                                                break insertionPrepared;
                                                                            }
                                                                            // On the sync and focus path, the drag target is
                                                                            // dropped and the animatable takes radixLookup's
                                                                            // page style.
                                                                            dragTargetState.setValue(null);
                                                                            this.floatAnimatable.applyReflectionScrollConfig((BoardPageStyle) this.radixLookup.getValue());
                                                                            ReorderCallback callback = this.onReorderCallback;
                                                                            // The sync action is skipped when there is no
                                                                            // callback. It is also skipped when the flow's key
                                                                            // is the same object as currentKeyState's and the
                                                                            // callback's releasedState is not pending.
                                                                            if (callback == null || (BoardState) this.currentKeyStateFlow.getValue()
                                                                                    == (BoardState) this.currentKeyState.getValue()
                                                                                    && !ValueUtils.current(callback.releasedState).isPending()) {
                                                                                break syncSkipped;
                                                                            }
                                                                            // Otherwise the phase goes to IDLE and SyncAction
                                                                            // runs for newKey. A true result ends the run early.
                                                                            this.animationPhaseState.setValue(AnimationPhase.IDLE);
                                                                            SyncAction syncAction = new SyncAction(callback, newKey, null, 28);
                                                                            // Saves what the focus step needs after label 2. The
                                                                            // old key and anchor are cleared because
                                                                            // classification is done.
                                                                            this.p$0 = null;
                                                                            this.L$0 = layoutSnapshot;
                                                                            this.L$2 = null;
                                                                            this.L$3 = null;
                                                                            this.L$4 = newKey;
                                                                            this.L$5 = newAnchor;
                                                                            this.L$6 = newRadix;
                                                                            this.J$0 = startTime;
                                                                            this.F$0 = primaryFocusPixel;
                                                                            // Label 2 resumes in the case that restores exactly
                                                                            // the fields written just above.
                                                                            this.label = 2;
                                                                            result = BadgeLoader.awaitResult(this, syncAction);
                                                                            if (result == suspended) {
                                                                                return suspended;
                                                                            }
                                                                        } catch (Throwable caught) {
                                                                            failure = caught;
                                                                            break failed;
                                                                        }
                                                                    }
                                                                    try {
                                                                        // A true result from the sync action ends the run. A
                                                                        // skipped action or any other result continues to
                                                                        // the focus step.
                                                                        if (CollectionUtils4.matchesBoolean((Boolean) result, true)) {
                                                                            suspended = Unit.INSTANCE;
                                                                            break finishEarly;
                                                                        }
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break failed;
                                                                    }
                                                                }
                                                                MutableState pendingState;
                                                                BoardState pendingKey;
                                                                try {
                                                                    MutableState keyState = this.currentKeyState;
                                                                    // keyChanged is the inverse of sameKey: it is 1 when
                                                                    // currentKeyState does not equal newKey.
                                                                    int sameKey = Intrinsics.areEqual((BoardState) keyState.getValue(), newKey) ? 1 : 0;
                                                                    keyChanged = sameKey ^ 1;
                                                                    // A changed key is committed here with a
                                                                    // computeOffset target, as in removal, before the
                                                                    // focus preparation.
                                                                    if (sameKey == 0) {
                                                                        ReorderCallback callback = this.onReorderCallback;
                                                                        IntrinsicResult animatable = this.floatAnimatable;
                                                                        CoreUtils.setFloatValue(this.targetIndexOffset,
                                                                                this.animator.computeOffset(newRadix, animatable.durationScale.getDurationScale()));
                                                                        keyState.setValue(newKey);
                                                                        this.currentItemsState.setValue(newAnchor);
                                                                        if (callback != null) {
                                                                            callback.onReorder();
                                                                        }
                                                                    }
                                                                    pendingState = this.pendingAnimationData;
                                                                    ResultHolder2 pending = (ResultHolder2) pendingState.getValue();
                                                                    // The pending entry is compared with the new key
                                                                    // through isSame and with the new anchor through
                                                                    // equality.
                                                                    pendingKey = pending != null ? pending.boardState : null;
                                                                } catch (Throwable caught) {
                                                                    failure = caught;
                                                                    break failed;
                                                                }
                                                                boolean keyPending = CollectionUtils4.isSame(pendingKey, newKey);
                                                                try {
                                                                    ResultHolder2 pending = (ResultHolder2) pendingState.getValue();
                                                                    boolean anchorPending = Intrinsics.areEqual(pending != null
                                                                            ? pending.anchor : null, newAnchor);
                                                                    ConfigValue defaultConfig = DefaultConfigs.DEFAULT;
                                                                    // When the key is unchanged and the pending key or
                                                                    // anchor already matches, preparation is skipped.
                                                                    // The focus animation then starts directly and the
                                                                    // null check after preparation does not run.
                                                                    if (keyChanged == 0 && (keyPending || anchorPending)) {
                                                                        break focusReady;
                                                                    }
                                                                    // PREPARING_FOCUS is set only when the preparation
                                                                    // actually runs.
                                                                    this.animationPhaseState.setValue(AnimationPhase.PREPARING_FOCUS);
                                                                    StateProjection projection = StateProjection.of(pendingState, 613);
                                                                    // MultiCaseFunction1 receives the new key and
                                                                    // whether it changed. A null prepared result ends
                                                                    // the run; a non-null one sets the animatable's
                                                                    // offset.
                                                                    MultiCaseFunction1 focusFunction = new MultiCaseFunction1(31, newKey, keyChanged != 0);
                                                                    this.p$0 = null;
                                                                    this.L$0 = layoutSnapshot;
                                                                    this.L$2 = null;
                                                                    this.L$3 = null;
                                                                    this.L$4 = null;
                                                                    this.L$5 = newAnchor;
                                                                    this.L$6 = newRadix;
                                                                    this.J$0 = startTime;
                                                                    this.F$0 = primaryFocusPixel;
                                                                    this.I$0 = keyChanged;
                                                                    this.label = 3;
                                                                    result = BadgeLoader.awaitResult(this, new SuspendBlock2(projection, focusFunction, null, 36));
                                                                    if (result == suspended) {
                                                                        return suspended;
                                                                    }
                                                                } catch (Throwable caught) {
                                                                    failure = caught;
                                                                    break failed;
                                                                }
                                                            }
                                                            try {
                                                                ResultHolder2 focused = (ResultHolder2) result;
                                                                if (focused == null) {
                                                                    suspended = Unit.INSTANCE;
                                                                    break finishEarly;
                                                                }
                                                                this.floatAnimatable.setOffset(focused.offset);
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        }
                                                        try {
                                                            // During the focus animation the phase stays IDLE.
                                                            // The target is either a FocusTarget override built
                                                            // from the animator's page style, or a plain target
                                                            // chosen from the focus pixel and the current
                                                            // reading.
                                                            this.animationPhaseState.setValue(AnimationPhase.IDLE);
                                                            String selectedKey = layoutSnapshot.selectedKey;
                                                            BoardItem item;
                                                            ItemBounds bounds;
                                                            // Bounds come from the layout item whose id is the
                                                            // snapshot's selectedKey. A missing key and a
                                                            // missing item both give null.
                                                            if (selectedKey != null
                                                                    && (item = LayerLookup.findItemById((BoardData) this.layoutInfoState.getValue(), selectedKey)) != null) {
                                                                bounds = item.bounds;
                                                            } else {
                                                                bounds = null;
                                                            }
                                                            // The snapshot's selectedSize is used first, then
                                                            // the bounds' leading value, else null.
                                                            Number selectedSize = layoutSnapshot.selectedSize;
                                                            if (selectedSize == null) {
                                                                if (bounds != null) {
                                                                    selectedSize = ImageUrlFactory.toNumber(bounds.leading);
                                                                } else {
                                                                    selectedSize = null;
                                                                }
                                                            }
                                                            IntrinsicResult animatable = this.floatAnimatable;
                                                            FloatSource position = animatable.durationScale;
                                                            // activeIndex is the new layout's index at the
                                                            // current reading. targetPage is the page under
                                                            // anchorOffset, clamped at 0 here without minIndex.
                                                            int activeIndex = newRadix.indexAt(position.getDurationScale());
                                                            int targetPage = newAnchor.indexForOffset(layoutSnapshot.anchorOffset);
                                                            if (targetPage < 0) {
                                                                targetPage = 0;
                                                            }
                                                            CompositeAnimation compAnimator = this.animator;
                                                            Number trailingEdge;
                                                            if (bounds != null) {
                                                                trailingEdge = ImageUrlFactory.toNumber(bounds.trailing);
                                                            } else {
                                                                trailingEdge = null;
                                                            }
                                                            float startPosition = position.getDurationScale();
                                                            StateHolder31 settings = this.focusSettings;
                                                            // Tolerance per step is 1 / readDuration; for
                                                            // example, a duration of 4 gives 0.25.
                                                            float progress = 1.0F / HashUtils3.readDuration(settings);
                                                            BoardPageStyle pageStyle = compAnimator.pageStyle;
                                                            IntrinsicResult animatorSpec = compAnimator.spec;
                                                            // An override is built only when the animator spec's
                                                            // scale exceeds 1 and the animator has a page style.
                                                            if (!(IntrinsicResult.scaleOf(animatorSpec) <= 1.0F) && pageStyle != null) {
                                                                BoardPageStyle resolvedStyle = pageStyle.resolveFor(newRadix);
                                                                float scale = IntrinsicResult.scaleOf(animatorSpec);
                                                                float endValue = IntrinsicResult.endOf(animatorSpec);
                                                                idealTargetOverride = null;
                                                                if (!(scale <= 1.0F)) {
                                                                    int useTrailingAlign = 0;
                                                                    int needsIndexFlip;
                                                                    // There is no flip while still on the target page
                                                                    // with the selected size within progress / (2 *
                                                                    // scale) of the reading plus 0.5; a missing size
                                                                    // also passes. For example, progress 0.25 and scale
                                                                    // 2 give 0.0625, so size 3.5 at reading 3.0 is
                                                                    // within it.
                                                                    if (activeIndex == targetPage && (selectedSize == null
                                                                            || !(CoreUtils.absDifference(selectedSize.floatValue(),
                                                                            startPosition + 0.5F) > progress / (2.0F * scale)))) {
                                                                        needsIndexFlip = 0;
                                                                    } else {
                                                                        needsIndexFlip = 1;
                                                                    }
                                                                    if (trailingEdge != null) {
                                                                        float trailingDiff = trailingEdge.floatValue() - (0.5F + endValue);
                                                                        float pageSize = resolvedStyle.pageSize;
                                                                        // Trailing alignment applies when trailingEdge -
                                                                        // (0.5 + endValue) falls outside the style's bounds
                                                                        // divided by scale. With pageSize <= 0 each bound is
                                                                        // 0.5; for example, scale 2, trailing 5 and endValue
                                                                        // 4 give 0.5, which is above 0.25.
                                                                        if (trailingDiff < -(pageSize <= 0.0F ? 0.5F
                                                                                : (resolvedStyle.startPad + pageSize / 2.0F - resolvedStyle.offsetBase) / pageSize)
                                                                                / scale || trailingDiff > (pageSize <= 0.0F ? 0.5F
                                                                                : (resolvedStyle.endPad - resolvedStyle.startPad - pageSize / 2.0F) / pageSize)
                                                                                / scale) {
                                                                            useTrailingAlign = 1;
                                                                        }
                                                                    }
                                                                    // Either condition replaces the default target, with
                                                                    // the start recomputed on the style scaled by scale.
                                                                    if (needsIndexFlip != 0 || useTrailingAlign != 0) {
                                                                        BoardPageStyle scaledStyle = resolvedStyle.scaledBy(scale, 0.0F);
                                                                        if (needsIndexFlip != 0) {
                                                                            // A flip starts from the selected size minus 0.5, or
                                                                            // from the focus pixel when there is no size.
                                                                            if (selectedSize != null) {
                                                                                startPosition = selectedSize.floatValue() - 0.5F;
                                                                            } else {
                                                                                startPosition = primaryFocusPixel;
                                                                            }
                                                                        }
                                                                        // Maps the start to an offset on the scaled style.
                                                                        // The end is the trailing edge minus 0.5 or
                                                                        // endValue, passed through RangeUtils.coerceIn
                                                                        // against what relativeOffset derives from the
                                                                        // style, scale and start.
                                                                        float startStop = BoardPageStyle.offsetOfPosition(scaledStyle, startPosition);
                                                                        float endStop = RangeUtils.coerceIn(useTrailingAlign != 0
                                                                                ? trailingEdge.floatValue() - 0.5F : endValue,
                                                                                OffsetCalculator.relativeOffset(resolvedStyle, scale, startStop));
                                                                        // The override records scale, start and end. Its
                                                                        // start becomes the animation target and its end the
                                                                        // settle offset.
                                                                        idealTargetOverride = new FocusTarget();
                                                                        idealTargetOverride.scale = scale;
                                                                        idealTargetOverride.start = startStop;
                                                                        idealTargetOverride.end = endStop;
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    }
                                                                }
                                                            } else {
                                                                idealTargetOverride = null;
                                                            }
                                                            targetChosen: {
                                                                // With an override, its start is the target and the
                                                                // gesture is reset. Otherwise the target is chosen
                                                                // below, with no reset.
                                                                if (idealTargetOverride != null) {
                                                                    animIdealTarget = idealTargetOverride.start;
                                                                } else {
                                                                    float currentPosition = position.getDurationScale();
                                                                    float stepProgress = 1.0F / HashUtils3.readDuration(settings);
                                                                    float currentScale = IntrinsicResult.scaleOf(animatable);
                                                                    ConfigValue defaultConfig = DefaultConfigs.DEFAULT;
                                                                    // Without an override, the target is the focus pixel
                                                                    // unless the reading is on the target page and a
                                                                    // closeness test passes. With a size, the size must
                                                                    // be within stepProgress / 2 of reading + 0.5; with
                                                                    // no size, the animatable's scale must exceed 1. For
                                                                    // example, stepProgress 0.25, size 3.5 and reading
                                                                    // 3.1 give 0.1, which is at most 0.125, so the
                                                                    // reading is kept.
                                                                    if (activeIndex != targetPage || (selectedSize == null ? !(currentScale > 1.0F)
                                                                            : !(CoreUtils.absDifference(selectedSize.floatValue(), currentPosition + 0.5F)
                                                                            <= stepProgress / 2.0F))) {
                                                                        animIdealTarget = primaryFocusPixel;
                                                                        break targetChosen;
                                                                    }
                                                                    animIdealTarget = position.getDurationScale();
                                                                }
                                                                if (idealTargetOverride != null) {
                                                                    compAnimator.resetGesture();
                                                                }
                                                            }
                                                            // Only the override, target, focus pixel, key flag
                                                            // and start time survive label 4; every other
                                                            // reference is cleared.
                                                            this.p$0 = null;
                                                            this.L$0 = null;
                                                            this.L$2 = null;
                                                            this.L$3 = null;
                                                            this.L$4 = null;
                                                            this.L$5 = null;
                                                            this.L$6 = null;
                                                            this.L$1 = idealTargetOverride;
                                                            this.J$0 = startTime;
                                                            this.F$0 = primaryFocusPixel;
                                                            this.I$0 = keyChanged;
                                                            this.F$1 = animIdealTarget;
                                                            this.label = 4;
                                                            // Animates floatAnimatable toward the chosen target
                                                            // with Default priority.
                                                            result = RateLimiter.animateTo(InputPriority.Default, this.animationScope, animatable, this, animIdealTarget, 438.65F);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                    }
                                                    try {
                                                        // Only a completed animation scrolls to the target
                                                        // and settles. Otherwise the run finishes without
                                                        // applyOffset.
                                                        if (CollectionUtils4.isCompleted(result)) {
                                                            this.scrollScope.dispatchScroll(animIdealTarget * this.density);
                                                            settleAnimator = this.animator;
                                                            // Settles on the override's end when one was built,
                                                            // otherwise on the animatable's own end value.
                                                            settleOffset = idealTargetOverride != null ? idealTargetOverride.end : IntrinsicResult.endOf(this.floatAnimatable);
                                                            break settle;
                                                        }
                                                        break finished;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break failed;
                                                    }
                                                }
                                                try {
                                                    // A null prepared result ends the run early without
                                                    // animating, leaving the drag target as it was.
                                                    ResultHolder2 inserted = (ResultHolder2) result;
                                                    if (inserted == null) {
                                                        suspended = Unit.INSTANCE;
                                                        break finishEarly;
                                                    }
                                                    IntrinsicResult animatable = this.floatAnimatable;
                                                    float insertedOffset = inserted.offset;
                                                    animatable.setOffset(insertedOffset);
                                                    // The drag target is cleared only once a prepared
                                                    // offset has been applied.
                                                    this.lastDragAdaptedAnimTarget.setValue(null);
                                                    // In place, the prepared offset is scrolled to
                                                    // immediately and the run goes straight to settle
                                                    // without animating.
                                                    if (alreadyInPlace) {
                                                        this.scrollScope.dispatchScroll(insertedOffset * this.density);
                                                        break insertionSettled;
                                                    }
                                                    this.animationPhaseState.setValue(AnimationPhase.ANIMATING_INSERTION);
                                                    resetSpilledState(this, primaryFocusPixel, startTime);
                                                    this.Z$0 = alreadyInPlace;
                                                    this.label = 6;
                                                    // Otherwise the animatable moves toward the focus
                                                    // pixel with Default priority.
                                                    result = RateLimiter.animateTo(InputPriority.Default, this.animationScope, animatable, this, primaryFocusPixel, 900.0F);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                // A completed insertion scrolls to the focus pixel
                                                // and runs the DeferredValueFunction animation
                                                // toward it. An interrupted one skips both but still
                                                // settles.
                                                if (CollectionUtils4.isCompleted(result)) {
                                                    this.scrollScope.dispatchScroll(this.density * primaryFocusPixel);
                                                    DeferredValueFunction valueFunction = new DeferredValueFunction(this.floatAnimatable, 192);
                                                    resetSpilledState(this, primaryFocusPixel, startTime);
                                                    this.Z$0 = alreadyInPlace;
                                                    this.label = 7;
                                                    // A non-suspended return value is ignored; either
                                                    // way, the next step is settle.
                                                    if (RateLimiter.animateValue(this, valueFunction, primaryFocusPixel) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        try {
                                            // Every insertion outcome settles on the animator
                                            // spec's end value.
                                            settleAnimator = this.animator;
                                            settleOffset = IntrinsicResult.endOf(settleAnimator.spec);
                                            break settle;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    }
                                    try {
                                        // For removal, a null prepared result ends the run early.
                                        // Otherwise its offset is applied and the removal
                                        // animation starts.
                                        ResultHolder2 removed = (ResultHolder2) result;
                                        if (removed == null) {
                                            suspended = Unit.INSTANCE;
                                            break finishEarly;
                                        }
                                        IntrinsicResult animatable = this.floatAnimatable;
                                        animatable.setOffset(removed.offset);
                                        this.animationPhaseState.setValue(AnimationPhase.ANIMATING_REMOVAL);
                                        resetSpilledState(this, primaryFocusPixel, startTime);
                                        this.label = 9;
                                        // Runs with PreventUserInput priority, unlike the
                                        // insertion and focus animations.
                                        result = RateLimiter.animateTo(InputPriority.PreventUserInput, this.animationScope, animatable, this, primaryFocusPixel, 438.65F);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // Only a completed removal scrolls to the focus pixel and
                                    // settles. An interrupted one finishes without applyOffset.
                                    if (CollectionUtils4.isCompleted(result)) {
                                        this.scrollScope.dispatchScroll(primaryFocusPixel * this.density);
                                        settleAnimator = this.animator;
                                        settleOffset = IntrinsicResult.endOf(settleAnimator.spec);
                                        break settle;
                                    }
                                    break finished;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                // Rebase never animates: a non-null prepared offset is applied,
                                // scrolled to, and settled on the spec's end value.
                                ResultHolder2 rebased = (ResultHolder2) result;
                                if (rebased == null) {
                                    suspended = Unit.INSTANCE;
                                    break finishEarly;
                                }
                                IntrinsicResult animatable = this.floatAnimatable;
                                float rebasedOffset = rebased.offset;
                                animatable.setOffset(rebasedOffset);
                                this.scrollScope.dispatchScroll(rebasedOffset * this.density);
                                settleAnimator = this.animator;
                                settleOffset = IntrinsicResult.endOf(settleAnimator.spec);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // Shared settle step that hands the chosen offset to the animator. A
                            // throw here still leaves through the failure exit.
                            settleAnimator.applyOffset(settleOffset);
                            break finished;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Failure exit: the phase returns to IDLE only when the frame clock still
                    // reads startTime, then the failure is rethrown.
                    if (this.frameClock.currentTime() == startTime) {
                        this.animationPhaseState.setValue(AnimationPhase.IDLE);
                    }
                    throw failure;
                }
                // Normal exit after settle or after an interrupted animation, with the same
                // start-time check.
                if (this.frameClock.currentTime() == startTime) {
                    this.animationPhaseState.setValue(AnimationPhase.IDLE);
                }
                return Unit.INSTANCE;
            }
            // Early exit for the snap path, a null prepared result or a true sync result;
            // suspended holds Unit here.
            if (this.frameClock.currentTime() == startTime) {
                this.animationPhaseState.setValue(AnimationPhase.IDLE);
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave a method that has no
     * throws clause. It always throws, so the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
