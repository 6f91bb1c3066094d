/*
 * Packs many unrelated two-argument suspend blocks into one coroutine class, with switchId
 * choosing which block an instance runs. A caller invokes the task with a value and a
 * continuation. invoke asks create for a fresh copy carrying primary, secondary, enabled and, for
 * some blocks, label, then starts that copy's invokeSuspend. invokeSuspend is a resumable state
 * machine: before each call that may suspend, a block stores its next resume point in label and
 * returns the suspended marker if the call suspends. On re-entry it checks the delivered result
 * and continues from that label. These fields are the only state kept between entries.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.music.ui.MusicPickerSelectionGate;
import com.dalnera.barcelona.reactions.ui.ReactionNuxTouchKt;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.fragment.stickertray.avatarsection.DirectAvatarSectionLoader;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.monetization.repository.MonetizationRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.AbstractCollection;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

/**
 * The super call passes arity 2, so an instance acts as a two-parameter suspend function whose
 * body is picked by switchId rather than by subclass.
 */
public final class SuspendedTask extends SuspendLambda2 implements SuspendFunction2 {
    // Selects which of the merged suspend blocks this instance runs.
    public final int switchId;
    /**
     * First captured object, whose type depends on switchId: an animator, a gate, a result owner,
     * a lifecycle, a repository, a session and so on. Each block casts it to the type it expects.
     */
    public final Object primary;
    /**
     * Second captured object. It is not final because cases 14 and 15 reuse it for state that must
     * survive a suspension, and they set it to null before their final suspending call.
     */
    public Object secondary;
    /**
     * Per-block boolean switch. Most blocks skip their work when it is false. In case 19, create
     * fills it from the invoke value instead of copying it.
     */
    public boolean enabled;
    /**
     * Resume point of the state machine, 0 on first entry. Cases 2 and 3 never suspend and use it
     * instead as a generation number checked against the owner's current generation.
     */
    public int label;

    /**
     * General constructor used by create for most ids. label stays 0, so the copy starts its block
     * from the beginning.
     */
    public SuspendedTask(Object primary, Object secondary, Continuation completion, int switchId, boolean enabled) {
        super(2, completion);
        this.switchId = switchId;
        this.enabled = enabled;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Used only for case 19. The argument order is the reverse of the storage order: haptics goes
     * to primary and animator to secondary. enabled is left false until create sets it from the
     * invoke value.
     */
    public SuspendedTask(Animator animator, HapticPerformer haptics, Continuation completion) {
        super(2, completion);
        this.switchId = 19;
        this.primary = haptics;
        this.secondary = animator;
    }

    /**
     * Used for the bottom-sheet blocks 7 and 8. Both branches store the MutableState in primary
     * and the sheet in secondary, which are the fields those cases read.
     */
    public SuspendedTask(MutableState state, ModalBottomSheetState sheetState, Continuation completion, int switchId, boolean enabled) {
        super(2, completion);
        this.switchId = switchId;
        this.enabled = enabled;
        if (switchId != 7) {
            this.primary = state;
            this.secondary = sheetState;
        } else {
            this.secondary = sheetState;
            this.primary = state;
        }
    }

    /**
     * Used for cases 2 and 3. Here label is not a resume point but the generation the result
     * belongs to, so it must be copied along with the other fields.
     */
    public SuspendedTask(Object primary, Object secondary, Continuation completion, int label, int switchId, boolean enabled) {
        super(2, completion);
        this.switchId = switchId;
        this.primary = primary;
        this.label = label;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * Single-capture constructor for cases 14 and 15. secondary stays null: case 14 fills it right
     * after construction, and case 15 later uses it to hold its product list.
     */
    public SuspendedTask(Object primary, Continuation completion, int switchId, boolean enabled) {
        super(2, completion);
        this.switchId = switchId;
        this.primary = primary;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean flag;
        Object first;
        Object second;
        int id;
        simple: {
            Object target;
            int storedLabel;
            boolean labelFlag;
            Object payload;
            int labelId;
            withLabel: {
                boolean sheetFlag;
                ModalBottomSheetState sheetState;
                MutableState mutableState;
                int sheetId;
                // Ids 10 and 12 are copied here like the rest. invokeSuspend has no case for them,
                // so their copies run its default branch.
                switch (switchId) {
                    case 0:
                        flag = enabled;
                        first = primary;
                        second = secondary;
                        id = 0;
                        break simple;
                    case 1:
                        first = primary;
                        flag = enabled;
                        second = secondary;
                        id = 1;
                        break simple;
                    case 2:
                        target = primary;
                        storedLabel = label;
                        labelFlag = enabled;
                        payload = secondary;
                        labelId = 2;
                        // Cases 2 and 3 leave through withLabel so that the copy keeps label, the
                        // generation number that invokeSuspend compares with the owner.
                        break withLabel;
                    case 3:
                        target = primary;
                        storedLabel = label;
                        payload = secondary;
                        labelFlag = enabled;
                        labelId = 3;
                        break withLabel;
                    case 4:
                        flag = enabled;
                        first = primary;
                        second = secondary;
                        id = 4;
                        break simple;
                    case 5:
                        flag = enabled;
                        second = secondary;
                        first = primary;
                        id = 5;
                        break simple;
                    case 6:
                        flag = enabled;
                        second = secondary;
                        first = primary;
                        id = 6;
                        break simple;
                    case 7:
                        sheetFlag = enabled;
                        sheetState = (ModalBottomSheetState) secondary;
                        mutableState = (MutableState) primary;
                        sheetId = 7;
                        // Cases 7 and 8 end the switch with a plain break. The casts here match
                        // the parameter types of the sheet constructor used below.
                        break;
                    case 8:
                        sheetFlag = enabled;
                        mutableState = (MutableState) primary;
                        sheetState = (ModalBottomSheetState) secondary;
                        sheetId = 8;
                        break;
                    case 9:
                        first = primary;
                        second = secondary;
                        flag = enabled;
                        id = 9;
                        break simple;
                    case 10:
                        first = primary;
                        second = secondary;
                        flag = enabled;
                        id = 10;
                        break simple;
                    case 11:
                        first = primary;
                        second = secondary;
                        flag = enabled;
                        id = 11;
                        break simple;
                    case 12:
                        first = primary;
                        second = secondary;
                        flag = enabled;
                        id = 12;
                        break simple;
                    case 13:
                        flag = enabled;
                        second = secondary;
                        first = primary;
                        id = 13;
                        break simple;
                    case 14:
                        {
                            Object loader = primary;
                            boolean loaderFlag = enabled;
                            // The invoke value becomes secondary of the new task. invokeSuspend
                            // later reads it as the FlowSink that receives every emitted item.
                            SuspendedTask task = new SuspendedTask(loader, completion, 14, loaderFlag);
                            task.secondary = value;
                            return task;
                        }
                    case 15:
                        {
                            boolean viewModelFlag = enabled;
                            Object viewModel = primary;
                            // No secondary is passed, so the list of products that case 15 builds
                            // starts out absent.
                            return new SuspendedTask(viewModel, completion, 15, viewModelFlag);
                        }
                    case 16:
                        flag = enabled;
                        first = primary;
                        second = secondary;
                        id = 16;
                        break simple;
                    case 17:
                        second = secondary;
                        flag = enabled;
                        first = primary;
                        id = 17;
                        break simple;
                    case 18:
                        flag = enabled;
                        second = secondary;
                        first = primary;
                        id = 18;
                        break simple;
                    case 19:
                        {
                            HapticPerformer haptics = (HapticPerformer) primary;
                            Animator animator = (Animator) secondary;
                            // Passing animator first and haptics second puts haptics back into
                            // primary, matching the original instance.
                            SuspendedTask task = new SuspendedTask(animator, haptics, completion);
                            // The invoke value decides whether this run handles a press (true) or
                            // a release (false).
                            task.enabled = CommonUtils.toBoolean(value);
                            return task;
                        }
                    case 20:
                        first = primary;
                        second = secondary;
                        flag = enabled;
                        id = 20;
                        break simple;
                    default:
                        flag = enabled;
                        first = primary;
                        second = secondary;
                        // Any id not listed above, 21 included, gives a copy with id 21. So an id
                        // that reaches this default gets case 21's body, not invokeSuspend's
                        // default body.
                        id = 21;
                        break simple;
                }
                // Reached only from cases 7 and 8.
                return new SuspendedTask(mutableState, sheetState, completion, sheetId, sheetFlag);
            }
            // Reached only from cases 2 and 3, and it carries the stored label across.
            return new SuspendedTask(target, payload, completion, storedLabel, labelId, labelFlag);
        }
        // Reached by every id that broke out of simple: 0, 1, 4 to 6, 9 to 13, 16 to 18, 20 and
        // the default.
        return new SuspendedTask(first, second, completion, id, flag);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SuspendedTask) CommonUtils.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        done: {
            CoroutineSingletons suspended;
            Object callResult;
            switch (switchId) {
                case 0:
                    {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // A resumed entry (label 1) means the animation has finished, so control
                        // drops to the state update below.
                        if (label != 0) {
                            Results.throwOnFailure(result);
                        } else {
                            Results.throwOnFailure(result);
                            // When enabled is false, the block neither animates nor sets the
                            // MutableState in secondary.
                            if (!enabled) {
                                break done;
                            }
                            Animator animator = (Animator) primary;
                            Float targetValue = ComposeUtils.defaultFloat();
                            // The animation uses a tween spec built from Easings.DEFAULT and 170,
                            // and targets the value from ComposeUtils.defaultFloat().
                            AnimationSpec spec = ComposeUtils.tween(Easings.DEFAULT, 170);
                            label = 1;
                            if (Animator.animateTo(animator, spec, targetValue, this) == marker) {
                                return marker;
                            }
                        }
                        MutableState state = (MutableState) secondary;
                        OffsetShadow offsetShadow = ThreadsStarsKt.offsetShadow;
                        // Runs only after the animation has completed, either directly or after
                        // resuming at label 1.
                        CommonUtils.setState(state, true);
                        break done;
                    }
                case 1:
                    {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Label 1 resumes after waitForResume, with outcome holding its boolean.
                        // Label 2 resumes after onNotResumed and ends without running the
                        // secondary callback.
                        int state = label;
                        proceed: {
                            MusicPickerSelectionGate gate;
                            if (state != 0) {
                                if (state != 1) {
                                    Results.throwOnFailure(result);
                                    break done;
                                }
                                Results.throwOnFailure(result);
                            } else {
                                Results.throwOnFailure(result);
                                MusicPickerSelectionGate currentGate = (MusicPickerSelectionGate) primary;
                                LifecycleState lifecycleState = currentGate.lifecycle.getCurrentState();
                                // Already at least RESUMED: skip all waiting and run the callback
                                // in secondary straight away.
                                if (lifecycleState.isAtLeast(LifecycleState.RESUMED)) {
                                    break proceed;
                                }
                                // Not resumed and not enabled: report via onNotResumed instead of
                                // waiting. For example, a STARTED lifecycle with enabled false
                                // calls onNotResumed, and the callback never runs.
                                if (!enabled) {
                                    gate = (MusicPickerSelectionGate) primary;
                                    label = 2;
                                    callResult = MusicPickerSelectionGate.onNotResumed(gate, this);
                                    break;
                                }
                                label = 1;
                                outcome = MusicPickerSelectionGate.waitForResume(lifecycleState, currentGate, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            // waitForResume yielded false, so the gate reports onNotResumed rather
                            // than running the callback. A true result falls through to the
                            // callback.
                            if (!CommonUtils.toBoolean(outcome)) {
                                gate = (MusicPickerSelectionGate) primary;
                                label = 2;
                                callResult = MusicPickerSelectionGate.onNotResumed(gate, this);
                                break;
                            }
                        }
                        CommonUtils.invokeFunction(secondary);
                        break done;
                    }
                case 2:
                    {
                        Results.throwOnFailure(result);
                        BitmapResult2 owner = (BitmapResult2) primary;
                        // Results are applied only while the owner is running and label still
                        // equals its generation. If generation has moved from 2 to 3, a result
                        // captured with label 2 is dropped.
                        if (owner.running && label == owner.generation) {
                            if (enabled) {
                                Integer errorCode = Constants2.ERROR_CODE;
                                GraphQLResponse response = (GraphQLResponse) secondary;
                                Checks.checkNotNullParam(response, 0);
                                Object model = response.getModel();
                                ErrorCorrectionDecoder decoder = (ErrorCorrectionDecoder) model;
                                String message;
                                // The message comes from the decoder's error message when the
                                // model has one. Otherwise it is the parse exception's class name
                                // and message joined by ": ", where listOfNotNull drops a null
                                // message so only the class name remains. With neither, it is
                                // null.
                                if (decoder == null || (message = decoder.getErrorMessage()) == null) {
                                    Throwable error = response.getParseException();
                                    if (error != null) {
                                        message = Strings.joinToString(": ", SharedHelpers.listOfNotNull(CommonUtils.className(error), error.getMessage()));
                                    } else {
                                        message = null;
                                    }
                                }
                                HasGraphQLErrors errors = (HasGraphQLErrors) model;
                                // The status code is taken only when the model is present, and is
                                // boxed so that it can be null.
                                Integer statusCode = errors != null ? ExtraUtils.boxInt(errors.statusCode) : null;
                                BitmapResult2.emitResult(new ResultEvent(errorCode, statusCode, message, null, 0), owner);
                            } else {
                                AtomicStateFlow state = owner.state;
                                Object value;
                                // Retries compareAndSet until no other writer changed the state
                                // between reading and writing it. The new state is a copy of the
                                // value just read, so concurrent updates are not lost.
                                while (!state.compareAndSet(value = state.getValue(),
                                        MusicTrackState.copy(null, null, (MusicTrackState) value, null, null, null, null, 4051, false, false,
                                        false, false, true))) {}
                            }
                        }
                        break done;
                    }
                case 3:
                    {
                        Results.throwOnFailure(result);
                        BitmapResult2 owner = (BitmapResult2) primary;
                        // The same generation check as case 2 drops stale results.
                        if (owner.running && label == owner.generation) {
                            CellState cellState = (CellState) secondary;
                            ResultTree resultTree = cellState.result;
                            // The payload is saved on the owner whenever the cell has a result
                            // tree, and cleared to null when it does not.
                            owner.pendingResult = resultTree != null ? resultTree.getPayload() : null;
                            List tracks = BitmapResult2.toList(cellState.items);
                            boolean replace = enabled;
                            // When enabled is true the incoming page replaces the list. An empty
                            // replacing page emits an empty-state event instead of writing an
                            // empty list.
                            if (replace && tracks.isEmpty()) {
                                Integer emptyCode = Constants2.EMPTY_CODE;
                                String emptyState = cellState.emptyState();
                                BitmapResult2.emitResult(new ResultEvent(emptyCode, null, null, emptyState, 0), owner);
                            } else {
                                AtomicStateFlow state = owner.state;
                                Object current;
                                MusicTrackState trackState;
                                FrozenList trackList;
                                boolean hasMore;
                                // The merge is recomputed on every compareAndSet retry, because
                                // the existing tracks may have changed between attempts.
                                do {
                                    current = state.getValue();
                                    trackState = (MusicTrackState) current;
                                    List existing = trackState.tracks;
                                    // Ids of tracks already in state. Incoming tracks with one of
                                    // these ids are left out of newTracks, so appending never
                                    // duplicates a track.
                                    AbstractCollection existingIds = ExtraUtils.newHashSet();
                                    for (MusicTrackModel model : (List<MusicTrackModel>) existing) {
                                        existingIds.add(model.id);
                                    }
                                    List merged = tracks;
                                    AbstractCollection newTracks = CommonUtils.newArrayList();
                                    for (Object track : tracks) {
                                        if (!existingIds.contains(((MusicTrackModel) track).id)) {
                                            newTracks.add(track);
                                        }
                                    }
                                    // Appending mode combines only the unseen incoming tracks with
                                    // the existing ones. Replacing mode keeps the full incoming
                                    // list as is.
                                    if (!replace) {
                                        merged = Lists.plus(newTracks, existing);
                                    }
                                    trackList = FrozenLists.of(merged);
                                    ResultTree tree = cellState.result;
                                    if (tree != null) {
                                        // hasMore is true only when the tree's flag is set and its
                                        // cursor string is non-null. continue in a do-while jumps
                                        // straight to the condition, so it skips the assignment of
                                        // false below. A set flag with a null cursor, or no tree
                                        // at all, gives false.
                                        TreeNode node = TreeHelpers.getTree(tree, 514559224);
                                        if (node.getBoolean(1024940639)) {
                                            String cursor = node.getStringObject(1314516130);
                                            hasMore = true;
                                            if (cursor != null) {
                                                continue;
                                            }
                                        }
                                    }
                                    hasMore = false;
                                } while (!state.compareAndSet(current, MusicTrackState.copyWithLayout(trackState, trackList, 3811, false, hasMore)));
                            }
                        }
                        break done;
                    }
                case 4:
                    {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Label 1 resumes after the first awaitFirst and goes on to the second
                        // wait. Label 2 resumes after the second wait and goes straight to
                        // dismiss.
                        int state = label;
                        finish: {
                            if (state != 0) {
                                if (state != 1) {
                                    Results.throwOnFailure(result);
                                    break finish;
                                }
                                Results.throwOnFailure(result);
                            } else {
                                Results.throwOnFailure(result);
                                // When enabled is false both waits are skipped and the handler is
                                // dismissed immediately.
                                if (!enabled) {
                                    break finish;
                                }
                                StateStream stateFlow = ((Lifecycle) primary).getCurrentStateFlow();
                                LambdaBlock predicate = new LambdaBlock(13, null);
                                label = 1;
                                // Suspends until the lifecycle's state flow produces a value
                                // accepted by the first predicate. Only then is the second
                                // predicate awaited.
                                if (FlowWaits.awaitFirst(this, predicate, stateFlow) == marker) {
                                    return marker;
                                }
                            }
                            StateStream stateFlow = ((Lifecycle) primary).getCurrentStateFlow();
                            LambdaBlock predicate = new LambdaBlock(14, null);
                            label = 2;
                            if (FlowWaits.awaitFirst(this, predicate, stateFlow) == marker) {
                                return marker;
                            }
                        }
                        ((ClickHandler) secondary).dismiss();
                        break done;
                    }
                case 5:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        // Only an enabled task starts the scoped work, which is built from a
                        // lambda over secondary and primary plus a completion lambda that yields
                        // Unit.
                        if (enabled) {
                            Unit unit = Unit.INSTANCE;
                            ConstantLambda onDone = new ConstantLambda(unit, 7);
                            Object captured = secondary;
                            Object owner = primary;
                            CapturingLambda action = new CapturingLambda(15, captured, owner);
                            float spacing = AmaUi.outerSpacing;
                            LambdaBlock block = LambdaBlock.create(action, null, 21);
                            CombinedLambda combined = new CombinedLambda(block, onDone, 12);
                            label = 1;
                            // Label 1 has no work after runScoped, so a resume only rethrows a
                            // failure.
                            callResult = FlowOps.runScoped(this, combined);
                            break;
                        }
                        break done;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 6:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        if (enabled) {
                            // The lifecycle comes from the owner in secondary. The block over
                            // primary runs only once that lifecycle is at least RESUMED.
                            Lifecycle lifecycle = ((LifecycleOwner) secondary).getLifecycle();
                            LifecycleState resumed = LifecycleState.RESUMED;
                            Object captured = primary;
                            BlockLambda block = new BlockLambda(captured, null, 31);
                            label = 1;
                            callResult = LifecycleWaits.whenStateAtLeast(resumed, lifecycle, this, block);
                            break;
                        }
                        break done;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 7:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        // Enabled with the sheet half-expanded sets the state to true and fully
                        // expands the sheet. Enabled in any other sheet position does nothing.
                        if (enabled) {
                            ModalBottomSheetState sheet = (ModalBottomSheetState) secondary;
                            if (sheet.getCurrentValue() == HiddenState.HalfExpanded) {
                                MutableState state = (MutableState) primary;
                                java.util.Set values = SheetConstants.VALUES;
                                CommonUtils.setState(state, true);
                                label = 1;
                                callResult = sheet.expand(this);
                                break;
                            }
                            break done;
                        }
                        // Disabled path: only a true state is cleared. The sheet is hidden unless
                        // its target is already Hidden, which avoids a second hide. For example,
                        // state true and target Expanded gives state false and then hide at label
                        // 2.
                        MutableState state = (MutableState) primary;
                        java.util.Set values = SheetConstants.VALUES;
                        if (StateHelpers.booleanValue(state)) {
                            CommonUtils.setState(state, false);
                            ModalBottomSheetState sheet = (ModalBottomSheetState) secondary;
                            if (sheet.getTargetValue() != HiddenState.Hidden) {
                                label = 2;
                                callResult = sheet.hide(this);
                                break;
                            }
                        }
                        break done;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 8:
                    {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        finish: {
                            // Label 1 resumes after the yield and goes on to show the sheet. Label
                            // 2 resumes after show and goes to the final state write.
                            if (state != 0) {
                                if (state != 1) {
                                    Results.throwOnFailure(result);
                                    break finish;
                                }
                                Results.throwOnFailure(result);
                            } else {
                                Results.throwOnFailure(result);
                                // The sheet is shown only when enabled is true and the state in
                                // primary equals ComposeUtils.defaultBoolean(). In every other
                                // case the code goes straight to the state write.
                                if (!enabled || !Checks.areEqual(ExtraUtils.stateValue(primary), ComposeUtils.defaultBoolean())) {
                                    break finish;
                                }
                                label = 1;
                                // Yields once before show, so the sheet is shown on a later
                                // dispatch rather than within this first step.
                                if (Yielding.yieldNow(this) == marker) {
                                    return marker;
                                }
                            }
                            ModalBottomSheetState sheet = (ModalBottomSheetState) secondary;
                            label = 2;
                            if (sheet.show(this) == marker) {
                                return marker;
                            }
                        }
                        // Every path writes enabled into the state. A disabled task therefore sets
                        // it to false without touching the sheet.
                        CommonUtils.setState((MutableState) primary, enabled);
                        break done;
                    }
                case 9:
                // Ids 9 and 11 share this entry-animation body. Ids 10 and 12 have no case here
                // and run the exit animation in the default branch.
                case 11:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        Animator first = (Animator) primary;
                        Animator second = (Animator) secondary;
                        boolean flag = enabled;
                        label = 1;
                        callResult = ReactionNuxTouchKt.animateIn(first, second, this, flag);
                        break;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 13:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        // Only an enabled task collects. The flow is built from a snapshot reader
                        // over secondary, and each value goes to a collector bound to primary.
                        if (enabled) {
                            Object source = secondary;
                            ColdFlow flow = SnapshotFlows.of(new StateReader(source, 719));
                            StateCollector collector = StateCollector.create(primary, 47);
                            label = 1;
                            callResult = flow.collect(collector, this);
                            break;
                        }
                        break done;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 14:
                    {
                        // The sink is read from secondary before that field is cleared. It stays
                        // reachable only through this local, which is passed to emitAll.
                        FlowSink sink = (FlowSink) secondary;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Results.throwOnFailure(result);
                            // The loader's factory is called with enabled to pick the flow that
                            // gets forwarded to the sink.
                            FlowSource flow = (FlowSource) ((DirectAvatarSectionLoader) primary).sectionFlowFactory.invoke(enabled);
                            secondary = null;
                            label = 1;
                            callResult = FlowOps.emitAll(this, flow, sink);
                            break;
                        }
                        Results.throwOnFailure(result);
                        break done;
                    }
                case 15:
                    {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Label 1 resumes after refresh, with the product list restored from
                        // secondary. Label 2 resumes after the event is sent and ends the block.
                        int state = label;
                        List products;
                        publish: {
                            if (state != 0) {
                                if (state != 1) {
                                    Results.throwOnFailure(result);
                                    break done;
                                }
                                products = (List) secondary;
                                Results.throwOnFailure(result);
                            } else {
                                Results.throwOnFailure(result);
                                products = CommonUtils.newArrayList();
                                // When enabled is false, refresh is skipped and an empty list is
                                // published.
                                if (!enabled) {
                                    break publish;
                                }
                                MonetizationRepository repository = ((MonetizationViewModel) primary).monetizationRepository;
                                StringFactory product = StringFactory.IGTV_REVSHARE;
                                // The list is parked in secondary because locals do not survive a
                                // suspension. It is read back when the block resumes at label 1.
                                secondary = products;
                                label = 1;
                                if (repository.refresh(product, this) == suspended) {
                                    return suspended;
                                }
                            }
                            MonetizationRepository repository = ((MonetizationViewModel) primary).monetizationRepository;
                            StringFactory product = StringFactory.IGTV_REVSHARE;
                            // After refresh, the product is added to the list unless the
                            // repository's eligibility entry for it is reported true by
                            // Checks.isTrue.
                            if (!Checks.isTrue(repository.eligibility.get(product))) {
                                products.add(product);
                            }
                        }
                        MonetizationViewModel viewModel = (MonetizationViewModel) primary;
                        // The list is published to the view model before the event is sent, so
                        // anything reacting to the event sees the updated products.
                        viewModel.productsState.update(products);
                        EventChannel events = viewModel.events;
                        ChannelEvent event = ChannelEvent.INSTANCE;
                        secondary = null;
                        label = 2;
                        callResult = events.send(event, this);
                        break;
                    }
                case 16:
                    {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label != 0) {
                            Results.throwOnFailure(result);
                        } else {
                            // At label 0 this both rethrows a failed result and yields the
                            // parameter object to fill.
                            GraphQLParams params = CommonUtils.throwOnFailureAndCreateParams(result);
                            GraphQLParams extraParams = ExtraUtils.newParams();
                            // The mutation's only variable is the requested boolean. The extra
                            // parameters map is sent empty.
                            ParamHelpers.putBoolean(params, "nfb_enabled", enabled);
                            GraphQLSchema schema = Schemas.get("ig4a-instagram-schema");
                            TreeMap paramMap = CommonUtils.toTreeMap(params);
                            TreeMap extraMap = CommonUtils.toTreeMap(extraParams);
                            NewFriendBumpParser parser = NewFriendBumpParser.INSTANCE;
                            PandoGraphQLRequest request = GraphQLRequests.create(schema, "IGDirectNewFriendBumpSettingMutation",
                                    "xig_set_new_friend_bump_enabled_setting", CommonUtils.newArrayList(), paramMap, extraMap, parser);
                            QueryExecutor executor = SharedHelpers.queryExecutor((SessionHolder) primary);
                            label = 1;
                            // Label 1 resumes here with outcome holding the query result.
                            outcome = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, this);
                            if (outcome == marker) {
                                return marker;
                            }
                        }
                        QueryResult queryResult = (QueryResult) outcome;
                        if (queryResult instanceof QuerySuccess) {
                            ResponseData data = SharedHelpers.responseData(queryResult);
                            // The preference is written and the callback in secondary runs only
                            // when the mutation succeeded and the response's boolean field is
                            // true. A success whose field is false, or whose data is absent,
                            // changes nothing.
                            if (data != null && data.innerData.getBoolean(-1751994587)) {
                                UserPreferences prefs = UserPreferences.getInstance((UserSession) primary);
                                boolean value = enabled;
                                Checks.checkNotNullParam(prefs, 0);
                                TreeHelpers.putBoolean(prefs, NewFriendBumpPrefs.NAME, NewFriendBumpPrefs.KEY, 0, value);
                                CommonUtils.invokeFunction(secondary);
                            }
                            break done;
                        }
                        // A failure result ends silently. Any other result type raises the
                        // no-branch-matched error.
                        if (!(queryResult instanceof QueryFailure)) {
                            throw CommonUtils.noWhenBranchMatched();
                        }
                        break done;
                    }
                case 17:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        // Unlike most cases here, this one collects without checking enabled. The
                        // flag is passed into the collector together with primary.
                        FlowSource flow = ((ConfigProvider) secondary).getConfigFlow();
                        boolean flag = enabled;
                        Object target = primary;
                        LoadingStateCollector collector = new LoadingStateCollector(1, target, flag);
                        label = 1;
                        callResult = flow.collect(collector, this);
                        break;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 18:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        // Only an enabled task collects. Values read from primary are forwarded to
                        // a collector bound to secondary.
                        if (enabled) {
                            Object source = primary;
                            ColdFlow flow = SnapshotFlows.of(new ValueReader(source, 163));
                            Object target = secondary;
                            ValueCollector collector = new ValueCollector(target, 4);
                            label = 1;
                            callResult = flow.collect(collector, this);
                            break;
                        }
                        break done;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 19:
                    {
                        boolean pressed = enabled;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            Results.throwOnFailure(result);
                            // The haptic feedback fires only on press. A release animates without
                            // it.
                            if (pressed) {
                                ((HapticPerformer) primary).perform(23);
                            }
                            Animator animator = (Animator) secondary;
                            // A press animates the scale to 1.35 with the PRESSED spec. A release
                            // animates back to 1.0 with the RELEASED spec.
                            Float scale = Floats.box(pressed ? 1.35F : 1.0F);
                            MotionSpec spec = pressed ? ReactionSpecs.PRESSED : ReactionSpecs.RELEASED;
                            enabled = pressed;
                            label = 1;
                            callResult = Animator.animateTo(animator, spec, scale, this);
                            break;
                        }
                        Results.throwOnFailure(result);
                        break done;
                    }
                case 20:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        HatchLibraryRepository repository = (HatchLibraryRepository) primary;
                        LibraryItem item = (LibraryItem) secondary;
                        // The repository receives the inverse of enabled: a task created with
                        // enabled true passes false.
                        boolean flag = !enabled;
                        label = 1;
                        callResult = repository.updateItem(item, this, flag);
                        break;
                    }
                    Results.throwOnFailure(result);
                    break done;
                case 21:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        // Only an enabled task collects. The flow reads snapshots of primary, and
                        // each value goes to an event collector bound to secondary.
                        if (enabled) {
                            Object source = primary;
                            FlowSource flow = ComposeUtils.flowOf(new SnapshotReader(source, 38));
                            EventCollector collector = EventCollector.create(secondary, 32);
                            label = 1;
                            callResult = flow.collect(collector, this);
                            break;
                        }
                        break done;
                    }
                    Results.throwOnFailure(result);
                    break done;
                // Runs the exit animation for ids that have no case of their own, which includes
                // 10 and 12.
                default:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        Animator first = (Animator) primary;
                        Animator second = (Animator) secondary;
                        boolean flag = enabled;
                        label = 1;
                        callResult = ReactionNuxTouchKt.animateOut(first, second, this, flag);
                        break;
                    }
                    Results.throwOnFailure(result);
                    break done;
            }
            // Shared check for every block that stored its last suspend call's return in
            // callResult. The suspended marker is passed up, and any other value means the call
            // finished synchronously.
            if (callResult == suspended) {
                return suspended;
            }
        }
        // Every finished block returns Unit. Results of their last calls are not passed on.
        return Unit.INSTANCE;
    }
}
