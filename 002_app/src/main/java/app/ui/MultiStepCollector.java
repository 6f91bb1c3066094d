/*
 * Collector whose emit runs one of ten behaviours, chosen by kind. The three untyped fields hold
 * each branch's collaborators, and every branch casts them to the types it needs. Kind 0 prunes
 * selection structures down to the current key, and kind 1 looks up a list membership and forwards
 * it. Kinds 2 to 5 react to boolean or event values on gesture, state and podcast objects, and
 * kind 6 settles a swipeable onto an anchor. Kinds 7 and 8 fire callbacks, and any other kind
 * diffs board item positions and launches a sync. Kinds 1 and 6 keep their progress in a reusable
 * continuation and can return COROUTINE_SUSPENDED; every other path returns Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.closethreads.quickadd.CloseThreadsListMembershipRepository;
import com.dalnera.common.session.UserSession;
import com.meta.compose.component.swipeable.SwipeableState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

public final class MultiStepCollector implements Emitter {

    /**
     * Picks the branch in emit; every value outside 0 to 8 takes the board-diff branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The third argument goes to tertiary and the fourth to secondary, so each caller must pass
     * them in that crossed order for its kind's casts to match.
     */
    @NeverInline
    public MultiStepCollector(int type, Object source, Object trigger, Object thread) {
        kind = type;
        primary = source;
        secondary = thread;
        tertiary = trigger;
    }

    /**
     * Animates the swipeable state in tertiary toward the offset that anchors holds for the target
     * value in secondary, using the spec in primary. It then sets the current value from the
     * anchor that lies within 0.5 of the final offset. It returns COROUTINE_SUSPENDED while the
     * animation is pending and the result of setStateValue once the animation ends. If the
     * animation throws, the current value is still updated and the error is rethrown.
     */
    public final Object settleToAnchor(java.util.Map anchors, Continuation continuation) {
        try {
            boolean reusable;
            // A continuation is reused only when it is an AsyncStepContinuation tagged 10 whose
            // flags have the sign bit set. Clearing that bit leaves the saved label, so a resumed
            // call continues at label 1 instead of starting over.
            if (continuation instanceof AsyncStepContinuation) {
                int type = ((AsyncStepContinuation) continuation).type;
                reusable = type == 10;
            } else {
                reusable = false;
            }
            AsyncStepContinuation step;
            resume: {
                if (reusable) {
                    step = (AsyncStepContinuation) continuation;
                    int flags = step.flags;
                    if ((flags & 0x80000000) != 0) {
                        step.flags = flags - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                // Any other continuation is wrapped in a fresh step whose label starts at 0.
                step = new AsyncStepContinuation(this, continuation, 10);
            }
            Object result = step.thirdTarget;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = step.flags;
            settle: {
                Throwable failure;
                // This method only ever stores labels 0 and 1, so any other label raises
                // resumeError.
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.resumeError();
                    }
                    // Locals do not survive a suspension, so the anchors map is read back from the
                    // step, where label 0 stored it.
                    anchors = (java.util.Map) step.firstTarget;
                    try {
                        ResultUtils.throwOnFailure(result);
                        break settle;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        // A null offset means the target value has no anchor, and stateError
                        // reports this before any animation starts.
                        Number offset = AnchorLookup.offsetFor(secondary, anchors);
                        if (offset == null) {
                            throw CollectionUtils4.stateError("The target value must have an associated anchor.");
                        }
                        SwipeableState swipeableState = (SwipeableState) tertiary;
                        float targetOffset = offset.floatValue();
                        SwipeAnimationSpec spec = (SwipeAnimationSpec) primary;
                        // The map and label 1 are saved before animateTo is called, so a suspended
                        // call can resume with them.
                        step.firstTarget = anchors;
                        step.flags = 1;
                        if (SwipeableState.animateTo(spec, swipeableState, step, targetOffset) == suspended) {
                            return suspended;
                        }
                        break settle;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Even when the animation fails, the current value snaps to the anchor next to the offset.
                SwipeableState swipeableState = (SwipeableState) tertiary;
                float readFloatState = ComposeHelpers2.readFloatState(swipeableState.offsetState);
                AbstractMap currentValue = CollectionUtils4.newMap();
                Iterator iterator = CollectionUtils4.entryIterator(anchors);
                while (iterator.hasNext()) {
                    java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    // Keeps the anchors whose key lies less than 0.5 from the offset reached. With
                    // anchors 0→A and 300→B and an offset of 299.7, only B matches; at 150 nothing
                    // matches and the existing current value is kept.
                    if (CollectionUtils.absDifference(CollectionUtils4.toFloat(entry.getKey()), readFloatState) < 0.5F) {
                        CommonUtils.putEntry(currentValue, entry);
                    }
                }
                Object first = ListUtils4.firstOrNull(currentValue.values());
                // A matching anchor whose value is itself null also falls back to the existing
                // value, because firstOrNull cannot tell it apart from no match.
                Object obj = first == null ? swipeableState.currentValueState.getValue() : first;
                swipeableState.currentValueState.Ep7(obj);
                throw failure;
            }
            // Runs the same snap as the failure path, reached after the animation succeeds
            // directly or on resume. Here the result of the state update is returned instead of an
            // error being rethrown.
            SwipeableState swipeableState = (SwipeableState) tertiary;
            float readFloatState = ComposeHelpers2.readFloatState(swipeableState.offsetState);
            AbstractMap currentValue = CollectionUtils4.newMap();
            Iterator iterator = CollectionUtils4.entryIterator(anchors);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                if (CollectionUtils.absDifference(CollectionUtils4.toFloat(entry.getKey()), readFloatState) < 0.5F) {
                    CommonUtils.putEntry(currentValue, entry);
                }
            }
            Object first = ListUtils4.firstOrNull(currentValue.values());
            Object obj = first == null ? swipeableState.currentValueState.getValue() : first;
            return MathUtil.setStateValue(swipeableState.currentValueState, obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on kind. Only kinds 1 and 6 can suspend; every other branch finishes
     * synchronously and returns Unit.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // The current selection is wrapped as a SelectionKey. Every key in the pending
                    // map, and every element in the table held in tertiary, that is not equal to
                    // this key is removed.
                    SelectedItem selected = (SelectedItem) ((ViewConfig3) secondary).selection.getValue();
                    SelectionKey key = new SelectionKey(selected);
                    ChatSession3 pending = (ChatSession3) primary;
                    Iterator keys = InteropHelpers.iteratorOf(pending.keySet());
                    while (keys.hasNext()) {
                        Object candidate = keys.next();
                        if (!Intrinsics.areEqual(candidate, key)) {
                            pending.remove(candidate);
                        }
                    }
                    // Drops every element other than the current key from the open-addressing table.
                    EntryState entry = (EntryState) tertiary;
                    long[] metadata = entry.metadata;
                    // Each metadata long packs eight one-byte slot markers, and lastGroup is the
                    // last word scanned. A metadata array with fewer than two words leaves nothing
                    // to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The masked value equals 0x8080808080808080 only when every byte has
                            // its high bit set and its low bit clear. Such words hold no byte
                            // below 128, so they are skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // ~(group - lastGroup) >>> 31 is 1 only once group reaches
                                // lastGroup, so the last word scans 7 slots and earlier words scan
                                // 8. With four metadata words, lastGroup is 2 and groups 0, 1 and
                                // 2 scan 8, 8 and 7 slots.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A low byte below 128 marks an occupied slot. word is shifted
                                    // right by 8 after each slot to bring the next marker into the
                                    // low byte.
                                    if ((0xffL & word) < 128L) {
                                        int index = (group << 3) + slot;
                                        if (!Intrinsics.areEqual(entry.elements[index], key)) {
                                            entry.size--;
                                            long[] meta = entry.metadata;
                                            int capacity = entry.capacity;
                                            int wordIndex = index >> 3;
                                            int shift = (index & 7) << 3;
                                            // Writes 254 into the slot's marker byte; that value
                                            // is not below 128, so later scans skip the slot. The
                                            // chained assignment also copies the updated word into
                                            // a second index derived from capacity. For example,
                                            // index 11 gives wordIndex 1 and shift 24, so bits 24
                                            // to 31 are cleared before 254 is set there.
                                            meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[wordIndex] = meta[wordIndex] & ~(255L << shift)
                                                    | 254L << shift;
                                            entry.elements[index] = null;
                                        }
                                    }
                                    word >>= 8;
                                }
                                // slots is below 8 only on the last word, so this exit and the
                                // lastGroup test below end the scan at the same group.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    break;
                }
            case 1:
                {
                    boolean reusable;
                    // Kind 1 uses the same reuse rule as settleToAnchor, with tag 18, and creates
                    // new steps with CollectStepContinuation.create.
                    if (continuation instanceof CollectStepContinuation) {
                        int type = ((CollectStepContinuation) continuation).type;
                        reusable = type == 18;
                    } else {
                        reusable = false;
                    }
                    CollectStepContinuation step;
                    if (reusable) {
                        step = (CollectStepContinuation) continuation;
                        int flags = step.flags;
                        if ((flags & 0x80000000) != 0) {
                            step.flags = flags - Integer.MIN_VALUE;
                        } else {
                            step = CollectStepContinuation.create(this, continuation, 18);
                        }
                    } else {
                        step = CollectStepContinuation.create(this, continuation, 18);
                    }
                    Object result = step.result;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = step.flags;
                    // Label 1 means the downstream emit already ran and suspended, so resuming
                    // only checks its result.
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionUtils4.resumeError();
                        }
                        ResultUtils.throwOnFailure(result);
                        break;
                    }
                    ResultUtils.throwOnFailure(result);
                    Emitter downstream = (Emitter) secondary;
                    // The incoming value is ignored. The repository in tertiary supplies the
                    // membership for the key in primary, and the emitter in secondary receives it.
                    // Label 1 is set first so that a suspension resumes past the emit.
                    MembershipState membership = ((CloseThreadsListMembershipRepository) tertiary).membershipFor((LabelKey2) primary);
                    step.flags = 1;
                    if (downstream.emit(membership, step) == suspended) {
                        return suspended;
                    }
                    break;
                }
            case 2:
                {
                    // Kind 2 treats the value as a pressed flag, and a press stops the tracker in
                    // primary. While the state in secondary reads false, a press begins the
                    // controller in tertiary, and a release clears the controller's samples and
                    // resets it.
                    boolean pressed = CollectionUtils4.unboxBoolean(value);
                    if (pressed) {
                        GestureTracker tracker = (GestureTracker) primary;
                        float minHorizontalOffset = DiscoveryViewerComponents.defaultPadding;
                        ComposerHelpers.stop(tracker);
                    }
                    MutableState state = (MutableState) secondary;
                    float minVerticalOffset = DiscoveryViewerComponents.defaultPadding;
                    if (!HashUtils3.booleanValue(state)) {
                        FlingController controller = (FlingController) tertiary;
                        if (pressed) {
                            controller.begin();
                            break;
                        }
                        ComposerHelpers.clear(controller.samples);
                        // The controller's tracking fields are reset under its lock. lastTimestamp
                        // goes to -1, the coefficients are refilled from DEFAULT_COEFFICIENTS, and
                        // the velocities, offsets and start point go to zero.
                        synchronized (controller.lock) {
                            controller.lastTimestamp = -1.0F;
                            ArrayUtils.copyInto(FlingController.DEFAULT_COEFFICIENTS, controller.coefficients, 0, 0, 4);
                            controller.active = false;
                            controller.velocityX = 0.0F;
                            controller.velocityY = 0.0F;
                            controller.offsetX = 0.0F;
                            controller.offsetY = 0.0F;
                            controller.startX = 0.0F;
                            controller.startY = 0.0F;
                        }
                    }
                    break;
                }
            case 3:
                // Kind 3 syncs the two states only on a true value; a false value does nothing.
                if (CollectionUtils4.unboxBoolean(value)) {
                    MutableState h = (MutableState) tertiary;
                    StateCallback callback = (StateCallback) secondary;
                    StateSync.apply(h, (MutableState) primary, callback);
                }
                break;
            case 4:
                {
                    // For kind 4, a true value activates the source in tertiary and sets the
                    // secondary state, but only if the source was inactive. A false value undoes
                    // this only when that state is set, then runs the edit key's sourceKey from
                    // primary if the key is present.
                    if (CollectionUtils4.unboxBoolean(value)) {
                        PodcastSource h = (PodcastSource) tertiary;
                        if (!h.isActive()) {
                            h.setActive(true);
                            ComposeLambdaFactory.setBooleanState(secondary, true);
                        }
                        break;
                    }
                    MutableState i = (MutableState) secondary;
                    if (HashUtils3.booleanValue(i)) {
                        ((PodcastSource) tertiary).setActive(false);
                        CollectionUtils4.setBoolean(i, false);
                        MediaEditKey editKey = (MediaEditKey) CollectionUtils4.stateValue(primary);
                        if (editKey != null) {
                            editKey.sourceKey.run();
                        }
                    }
                    break;
                }
            case 5:
                {
                    // Kind 5 accepts only ReminderToggleEvent.INSTANCE; any other value throws
                    // through noBranchMatched.
                    if (!Intrinsics.areEqual(value, ReminderToggleEvent.INSTANCE)) {
                        throw CollectionUtils4.noBranchMatched();
                    }
                    Context context = (Context) primary;
                    Intrinsics.checkNotNull(context);
                    // While the gate is off, a reminder prompt is shown with a callback bound to
                    // tertiary. When the gate is on, tertiary is refreshed directly as a
                    // PodcastRefresher.
                    if (!((FeatureGate16) EventLogger10.get(AppContextProvider2.get(), 194)).isEnabled(context)) {
                        ReminderPrompt prompt = ReminderPrompt.INSTANCE;
                        UserSession session = (UserSession) secondary;
                        Object owner = tertiary;
                        prompt.show(context, session, "podcast_reminders", new ViewModelCallbackReference(owner, 26));
                        break;
                    }
                    PodcastRefresher.refresh((PodcastRefresher) tertiary);
                    break;
                }
            case 6:
                // Kind 6 returns the result of settleToAnchor directly, so a COROUTINE_SUSPENDED
                // from it reaches the caller.
                return settleToAnchor((java.util.Map) value, continuation);
            case 7:
                // Kind 7 invokes the primary callback with UP only for DelegatingWrapper2 values.
                // The draggable reading must be positive and isPast must report it beyond the int
                // held in tertiary.
                if (value instanceof DelegatingWrapper2) {
                    float bRP = ((AnchoredDraggableState) secondary).A08.BRP();
                    if (bRP > 0.0F && ThresholdConfig.isPast(bRP, MathUtil.getIntValue(tertiary))) {
                        ComposeUtils.asFunction(primary).invoke(ScrollDirection.UP);
                    }
                }
                break;
            case 8:
                {
                    Object action;
                    // Kind 8 maps each option singleton to one stored action: SecondaryOption to
                    // secondary, PrimaryOption to primary and TertiaryOption to tertiary. Any
                    // other value throws.
                    if (Intrinsics.areEqual(value, SecondaryOption.INSTANCE)) {
                        action = secondary;
                    } else if (Intrinsics.areEqual(value, PrimaryOption.INSTANCE)) {
                        action = primary;
                    } else {
                        if (!Intrinsics.areEqual(value, TertiaryOption.INSTANCE)) {
                            throw CollectionUtils4.noBranchMatched();
                        }
                        action = tertiary;
                    }
                    ComposeHelpers.invokeAction(action);
                    break;
                }
            default:
                {
                    // The default branch compares each item's placement on the new board with the
                    // placement of the same-id item on the board held in secondary, and
                    // addIfChanged gathers positions into changed. previousKey stays null for an
                    // item that is new or had no placement.
                    BoardData board = (BoardData) value;
                    MultiStepCollector2 crop = (MultiStepCollector2) tertiary;
                    ValueHolder30 holder = (ValueHolder30) secondary;
                    BoardData previousBoard = (BoardData) holder.value;
                    List sectionItems = board.items;
                    ArrayList changed = CollectionUtils4.newArrayList();
                    Iterator item = sectionItems.iterator();
                    while (item.hasNext()) {
                        Item3 boardItem = MathUtil.nextItem(item);
                        ItemPlacement itemPlacement = ItemOps.placementOf(boardItem);
                        PositionKey previousKey = null;
                        if (itemPlacement != null) {
                            Position position = itemPlacement.placement;
                            if (position != null) {
                                Item3 previousItem = LayerLookup.findItem(previousBoard, boardItem.id);
                                if (previousItem != null) {
                                    ItemPlacement previousPlacement = ItemOps.placementOf(previousItem);
                                    if (previousPlacement != null) {
                                        Position previousPosition = previousPlacement.placement;
                                        if (previousPosition != null) {
                                            previousKey = RequestModelMapper.toModel(previousPosition);
                                        }
                                    }
                                }
                                ComposeHelpers2.addIfChanged(previousKey, RequestModelMapper.toModel(position), position, changed);
                            }
                        }
                    }
                    // The LinkedHashSet keeps insertion order and drops duplicates, while
                    // addIfTracked checks each changed position against the keys tracked by
                    // tertiary.
                    LinkedHashSet affected = ObjectHelpers.newLinkedHashSet();
                    Iterator changedItems = changed.iterator();
                    while (changedItems.hasNext()) {
                        Object next = changedItems.next();
                        Position latest = (Position) next;
                        java.util.Set models = crop.trackedKeys;
                        SetHelpers.addIfTracked(RequestModelMapper.toModel(latest), next, affected, models);
                    }
                    // The holder is updated before any launch, so the next emission diffs against
                    // this board even when no sync is launched.
                    holder.value = board;
                    if (!affected.isEmpty()) {
                        CoroutineScopeHolder boardSectionsUid = (CoroutineScopeHolder) primary;
                        // A sync block for the affected positions is launched in the scope held by
                        // primary, only when at least one tracked position changed.
                        CollectionUtils4.launch(new PositionSyncBlock(affected, crop, null, 66), boardSectionsUid);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws the given Throwable as an unchecked type parameter. The RuntimeException return type
     * only lets callers write throw sneakyThrow(...); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
