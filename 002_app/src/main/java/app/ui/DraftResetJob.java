/*
 * Runs dozens of small coroutine bodies for UI and data work from one suspend lambda class. The
 * final int type picks the body, and two untyped slots, arg0 and arg1, hold the captured values.
 * create copies type, both slots and, for some types, label into a new instance, and may place its
 * incoming value into a slot; invoke then runs that copy through invokeSuspend. invokeSuspend
 * handles types 0 to 35 inline or through helpers taking (job, result), and passes larger types to
 * dispatchByIndex, whose helpers take (result, job). Most bodies are hand-written state machines:
 * they store the next step in label before a suspending call and return COROUTINE_SUSPENDED when
 * it suspends, so the next resume re-enters at that step.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;
import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.payments.dcp.xapp.controller.purchase.IapPurchaseController;
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.activityfeed.viewmodel.SuggestedUsersUseCase;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.creation.ui.PostEditorToaster;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.MediaHighlightNuxViewModel;
import com.dalnera.barcelona.linkpreview.api.LinkFetchUtil;
import com.dalnera.barcelona.messaging.modularsync.media.persistence.BcnMediaDao;
import com.dalnera.barcelona.permalink.data.repository.BarcelonaPostBatchPrefetchRepository;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * One instance is both the lambda that create copies and the continuation that its suspending
 * calls resume. Its four fields are therefore the only state a body carries across a suspension,
 * and a body must write label before it suspends or the resume will land on the wrong step.
 */
public final class DraftResetJob extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the body and is fixed at construction. create copies it unchanged for the types its
     * switch lists and turns any other value into 70.
     */
    public final int type;
    /**
     * First captured slot. Its runtime type depends on type: for example a ModalBottomSheetState
     * for 67 and 68, a List for 52 and 65, or the value handed to create for type 30. Type 30 and
     * processModelState null it before suspending.
     */
    public Object arg0;
    /**
     * Second captured slot. For types 44 and 53, create puts the incoming value here.
     * fetchLinkPreview and resetAndSelect copy it to a local first, then null it before their
     * suspending call.
     */
    public Object arg1;
    /**
     * Resume step: 0 on a fresh run, and set to the next step before each suspending call. For
     * types 42, 69 and 70 it instead carries a captured int that the five-argument constructor
     * sets and create copies. Those three bodies read it as data, not as a step, and never change
     * it.
     */
    public int label;

    /**
     * Captures one value in arg0 and leaves arg1 null and label 0. create uses it for types 44 and
     * 53 and then assigns its incoming value to arg1, so the body starts at step 0 with both slots
     * filled.
     */
    @NeverInline
    public DraftResetJob(Object arg, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        arg0 = arg;
    }

    /**
     * Takes the second slot before the first: arg1 gets the first parameter and arg0 the second.
     * create calls it as (arg1, arg0, ...) so each slot keeps its place in the copy. The int goes
     * straight into label, where types 42, 69 and 70 read it as data.
     */
    @NeverInline
    public DraftResetJob(Object second, Object first, Continuation completion, int label, int type) {
        super(2, completion);
        this.type = type;
        arg0 = first;
        arg1 = second;
        this.label = label;
    }

    /**
     * Stores the Scope3 in arg0 and the TextFieldSelectionState in arg1 in both switch arms. This
     * is the layout read by selectionCollect, awaitGestureWithHandler and the shared type 9, 10
     * and 13 body of invokeSuspend.
     */
    @NeverInline
    public DraftResetJob(TextFieldSelectionState state, Scope3 scope, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        switch (type) {
            case 9:
            case 10:
            case 11:
            case 13:
                this.arg1 = state;
                this.arg0 = scope;
                break;
            default:
                this.arg0 = scope;
                this.arg1 = state;
                break;
        }
    }

    /**
     * Plain two-slot form: arg0 gets the first parameter and arg1 the second. create uses it for
     * most types, through its l1 and l2 groups, and passes the current arg0 and arg1 in that
     * order, so the slots keep their places.
     */
    @NeverInline
    public DraftResetJob(Object first, Object second, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.arg1 = second;
        arg0 = first;
    }

    /**
     * For every type but 19 the MutableState goes to arg0 and the StateHolder31 to arg1. Type 19
     * swaps them, which matches delayClearState: it clears the flag in arg1 and invokes the holder
     * in arg0. create reads the slots back with the same split, so a copied job keeps its layout.
     */
    @NeverInline
    public DraftResetJob(MutableState state, StateHolder31 stateHolder, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        if (type != 19) {
            arg0 = state;
            arg1 = stateHolder;
        } else {
            arg0 = stateHolder;
            arg1 = state;
        }
    }

    /**
     * Type 30 only. It keeps the view model in arg1 and leaves arg0 null; create then stores its
     * incoming value in arg0, where invokeSuspend reads it as the current ShareStateModel.
     */
    public DraftResetJob(NewThreadViewModel model, Continuation completion) {
        super(2, completion);
        type = 30;
        arg1 = model;
    }

    /**
     * Routes types 36 to 70 to their bodies; invokeSuspend reaches it through its default branch,
     * with the job's own type as index. Unlike the helpers for types 0 to 35, the helpers called
     * here take (result, job). An index outside 36 to 70 returns null rather than a step result or
     * Unit.
     */
    public static Object dispatchByIndex(int index, Object job, Object result) {
        DraftResetJob j;
        switch (index) {
            case 36:
                return collectAndEmitForward(result, job);
            case 37:
                return animateToTarget(result, job);
            case 38:
                return collectEmitChannel(result, job);
            case 39:
                return collectAndEmit(result, job);
            case 40:
                return collectIntoNodeNoFlow(result, job);
            case 41:
                return collectIntoNode(result, job);
            case 42:
                // Type 42 does not suspend. It calls the SuspendFunction2 in arg0 with the id of
                // the SelectableItem in arg1 and the int captured in label, boxed as an Integer,
                // discards what that call returns, and finishes with Unit.
                DraftResetJob holder = (DraftResetJob) job;
                ResultUtils.throwOnFailure(result);
                SuspendFunction2 callback = (SuspendFunction2) holder.arg0;
                String str = ((SelectableItem) holder.arg1).id;
                int i = holder.label;
                callback.invoke(str, new Integer(i));
                return Unit.INSTANCE;
            case 43:
                return awaitDeferredThenUpdate(result, job);
            case 44:
                return fetchLinkPreview(result, job);
            case 45:
                return animateSequence(result, job);
            case 46:
                return animateSequenceOnce(result, job);
            case 47:
                return animateFloatSequence(result, job);
            case 48:
                return animateUpward(result, job);
            case 49:
                return animateDownward(result, job);
            case 50:
                return scaleOnPress(result, job);
            case 51:
                return animateFloatFromState(result, job);
            case 52:
                return scrollToFirstMatch(result, job);
            case 53:
                return resetAndSelect(result, job);
            case 54:
                return runOnDispatcher(result, job);
            case 55:
                return debouncedAnimate(result, job);
            case 56:
                return advancePagerIfNotEmpty(result, job);
            case 57:
                return checkAgeVerificationAccess(result, job);
            case 58:
                return ensureCapacity(result, job);
            case 59:
                return animateAndResetState(result, job);
            case 60:
                return setFlagAfterDelay(result, job);
            case 61:
                return fillUntilCount(result, job);
            case 62:
                return waitUntilTimeoutThenRelease(result, job);
            case 63:
                return pollAnimatedValueLoop(result, job);
            case 64:
                return pollAnimatedValue(result, job);
            case 65:
                return deleteXmasRows(result, job);
            case 66:
                return insertMediaArray(result, job);
            case 67:
                return dismissBottomSheet(result, job);
            case 68:
                return hideBottomSheet(result, job);
            case 69:
                // Types 69 and 70 mirror each other, and both do nothing unless the captured count
                // in label is above 0. Type 69 refreshes the FeedViewModel3 in arg1 only when arg0
                // is non-null; type 70 refreshes only when arg0 is null. Example: arg0 set and
                // label 2 refreshes under 69 and does nothing under 70.
                j = (DraftResetJob) job;
                ResultUtils.throwOnFailure(result);
                if (j.arg0 == null) return Unit.INSTANCE;
                if (j.label > 0) {
                    ((FeedViewModel3) j.arg1).refreshFeed();
                }
                return Unit.INSTANCE;
            case 70:
                j = (DraftResetJob) job;
                ResultUtils.throwOnFailure(result);
                if (j.arg0 != null) return Unit.INSTANCE;
                if (j.label > 0) {
                    ((FeedViewModel3) j.arg1).refreshFeed();
                }
                return Unit.INSTANCE;
            // Reached only for an index this switch does not list; the caller returns the null as
            // is.
            default:
                return null;
        }
    }

    /**
     * Saves a draft from a snapshot built from scratch: createRequest turns the current thread
     * state and the session into an ItemSnapshot, and the draft store saves it when drafts are
     * enabled. Type 30 calls it when it wanted an updated snapshot but cannot get one. label is
     * set to 1 and arg0 nulled before the save, so a suspended save resumes at type 30's finishing
     * step, which does not read arg0. The caller passes COROUTINE_SUSPENDED as both result and
     * suspended, so a suspended save returns that marker; a finished or skipped save returns Unit.
     */
    @NeverInline
    public static Object processModelState(DraftState draftState, NewThreadViewModel model, AnalyticsLogger10 logger, Object result, Object suspended, DraftResetJob job, StateFlow2 threadState) {
        // Built before the enabled check, so createRequest runs whether or not a save follows.
        ItemSnapshot snapshot = ThreadPostBuilder.createRequest((ShareStateModel) threadState.getValue(), model.session);
        DraftSaveParams saveParams = model.saveParams;
        job.arg0 = null;
        job.label = 1;
        if (draftState.enabled) {
            if (draftState.store.saveDraft(saveParams, snapshot, logger, job) == suspended) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Plays a four-step offsetY sequence on the FloatAnimationState in arg1: settle at 0, animate
     * to 1 with the AnimationSpec in arg0, wait one frame, and animate back to 0 with the same
     * spec. On a resume, label 1 falls through to the animate-to-1 step, label 2 breaks out of l2
     * to the frame wait, label 3 breaks out of l1 to the final animation, and 4 or above returns
     * Unit.
     */
    public static Object animateFloatSequence(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        l1: {
            l2: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                ResultUtils.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            ResultUtils.throwOnFailure(result);
                            break l1;
                        }
                        ResultUtils.throwOnFailure(result);
                        break l2;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Step 0 settles offsetY at 0 so the first animateTo starts from that value
                    // and not from wherever an earlier run left it.
                    Animator4 animator = ((FloatAnimationState) j.arg1).offsetY;
                    Float target = ComposeUtils.zeroFloat();
                    j.label = 1;
                    if (animator.settle(target, j) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Animator4 animator = ((FloatAnimationState) j.arg1).offsetY;
                Float target = ComposeUtils.oneFloat();
                AnimationSpec spec = (AnimationSpec) j.arg0;
                j.label = 2;
                if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // The frame wait sits between the two animations, so the return to 0 is requested only
            // after the animation to 1 has returned and one frame has passed.
            j.label = 3;
            if (ComposerHelpers.awaitFrame(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Animator4 animator = ((FloatAnimationState) j.arg1).offsetY;
        Float target = ComposeUtils.zeroFloat();
        AnimationSpec spec = (AnimationSpec) j.arg0;
        j.label = 4;
        if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses a scroll target in the BadgeSpec list in arg0: the index of the first PRIMARY badge,
     * or, if there is none, the first SECONDARY one; with neither it does nothing. It scrolls the
     * LazyListState in arg1 only for an index above 0. Examples: [SECONDARY, OTHER, PRIMARY] gives
     * 2, [OTHER, SECONDARY] gives 1, and a PRIMARY at the front gives 0 and no scroll.
     */
    public static Object scrollToFirstMatch(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label == 0) {
            ResultUtils.throwOnFailure(result);
            List list = (List) j.arg0;
            Iterator iterator = list.iterator();
            int i = 0;
            int secondIndex;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // secondIndex doubles as the not-found marker for the fallback search; it is -1
                // whenever this loop ends, so the fallback starts from -1.
                secondIndex = -1;
                if (!hasNext) {
                    // Running off the end marks the primary search as failed with -1, the value
                    // the fallback block tests.
                    i = -1;
                    break;
                }
                if (((BadgeSpec) iterator.next()).kind == Constants2.PRIMARY) {
                    break;
                }
                i++;
            }
            Number number = new Integer(i);
            l2: {
                // Fall back to the first secondary badge when no primary one exists
                if (number.intValue() < 0) {
                    int i2 = 0;
                    for (BadgeSpec badge : (List<BadgeSpec>) list) {
                        if (badge.kind == Constants2.SECONDARY) {
                            secondIndex = i2;
                            break;
                        }
                        i2++;
                    }
                    number = new Integer(secondIndex);
                    if (number.intValue() < 0) {
                        break l2;
                    }
                }
                int intValue = number.intValue();
                // Index 0 skips the call, so a match at the head of the list leaves the scroll
                // position as it is.
                if (intValue > 0) {
                    LazyListState state = (LazyListState) j.arg1;
                    j.label = 1;
                    AnchorsKey anchorsKey = LazyListState.A0Q;
                    // A05 receives the match index and 0. label is already 1, so a resume goes to
                    // the else branch, which only checks the result.
                    if (state.A05(j, intValue, 0) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the MutableState flag in arg0 set until the deadline in arg1, given in epoch
     * milliseconds, and then clears it. With a null deadline, or a flag already false, it returns
     * at once and leaves the flag alone. Example: a deadline 5000 ms after
     * System.currentTimeMillis gives a 5000 ms delay, after which setStateFalse runs, either
     * inline or on the resume at label 1.
     */
    public static Object waitUntilTimeoutThenRelease(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
            ComposeHelpers.setStateFalse(j.arg0);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Number number = (Number) j.arg1;
        if (number != null) {
            if (!HashUtils3.isTrue((MutableState) j.arg0)) {
                return Unit.INSTANCE;
            }
            // The remaining time is computed once, before suspending. A deadline already past
            // gives zero or a negative number, which is passed to delayMillis unchanged.
            long longValue = number.longValue() - System.currentTimeMillis();
            j.label = 1;
            if (DelayHelper.delayMillis(j, longValue) == coroutineSuspended) {
                return coroutineSuspended;
            }
            ComposeHelpers.setStateFalse(j.arg0);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits in ticks until the Clock2 in arg0 holds a timestamp of at least
     * CollectionUtils4.sizeOf(arg1), refreshing it from ComposeHelpers.currentTimeSeconds after
     * each tick. A null arg1 ends the body at once. A resume at label 1 first refreshes the
     * timestamp, the same refresh the loop does after a tick that did not suspend, and then
     * re-tests the condition.
     */
    public static Object ensureCapacity(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
            Clock2 clock = (Clock2) j.arg0;
            clock.setTimestamp(ComposeHelpers.currentTimeSeconds());
        } else {
            ResultUtils.throwOnFailure(result);
            if (j.arg1 == null) {
                return Unit.INSTANCE;
            }
        }
        // The condition is tested before every tick, so a timestamp already at or past the bound
        // returns Unit without any delay.
        while (((Clock2) j.arg0).getTimestamp() < CollectionUtils4.sizeOf(j.arg1)) {
            j.label = 1;
            if (DelayHelper.delayTick(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
            ((Clock2) j.arg0).setTimestamp(ComposeHelpers.currentTimeSeconds());
        }
        return Unit.INSTANCE;
    }

    /**
     * Animates the Animator4 in arg1 to 0 with the default spec at 1100 ms, then resets the
     * StateHolder31 in arg0. The reset follows the animation both when it finishes inline and when
     * the job resumes at label 1; a failed resume throws first and skips it.
     */
    public static Object animateAndResetState(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Animator4 animator = (Animator4) j.arg1;
            Float target = ComposeUtils.zeroFloat();
            AnimationSpec spec = ComposeUtils.withDuration(AnimationSpecs.defaultSpec, 1100);
            j.label = 1;
            if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        StateHolder31 stateHolder = (StateHolder31) j.arg0;
        long duration = TimingDefaults.DEFAULT_DURATION;
        ComposerHelpers.resetState(stateHolder);
        return Unit.INSTANCE;
    }

    /**
     * Starts the async entry named by the string constant, passing the Context from arg0 and the
     * session and logger from the AgeVerificationParams in arg1, and waits for it to return. After
     * it returns, inline or on resume, the params' state is set to false. A failed resume throws
     * before that and leaves the state unchanged.
     */
    public static Object checkAgeVerificationAccess(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Context context = (Context) j.arg0;
            AgeVerificationParams params = (AgeVerificationParams) j.arg1;
            UserSession userSession = params.session;
            AnalyticsLogger10 logger = params.logger;
            j.label = 1;
            if (GarvoriaLauncher3.launch(context, null, logger, userSession, "com.garvoria.www.age_verification.th_feature_access.entry.async",
                    null, j, new ServiceSupplier(4)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        ((AgeVerificationParams) j.arg1).state.setValue(ComposeUtils.falseBool());
        return Unit.INSTANCE;
    }

    /**
     * Runs the tick loop of ensureCapacity with no early return: from step 0 it compares the
     * timestamp of the Clock2 in arg0 with sizeOf(arg1). After each tick it refreshes the
     * timestamp from currentTimeSeconds until the bound is reached. A resume at label 1 refreshes
     * before re-testing.
     */
    public static Object fillUntilCount(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
            Clock2 clock = (Clock2) j.arg0;
            clock.setTimestamp(ComposeHelpers.currentTimeSeconds());
        } else {
            ResultUtils.throwOnFailure(result);
        }
        while (((Clock2) j.arg0).getTimestamp() < CollectionUtils4.sizeOf(j.arg1)) {
            j.label = 1;
            if (DelayHelper.delayTick(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
            ((Clock2) j.arg0).setTimestamp(ComposeHelpers.currentTimeSeconds());
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a DeleteMediaCallable over a copy of the MediaRecord array in arg0 against the database
     * of the dao held by the MediaHolder in arg1, suspending through DBUtil A01 until that work
     * returns. The dao is cast to ObserverHolder to reach its database field.
     */
    public static Object insertMediaArray(Object result, Object job) {
        ObserverHolder daoImpl;
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            BcnMediaDao dao = ((MediaHolder) j.arg1).dao;
            MediaRecord[] entities = (MediaRecord[]) j.arg0;
            // Arrays.copyOf gives a new array of the same length, so later writes to the caller's
            // array do not reach the callable.
            Object[] entities2 = Arrays.copyOf(entities, entities.length);
            j.label = 1;
            daoImpl = (ObserverHolder) dao;
            entities2.getClass();
            if (DBUtil__DBUtil_androidKt.A01(daoImpl.database, j, new DeleteMediaCallable(22, entities2, daoImpl)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits 10 ms, then sets the MutableState in arg0 to true and invokes the function held in
     * arg1. The flag is set before the call, so the callee already sees it as true.
     */
    public static Object setFlagAfterDelay(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            j.label = 1;
            if (DelayHelper.delayMillis(j, 10L) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        CollectionUtils4.setBoolean((MutableState) j.arg0, true);
        ComposeHelpers.invokeStateFunction(j.arg1);
        return Unit.INSTANCE;
    }

    /**
     * Collects a derived-state flow built over arg0 into a StateHandler3 over arg1. The job stays
     * suspended for as long as the collection runs and reaches Unit only if the collection
     * returns.
     */
    public static Object collectAndEmit(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object arg0 = j.arg0;
            FlowT flow = FlowFactory2.createDerivedState(new PackedLongHolder(arg0, 4));
            Object arg1 = j.arg1;
            StateHandler3 handler = new StateHandler3(arg1, 17);
            j.label = 1;
            if (flow.collect(handler, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as collectAndEmit with the slots swapped: the flow source wraps arg1 and the
     * StateHandler3 wraps arg0.
     */
    public static Object collectAndEmitForward(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object arg1 = j.arg1;
            FlowT flow = FlowFactory2.createDerivedState(new CoroutineDispatcherHolder(arg1, 35));
            Object arg0 = j.arg0;
            StateHandler3 handler = new StateHandler3(arg0, 16);
            j.label = 1;
            if (flow.collect(handler, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a ContextBlock over arg0 and arg1 on DispatcherProvider.DEFAULT.background() and
     * resumes at label 1 once that block is done. Only Unit is returned, not the block's value.
     */
    public static Object runOnDispatcher(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            DispatcherContext context = DispatcherProvider.DEFAULT.background();
            Object arg1 = j.arg1;
            Object arg0 = j.arg0;
            ContextBlock block = new ContextBlock(arg0, arg1, null, 20);
            j.label = 1;
            if (ContextSwitcher.runIn(j, context, block) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Settles alpha of the FloatAnimationState in arg1 at 0 and offsetX at 1, then animates
     * offsetX back to 0 with the AnimationSpec in arg0. On a resume, label 1 continues with the
     * offsetX step, label 2 breaks out of l1 to the final animation, and 3 or above returns Unit.
     */
    public static Object animateSequenceOnce(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        l1: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    break l1;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                Animator4 animator = ((FloatAnimationState) j.arg1).alpha;
                Float target = ComposeUtils.zeroFloat();
                j.label = 1;
                if (animator.settle(target, j) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            Animator4 animator = ((FloatAnimationState) j.arg1).offsetX;
            Float target = ComposeUtils.oneFloat();
            j.label = 2;
            if (animator.settle(target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Animator4 animator = ((FloatAnimationState) j.arg1).offsetX;
        Float target = ComposeUtils.zeroFloat();
        AnimationSpec spec = (AnimationSpec) j.arg0;
        j.label = 3;
        if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * After one tick, copies a long into the Clock2 in arg1 on every tick. The long comes from
     * invoking the Function0 that the StateHolder31 in arg0 holds at that moment. The loop has no
     * exit: the job ends only by cancellation while suspended or by a failed resume, which
     * throwOnFailure rethrows.
     */
    public static Object pollAnimatedValue(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            j.label = 1;
            if (DelayHelper.delayTick(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        while (true) {
            Clock2 clock = (Clock2) j.arg1;
            StateHolder31 stateHolder = (StateHolder31) j.arg0;
            float f = LiveChatAttachmentView.spacing;
            // The holder is read on each pass rather than once before the loop, so a replaced
            // function is picked up on the next tick.
            clock.setTimestamp(ModelHelpers.invokeForLong((Function0) stateHolder.getValue()));
            j.label = 1;
            if (DelayHelper.delayTick(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
    }

    /**
     * Serves type 63 with the same per-tick copy as pollAnimatedValue: the long from the Function0
     * in the holder in arg0 goes into the Clock2 in arg1. As there, the loop has no exit.
     */
    public static Object pollAnimatedValueLoop(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            j.label = 1;
            if (DelayHelper.delayTick(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        while (true) {
            Clock2 clock = (Clock2) j.arg1;
            StateHolder31 stateHolder = (StateHolder31) j.arg0;
            float f = LiveChatAttachmentView.spacing;
            clock.setTimestamp(ModelHelpers.invokeForLong((Function0) stateHolder.getValue()));
            j.label = 1;
            if (DelayHelper.delayTick(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
    }

    /**
     * Animates the alpha of the FloatAnimationState in arg1 to 1 with the AnimationSpec in arg0. A
     * resume at label 1 only checks the result.
     */
    public static Object animateDownward(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Animator4 animator = ((FloatAnimationState) j.arg1).alpha;
            Float target = ComposeUtils.oneFloat();
            AnimationSpec spec = (AnimationSpec) j.arg0;
            j.label = 1;
            if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Animates offsetX of the FloatAnimationState in arg1 to 1 with the AnimationSpec in arg0. A
     * resume at label 1 only checks the result.
     */
    public static Object animateUpward(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Animator4 animator = ((FloatAnimationState) j.arg1).offsetX;
            Float target = ComposeUtils.oneFloat();
            AnimationSpec spec = (AnimationSpec) j.arg0;
            j.label = 1;
            if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Animates the Animator4 in arg0 to 1, using the start spring spec of the SwipeRange in arg1
     * rather than a spec from a slot.
     */
    public static Object animateToTarget(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Animator4 animator = (Animator4) j.arg0;
            Float target = ComposeUtils.oneFloat();
            SpringSpecProvider spec = ((SwipeRange) j.arg1).start;
            j.label = 1;
            if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the flag in arg1 before calling hide on the sheet in arg0. The flag therefore reads
     * false while the sheet is still closing, and it stays false even if hide is cancelled.
     */
    @NeverInline
    public static Object hideBottomSheet(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ComposeHelpers.setStateFalse(j.arg1);
            ModalBottomSheetState state = (ModalBottomSheetState) j.arg0;
            j.label = 1;
            if (state.hide(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits null to the Emitter2 in arg0 only when the Indexed in arg1 reports an index above 0.
     * At index 0 it returns without emitting. Example: index 3 emits once and suspends for as long
     * as the emitter does.
     */
    public static Object advancePagerIfNotEmpty(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            if (((Indexed) j.arg1).getIndex() > 0) {
                Emitter2 emitter = (Emitter2) j.arg0;
                j.label = 1;
                if (emitter.emit(null, j) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the SelectAction in arg0 on the ActionScope1 that create stored in arg1, with 0.0F as
     * its last argument. The scope is read into a local before the label check, and arg1 is nulled
     * before the call, so the suspended job no longer refers to it; the resume path does not use
     * the local.
     */
    public static Object resetAndSelect(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        ActionScope1 scope = (ActionScope1) j.arg1;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            SelectAction action = (SelectAction) j.arg0;
            j.arg1 = null;
            j.label = 1;
            if (action.run(scope, j, 0.0F) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike most bodies, this one returns the fetched value instead of Unit. LinkFetchUtil.fetch
     * gets the UserSession in arg0 and the string that create placed in arg1, which is copied to
     * str and then cleared. A value returned inline is returned directly; after a suspension, the
     * resume at label 1 returns the resumed value once throwOnFailure has passed it.
     */
    public static Object fetchLinkPreview(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        String str = (String) j.arg1;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
            return result;
        }
        ResultUtils.throwOnFailure(result);
        LinkFetchUtil util = LinkFetchUtil.INSTANCE;
        UserSession userSession = (UserSession) j.arg0;
        j.arg1 = null;
        j.label = 1;
        Object fetch = util.fetch(userSession, str, j);
        if (fetch == coroutineSuspended) {
            return coroutineSuspended;
        }
        return fetch;
    }

    /**
     * Like hideBottomSheet, but clears the selection by setting the MutableState in arg1 to null
     * before hiding the sheet in arg0. The null is in place before hide can suspend.
     */
    public static Object dismissBottomSheet(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ((MutableState) j.arg1).setValue(null);
            ModalBottomSheetState state = (ModalBottomSheetState) j.arg0;
            j.label = 1;
            if (state.hide(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Checks the flag in arg0 once; if it is false, nothing runs. Otherwise it waits 150 ms and
     * animates the Animator4 in arg1 to 0 with the default spec at 900 ms. The flag is not read
     * again after the delay, so clearing it during the 150 ms does not stop the animation. Label 1
     * resumes into the animation, and 2 or above returns Unit.
     */
    public static Object debouncedAnimate(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableState state = (MutableState) j.arg0;
            DefaultLayout layout = Target.DEFAULT;
            if (!HashUtils3.isTrue(state)) {
                return Unit.INSTANCE;
            }
            j.label = 1;
            if (DelayHelper.delayMillis(j, 150L) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Animator4 animator = (Animator4) j.arg1;
        Float target = ComposeUtils.zeroFloat();
        AnimationSpec spec = ComposeUtils.withDuration(AnimationSpecs.defaultSpec, 900);
        j.label = 2;
        if (Animator4.animateTo(animator, spec, target, j) != coroutineSuspended) {
            return Unit.INSTANCE;
        }
        return coroutineSuspended;
    }

    /**
     * Wraps the CarouselItem2 from arg1 in a new ProgressEvent and sends it to the ActionLike in
     * arg0, suspending until send returns.
     */
    public static Object collectIntoNode(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionLike node = (ActionLike) j.arg0;
            CarouselItem2 item = (CarouselItem2) j.arg1;
            ProgressEvent event = new ProgressEvent(item);
            j.label = 1;
            if (node.send(event, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the CarouselItem2 in arg1 to the ActionLike in arg0 as is, with no ProgressEvent
     * wrapper, suspending until send returns.
     */
    @NeverInline
    public static Object collectIntoNodeNoFlow(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionLike node = (ActionLike) j.arg0;
            CarouselItem2 item = (CarouselItem2) j.arg1;
            j.label = 1;
            if (node.send(item, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Settles offsetY of the FloatAnimationState in arg1 at 0, then animates it to 1 with the
     * AnimationSpec in arg0. Label 1 resumes into the animation step, and label 2 or above returns
     * Unit.
     */
    public static Object animateSequence(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Animator4 animator = ((FloatAnimationState) j.arg1).offsetY;
            Float target = ComposeUtils.zeroFloat();
            j.label = 1;
            if (animator.settle(target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Animator4 animator = ((FloatAnimationState) j.arg1).offsetY;
        Float target = ComposeUtils.oneFloat();
        AnimationSpec spec = (AnimationSpec) j.arg0;
        j.label = 2;
        if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Springs the Animator4 in arg1 toward 0.85 while the StateHolder31 in arg0 reports active,
     * and toward 1.0 otherwise, with SpringDefaults.SPRING. The start velocity is ten times the
     * gap from the current value to the target. Examples: from 1.0 with the holder active, (0.85 -
     * 1.0) * 10 = -1.5; from 0.85 back to 1.0, +1.5; already at target, 0.
     */
    public static Object scaleOnPress(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            boolean pressed = HashUtils3.isActive((StateHolder31) j.arg0);
            float f = pressed ? 0.85f : 1.0f;
            Animator4 animator = (Animator4) j.arg1;
            Float boxFloat = ImageUrlFactory.boxFloat(f);
            ReleaseAnimationSpec springSpec = SpringDefaults.SPRING;
            float currentValue = Animator4.currentValue(animator);
            Float boxFloat2 = ImageUrlFactory.boxFloat((f - currentValue) * 10.0f);
            j.label = 1;
            if (animator.animateWithSpec(springSpec, boxFloat, boxFloat2, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Animates the Animator4 in arg0 to the first value of the Keyframe2 in arg1, with a spec
     * built from that same keyframe. An empty value list falls back to the animator's current
     * value, so the target is where it already stands. Example: values [0.3, 1.0] give target 0.3.
     */
    public static Object animateFloatFromState(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Animator4 animator = (Animator4) j.arg0;
            Keyframe2 keyframe = (Keyframe2) j.arg1;
            Number number = (Number) ListUtils4.firstOrNull(keyframe.values);
            if (number == null) {
                number = (Number) animator.valueState.getValue();
            }
            Float boxFloat = ImageUrlFactory.boxFloat(number.floatValue());
            FloatSpec spec = AnimationSpecFactory.create(new KeyframeLambda(keyframe, 4));
            j.label = 1;
            if (Animator4.animateTo(animator, spec, boxFloat, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits for the Cancellable7 in arg1 to finish. Then, only if it was not cancelled, runs
     * SuspendBlock 9 against the StreamFlow in arg0 through CoroutineUtils.runWith. A cancelled
     * job ends the body with Unit right after the join; label 2 resumes to Unit.
     */
    public static Object awaitDeferredThenUpdate(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Cancellable7 pending = (Cancellable7) j.arg1;
            j.label = 1;
            if (pending.join(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (!((Cancellable7) j.arg1).isCancelled()) {
            StreamFlow flow = (StreamFlow) j.arg0;
            SuspendBlock block = new SuspendBlock(9, null);
            j.label = 2;
            if (CoroutineUtils.runWith(j, block, flow) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects a derived-state flow over arg1 into a TimedCollector that holds arg1, arg0 and a
     * TimeoutConfig. timeoutMillis is set to 40 on that config before the collector is built, so
     * the collector receives it with the value in place.
     */
    public static Object collectEmitChannel(Object result, Object job) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            TimeoutConfig config = new TimeoutConfig(0);
            config.timeoutMillis = 40L;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Object arg1 = j.arg1;
            DelayedFlowHolder flow = ComposeHelpers.newDerivedState(new CoroutineDispatcherHolder(arg1, 38));
            Object arg0 = j.arg0;
            TimedCollector collector = new TimedCollector(5, config, arg1, arg0);
            j.label = 1;
            if (flow.collect(collector, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes rows of the xmas table by id in one DBUtil A01 call on the database of the dao held
     * by the MediaHolder in arg1. The SQL gets one placeholder per id in the List in arg0, so
     * three ids give three placeholders. InClauseDeleteCallable receives the list together with
     * the built text.
     */
    public static Object deleteXmasRows(Object result, Object job) {
        ObserverHolder daoImpl;
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            BcnMediaDao dao = ((MediaHolder) j.arg1).dao;
            List list = (List) j.arg0;
            j.label = 1;
            daoImpl = (ObserverHolder) dao;
            // The statement text is built on each call because its placeholder count depends on
            // the list size.
            StringBuilder sb = new StringBuilder();
            sb.append("DELETE FROM xmas WHERE id IN (");
            StringBuilderUtils.appendPlaceholders(sb, list.size());
            String s = CollectionUtils4.buildString(sb);
            if (DBUtil__DBUtil_androidKt.A01(daoImpl.database, j, new InClauseDeleteCallable(list, 4, s)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Raises the flag in arg0, settles the Animator4 in arg1 at 1, animates it to 0 with the
     * default spec at 1320 ms, and then lowers the flag. The flag is lowered both on the inline
     * finish and on the resume at label 2, while label 1 resumes into the animation. Its
     * parameters come in (job, result) order, like the other helpers for types 0 to 35.
     */
    public static Object flashStateSequence(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(result);
                MutableState state = (MutableState) j.arg0;
                BrushStyle style = ColorRegistry.DEFAULT_COLOR;
                CollectionUtils4.setBoolean(state, false);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableState state = (MutableState) j.arg0;
            BrushStyle style = ColorRegistry.DEFAULT_COLOR;
            CollectionUtils4.setBoolean(state, true);
            Animator4 animator = (Animator4) j.arg1;
            Float target = ComposeUtils.oneFloat();
            j.label = 1;
            if (animator.settle(target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Animator4 animator = (Animator4) j.arg1;
        Float target = ComposeUtils.zeroFloat();
        AnimationSpec spec = ComposeUtils.withDuration(AnimationSpecs.defaultSpec, 1320);
        j.label = 2;
        if (Animator4.animateTo(animator, spec, target, j) != coroutineSuspended) {
            MutableState state = (MutableState) j.arg0;
            BrushStyle style = ColorRegistry.DEFAULT_COLOR;
            CollectionUtils4.setBoolean(state, false);
            return Unit.INSTANCE;
        }
        return coroutineSuspended;
    }

    /**
     * Passes the Scope3 in arg1 to DragGestureDetectorKt.A0C together with four callbacks, all
     * built over arg0, and suspends until that call returns.
     */
    public static Object detectDragGestures(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Scope3 scope = (Scope3) j.arg1;
            Object arg0 = j.arg0;
            j.label = 1;
            LambdaCallback callback = new LambdaCallback(arg0, 11);
            if (DragGestureDetectorKt.A0C(scope, j, new TextAction(arg0, 6), new TextAction(arg0, 7), callback, new GestureCallback(arg0, 3)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 19: after 4000 ms, clears the MutableState flag in arg1 and then invokes the holder in
     * arg0. The constructor swaps the slots for this type so that these reads match.
     */
    public static Object delayClearState(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            j.label = 1;
            if (DelayHelper.delayMillis(j, 4000L) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        ComposeHelpers.setStateFalse(j.arg1);
        ComposeHelpers.invokeStateFunction(j.arg0);
        return Unit.INSTANCE;
    }

    /**
     * Builds a PurchaseRequest whose type comes from StringTable entry 209 and whose accountId is
     * the sessionId of the config in the PurchaseFlowState in arg1. It then hands that request and
     * the List in arg0 to the flow state's purchase controller. Preconditions.checkIndex runs on
     * the session id before the request is filled.
     */
    public static Object startPurchase(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            PurchaseFlowState flowState = (PurchaseFlowState) j.arg1;
            IapPurchaseController iapPurchaseController = flowState.controller;
            List list = (List) j.arg0;
            String str = flowState.config.sessionId;
            String tableString = StringTable.get(209);
            Preconditions.checkIndex(str, 1);
            PurchaseRequest request = new PurchaseRequest();
            request.type = tableString;
            request.accountId = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            j.label = 1;
            if (iapPurchaseController.purchase(request, list, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects a derived-state flow built from a SelectionStateCollector over arg1 into a
     * StateHandler3 over arg0, suspending for as long as the collection runs.
     */
    public static Object collectFlowToState(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object arg1 = j.arg1;
            FlowT flow = FlowFactory2.createDerivedState(new SelectionStateCollector(arg1, 10));
            Object arg0 = j.arg0;
            StateHandler3 handler = new StateHandler3(arg0, 8);
            j.label = 1;
            if (flow.collect(handler, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the sheet in arg0, and only after show returns writes has_seen_media_highlight_nux as
     * true through the nux store of the MediaHighlightNuxViewModel in arg1. A failed or cancelled
     * show throws on resume, skipping the write, so the flag is stored only after the sheet was
     * shown.
     */
    public static Object markNuxSeen(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ModalBottomSheetState state = (ModalBottomSheetState) j.arg0;
            j.label = 1;
            if (state.show(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        EditorPreferences editor = ((MediaHighlightNuxViewModel) j.arg1).nux.store.edit();
        editor.putBoolean("has_seen_media_highlight_nux", true);
        editor.apply();
        return Unit.INSTANCE;
    }

    /**
     * Advances the Indexed in arg1 every 4000 ms, wrapping at the size of the List in arg0. With
     * three items the index goes 0, 1, 2, 0. The first advance happens after the first 4000 ms
     * wait, and the loop has no exit. An empty list makes the modulo throw ArithmeticException.
     */
    public static Object cycleIndex(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            j.label = 1;
            if (DelayHelper.delayMillis(j, 4000L) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        while (true) {
            Indexed indexed = (Indexed) j.arg1;
            // The size is read on each pass, so a change to the list's length moves the wrap point
            // from the next step on.
            indexed.setIndex((indexed.getIndex() + 1) % ((List) j.arg0).size());
            j.label = 1;
            if (DelayHelper.delayMillis(j, 4000L) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
    }

    /**
     * Collects the flow of the ArcConfig in arg1 into a SerpStreamCollector that holds a fresh
     * ArrayList and arg0. Each run builds a new list, so nothing from an earlier run is carried
     * over.
     */
    public static Object collectIntoList(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            StreamFlow flow = ((ArcConfig) j.arg1).asFlow();
            Object arg0 = j.arg0;
            SerpStreamCollector collector = new SerpStreamCollector(1, newArrayList, arg0);
            j.label = 1;
            if (flow.collect(collector, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects the flow of the ArcConfig in arg0 into a StateHandler3 over arg1, the reverse slot
     * layout of collectIntoList.
     */
    public static Object collectFlowState(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            StreamFlow flow = ((ArcConfig) j.arg0).asFlow();
            Object arg1 = j.arg1;
            StateHandler3 handler = new StateHandler3(arg1, 6);
            j.label = 1;
            if (flow.collect(handler, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the Scope3 in arg1 and a LambdaCallback over arg0 to ImageUrlFactory.awaitGestures,
     * suspending until it returns.
     */
    public static Object awaitGesture(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Scope3 scope = (Scope3) j.arg1;
            Object arg0 = j.arg0;
            LambdaCallback callback = new LambdaCallback(arg0, 9);
            j.label = 1;
            if (ImageUrlFactory.awaitGestures(scope, j, callback) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the Scope3 in arg1 and a GestureHandler over arg0 to ForEachGestureKt.A01, suspending
     * until it returns.
     */
    public static Object awaitGestureTimed(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Scope3 scope = (Scope3) j.arg1;
            Object arg0 = j.arg0;
            j.label = 1;
            if (ForEachGestureKt.A01(scope, j, new GestureHandler(arg0, null, 2)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when the MutableState in arg0 is already null. Otherwise it settles the
     * Animator4 in arg1 at 1, animates it to 0 with the default spec at 1300 ms, and then sets the
     * state to null. Both the inline path and the resume at label 2 end by clearing the state.
     */
    public static Object clearStateAfterAnimation(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(result);
                MutableState state = (MutableState) j.arg0;
                OverlayStyle style = OverlayDefaults.DEFAULT;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableState state = (MutableState) j.arg0;
            OverlayStyle style = OverlayDefaults.DEFAULT;
            if (state.getValue() == null) {
                return Unit.INSTANCE;
            }
            Animator4 animator = (Animator4) j.arg1;
            Float target = ComposeUtils.oneFloat();
            j.label = 1;
            if (animator.settle(target, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Animator4 animator = (Animator4) j.arg1;
        Float target = ComposeUtils.zeroFloat();
        AnimationSpec spec = ComposeUtils.withDuration(AnimationSpecs.defaultSpec, 1300);
        j.label = 2;
        if (Animator4.animateTo(animator, spec, target, j) == coroutineSuspended) {
            return coroutineSuspended;
        }
        MutableState state = (MutableState) j.arg0;
        OverlayStyle style = OverlayDefaults.DEFAULT;
        state.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * Type 12 keeps its Scope3 in arg0, unlike awaitGesture, and passes a LambdaCallback over arg1
     * to ImageUrlFactory.awaitGestures.
     */
    public static Object awaitGestureWithHandler(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Scope3 scope = (Scope3) j.arg0;
            Object arg1 = j.arg1;
            LambdaCallback callback = new LambdaCallback(arg1, 18);
            j.label = 1;
            if (ImageUrlFactory.awaitGestures(scope, j, callback) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unwraps arg0 to a String through CollectionUtils4.unwrap and shows it with the
     * PostEditorToaster in arg1, suspending until showMessage returns.
     */
    public static Object showToast(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            PostEditorToaster toaster = (PostEditorToaster) j.arg1;
            String s = (String) CollectionUtils4.unwrap(j.arg0);
            j.label = 1;
            if (toaster.showMessage(s, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the SuspendFunction2 in arg0 with arg1 and returns its result. A null arg1 skips the
     * call and returns null, not Unit. After a suspension, the resume at label 1 returns the
     * resumed value once throwOnFailure has passed it.
     */
    @NeverInline
    public static Object invokeIfNotNull(Object job, Object result) {
        Object resultTyped = null;
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
            return result;
        }
        ResultUtils.throwOnFailure(result);
        Object arg1 = j.arg1;
        if (arg1 != null) {
            SuspendFunction2 function = (SuspendFunction2) j.arg0;
            j.label = 1;
            resultTyped = function.invoke(arg1, j);
            if (resultTyped == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return resultTyped;
    }

    /**
     * Converts the AnnotatedText in arg1 to a clip entry through ClipMapper and passes it to Eea
     * on the Clipboard in arg0, suspending until that call returns.
     */
    public static Object copyToClipboard(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Clipboard clipboard = (Clipboard) j.arg0;
            ClipboardEntry entry = ClipMapper.toClipEntry((AnnotatedText) j.arg1);
            j.label = 1;
            if (clipboard.Eea(entry, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the value of the ValueHolder30 in arg1, cast to Attachment2, to the Emitter2 in arg0.
     * The value is read when the body starts, not when the job is created.
     */
    public static Object emitTapState(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Emitter2 emitter = (Emitter2) j.arg0;
            Attachment2 attachment = (Attachment2) ((ValueHolder30) j.arg1).value;
            j.label = 1;
            if (emitter.emit(attachment, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Prefetches the posts listed in arg0 through the repository of the ActivityFeedUseCase in
     * arg1, passing Constants2.DEFAULT_VALUE as the first argument.
     */
    public static Object fetchPrefetch(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            BarcelonaPostBatchPrefetchRepository repository = ((ActivityFeedUseCase) j.arg1).prefetchRepository;
            List list = (List) j.arg0;
            Integer defaultValue = Constants2.DEFAULT_VALUE;
            j.label = 1;
            if (repository.prefetchPosts(defaultValue, list, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads suggested users for the ContentScope in arg0 through the use case of the
     * ActivityFeedViewModel in arg1, suspending until load returns.
     */
    @NeverInline
    public static Object loadSuggestedUsers(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            SuggestedUsersUseCase useCase = ((ActivityFeedViewModel) j.arg1).suggestedUsers;
            ContentScope scope = (ContentScope) j.arg0;
            j.label = 1;
            if (useCase.load(scope, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the Payload in arg0 to the ActionLike in arg1. Here the node sits in arg1, while
     * collectIntoNode keeps it in arg0.
     */
    @NeverInline
    public static Object emitToNode(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionLike node = (ActionLike) j.arg1;
            Payload payload = (Payload) j.arg0;
            j.label = 1;
            if (node.send(payload, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the Command in arg0 to the ActionLike in arg1, with the same slot layout as
     * emitToNode.
     */
    @NeverInline
    public static Object emitToNodeUb(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionLike node = (ActionLike) j.arg1;
            Command command = (Command) j.arg0;
            j.label = 1;
            if (node.send(command, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs SuspendActions over arg1 and arg0 with tag 0 through CoroutineRunner.runSuspend;
     * delayThenRun uses the same runner with tag 13 after a delay.
     */
    public static Object runInSuspend(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object arg1 = j.arg1;
            Object arg0 = j.arg0;
            j.label = 1;
            if (CoroutineRunner.runSuspend(j, new SuspendActions(arg1, arg0, null, 0)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs SuspendBlock 3 over a FlowTransform that wraps SuspendBlock 2 around a derived-state
     * flow built from arg0. Only after runWith returns does it invoke the function in arg1; a
     * failed resume throws first and skips that call.
     */
    public static Object mergeAndAwait(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object arg0 = j.arg0;
            Flow4 flow = FlowFactory2.createDerivedState(new CompositeLambda(arg0, 2));
            SuspendBlock block = new SuspendBlock(2, null);
            FlowTransform transform = new FlowTransform(block, flow, 10);
            SuspendBlock block2 = new SuspendBlock(3, null);
            j.label = 1;
            if (CoroutineUtils.runWith(j, block2, transform) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        ComposeHelpers.invokeStateFunction(j.arg1);
        return Unit.INSTANCE;
    }

    /**
     * Hands the TextFieldSelectionState in arg1 and the Scope3 in arg0 to
     * TextFieldSelectionState.A05, suspending until it returns.
     */
    @NeverInline
    public static Object selectionCollect(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            TextFieldSelectionState state = (TextFieldSelectionState) j.arg1;
            Scope3 scope = (Scope3) j.arg0;
            j.label = 1;
            if (TextFieldSelectionState.A05(state, scope, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a timed dispatch, then closes arg1 and arg0 in that order with one tick between them.
     * If the timed step fails, inline or on the resume at label 1, arg1 is closed quietly and the
     * failure is rethrown without closing arg0. A resume at label 2 closes arg0 and ends.
     */
    public static Object runWithCleanup(Object job, Object result) {
        try {
            DraftResetJob j = (DraftResetJob) job;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = j.label;
            l1: {
                Throwable e;
                if (i != 0) {
                    if (i != 1) {
                        ResultUtils.throwOnFailure(result);
                        CollectionUtils4.closeQuietly(j.arg0);
                        return Unit.INSTANCE;
                    }
                    try {
                        ResultUtils.throwOnFailure(result);
                        break l1;
                    } catch (Throwable th) {
                        e = th;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        DispatchFunction17 dispatch = ImageUrlFactory.createDispatch(52);
                        j.label = 1;
                        if (DelayOps.runTimed(dispatch, j) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break l1;
                    } catch (Throwable th) {
                        e = th;
                    }
                }
                CollectionUtils4.closeQuietly(j.arg1);
                throw e;
            }
            // arg1 is closed before the tick, so it is already released if the job is cancelled
            // while waiting for that tick.
            CollectionUtils4.closeQuietly(j.arg1);
            j.label = 2;
            if (DelayHelper.delayTick(j) == coroutineSuspended) {
                return coroutineSuspended;
            }
            CollectionUtils4.closeQuietly(j.arg0);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the same throwable; rethrow lets the Throwable thrown inside pass without a
            // throws clause.
            throw rethrow(th);
        }
    }

    /**
     * When the flag from the BoolReader in arg1 is null or empty, it returns without resetting
     * anything. Otherwise it runs SuspendBlock 6 over a derived-state flow built from the reader,
     * and once runWith returns it resets the StateHolder31 in arg0.
     */
    public static Object animateIfNotSeen(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            BoolReader reader = (BoolReader) j.arg1;
            if (!CollectionUtils4.isNullOrEmpty(reader.getFlag())) {
                Flow4 flow = FlowFactory2.createDerivedState(new CompositeLambda(reader, 9));
                SuspendBlock block = new SuspendBlock(6, null);
                j.label = 1;
                if (CoroutineUtils.runWith(j, block, flow) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                return Unit.INSTANCE;
            }
        }
        StateHolder31 stateHolder = (StateHolder31) j.arg0;
        float f = WidgetStyles.spaceSmall;
        ComposerHelpers.resetState(stateHolder);
        return Unit.INSTANCE;
    }

    /**
     * Builds a derived-state flow from arg0, maps it through a FlowTransform with a BoundsRect
     * over arg1, and collects the result into a StateHandler3 over arg1, so arg1 takes part in
     * both the mapping and the collecting.
     */
    public static Object collectMapped(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object arg0 = j.arg0;
            Flow4 flow = FlowFactory2.createDerivedState(new FlowSource4(arg0, 37));
            Object arg1 = j.arg1;
            BoundsRect bounds = new BoundsRect(arg1, null, 0);
            FlowTransform transform = new FlowTransform(6, flow, bounds);
            StateHandler3 handler = new StateHandler3(arg1, 9);
            j.label = 1;
            if (transform.collect(handler, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pipeline as collectMapped but with source tag 42, BoundsRect variant 1 and a
     * ValueHolder4 over arg1 as the collector.
     */
    public static Object collectMappedVariant(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (j.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object arg0 = j.arg0;
            Flow4 flow = FlowFactory2.createDerivedState(new FlowSource4(arg0, 42));
            Object arg1 = j.arg1;
            BoundsRect bounds = new BoundsRect(arg1, null, 1);
            FlowTransform transform = new FlowTransform(6, flow, bounds);
            ValueHolder4 holder = new ValueHolder4(arg1, 2);
            j.label = 1;
            if (transform.collect(holder, j) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits 160 ms, then runs SuspendActions over arg1 and arg0 with tag 13 through
     * CoroutineRunner.runSuspend. Label 1 resumes into the run step, and label 2 or above returns
     * Unit.
     */
    public static Object delayThenRun(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            j.label = 1;
            if (DelayHelper.delayMillis(j, 160L) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Object arg1 = j.arg1;
        Object arg0 = j.arg0;
        SuspendActions actions = new SuspendActions(arg1, arg0, null, 13);
        j.label = 2;
        if (CoroutineRunner.runSuspend(j, actions) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls A04 with 0 and 0 on the list state of the FeedFilter.ALL feed from the
     * ActivityFeedStateMap in arg0. Only after that call returns does it set the
     * ScrollAwayHeaderState in arg1 to offset 0. Label 1 resumes into the header step.
     */
    public static Object scrollHeaderToTop(Object job, Object result) {
        DraftResetJob j = (DraftResetJob) job;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = j.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            LazyListState state = ((ActivityFeedStateMap) j.arg0).getState(FeedFilter.ALL).listState;
            j.label = 1;
            AnchorsKey anchorsKey = LazyListState.A0Q;
            if (state.A04(j, 0, 0) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        ScrollAwayHeaderState state = (ScrollAwayHeaderState) j.arg1;
        j.label = 2;
        if (state.setOffset(j, 0.0f) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies this job for a new run. The copy has the same type and gets arg0 and arg1 in the same
     * slots, through whichever constructor matches the type's layout. Types 42, 69 and the default
     * also copy label, which they read as captured data. Three types use value: 30 stores it in
     * arg0, while 44 and 53 store it in arg1; the rest ignore it. Any type not listed is rebuilt
     * as 70.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object second;
        Object first;
        int type0;
        l1: {
            Object first2;
            Object second2;
            int type1;
            l2: {
                TextFieldSelectionState state;
                Scope3 scope;
                int type2;
                l3: {
                    Object first3;
                    int index;
                    Object second3;
                    int type3;
                    l4: {
                        Object captured;
                        int type4;
                        // The labeled blocks group types by constructor: l1 and l2 both reach the
                        // plain two-slot form, l3 the selection-state form, l4 the five-argument
                        // form, and a plain break the one-slot form.
                        switch (type) {
                            case 0:
                                second = arg1;
                                first = arg0;
                                type0 = 0;
                                break l1;
                            case 1:
                                second = arg1;
                                first = arg0;
                                type0 = 1;
                                break l1;
                            case 2:
                                second = arg1;
                                first = arg0;
                                type0 = 2;
                                break l1;
                            case 3:
                                second = arg1;
                                first = arg0;
                                type0 = 3;
                                break l1;
                            case 4:
                                second = arg1;
                                first = arg0;
                                type0 = 4;
                                break l1;
                            case 5:
                                second = arg1;
                                first = arg0;
                                type0 = 5;
                                break l1;
                            case 6:
                                second = arg1;
                                first = arg0;
                                type0 = 6;
                                break l1;
                            case 7:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 7;
                                break l2;
                            case 8:
                                second = arg1;
                                first = arg0;
                                type0 = 8;
                                break l1;
                            case 9:
                                state = (TextFieldSelectionState) arg1;
                                scope = (Scope3) arg0;
                                type2 = 9;
                                break l3;
                            case 10:
                                state = (TextFieldSelectionState) arg1;
                                scope = (Scope3) arg0;
                                type2 = 10;
                                break l3;
                            case 11:
                                state = (TextFieldSelectionState) arg1;
                                scope = (Scope3) arg0;
                                type2 = 11;
                                break l3;
                            // Type 12 builds its copy right here with the selection-state
                            // constructor, which puts the scope back in arg0 and the state back in
                            // arg1.
                            case 12: {
                                Scope3 scope1 = (Scope3) arg0;
                                TextFieldSelectionState state1 = (TextFieldSelectionState) arg1;
                                return new DraftResetJob(state1, scope1, completion, 12);
                            }
                            case 13:
                                state = (TextFieldSelectionState) arg1;
                                scope = (Scope3) arg0;
                                type2 = 13;
                                break l3;
                            case 14:
                                second = arg1;
                                first = arg0;
                                type0 = 14;
                                break l1;
                            case 15:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 15;
                                break l2;
                            case 16:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 16;
                                break l2;
                            case 17:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 17;
                                break l2;
                            case 18:
                                second = arg1;
                                first = arg0;
                                type0 = 18;
                                break l1;
                            // Type 19 goes through the MutableState constructor, whose swap for 19
                            // puts the holder back in arg0 and the state back in arg1.
                            case 19: {
                                StateHolder31 stateHolder = (StateHolder31) arg0;
                                MutableState mutableState = (MutableState) arg1;
                                return new DraftResetJob(mutableState, stateHolder, completion, 19);
                            }
                            case 20:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 20;
                                break l2;
                            case 21:
                                second = arg1;
                                first = arg0;
                                type0 = 21;
                                break l1;
                            case 22:
                                second = arg1;
                                first = arg0;
                                type0 = 22;
                                break l1;
                            case 23:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 23;
                                break l2;
                            case 24:
                                second = arg1;
                                first = arg0;
                                type0 = 24;
                                break l1;
                            case 25:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 25;
                                break l2;
                            case 26:
                                second = arg1;
                                first = arg0;
                                type0 = 26;
                                break l1;
                            case 27:
                                second = arg1;
                                first = arg0;
                                type0 = 27;
                                break l1;
                            case 28:
                                second = arg1;
                                first = arg0;
                                type0 = 28;
                                break l1;
                            case 29:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 29;
                                break l2;
                            // Type 30 starts with the model in arg1 and takes the new value, read
                            // later as the current ShareStateModel, into arg0.
                            case 30: {
                                NewThreadViewModel model = (NewThreadViewModel) arg1;
                                DraftResetJob job = new DraftResetJob(model, completion);
                                job.arg0 = value;
                                return job;
                            }
                            case 31:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 31;
                                break l2;
                            case 32:
                                second = arg1;
                                first = arg0;
                                type0 = 32;
                                break l1;
                            case 33:
                                second = arg1;
                                first = arg0;
                                type0 = 33;
                                break l1;
                            case 34:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 34;
                                break l2;
                            case 35:
                                second = arg1;
                                first = arg0;
                                type0 = 35;
                                break l1;
                            case 36:
                                second = arg1;
                                first = arg0;
                                type0 = 36;
                                break l1;
                            case 37:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 37;
                                break l2;
                            case 38:
                                second = arg1;
                                first = arg0;
                                type0 = 38;
                                break l1;
                            case 39:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 39;
                                break l2;
                            case 40:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 40;
                                break l2;
                            case 41:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 41;
                                break l2;
                            // index carries label into the new job, so the captured int survives
                            // the copy.
                            case 42:
                                first3 = arg0;
                                second3 = arg1;
                                index = label;
                                type3 = 42;
                                break l4;
                            case 43:
                                second = arg1;
                                first = arg0;
                                type0 = 43;
                                break l1;
                            // Types 44 and 53 keep only arg0 here; the new value lands in arg1
                            // after the switch.
                            case 44:
                                captured = arg0;
                                type4 = 44;
                                break;
                            case 45:
                                second = arg1;
                                first = arg0;
                                type0 = 45;
                                break l1;
                            case 46:
                                second = arg1;
                                first = arg0;
                                type0 = 46;
                                break l1;
                            case 47:
                                second = arg1;
                                first = arg0;
                                type0 = 47;
                                break l1;
                            case 48:
                                second = arg1;
                                first = arg0;
                                type0 = 48;
                                break l1;
                            case 49:
                                second = arg1;
                                first = arg0;
                                type0 = 49;
                                break l1;
                            case 50:
                                second = arg1;
                                first = arg0;
                                type0 = 50;
                                break l1;
                            case 51:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 51;
                                break l2;
                            case 52:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 52;
                                break l2;
                            case 53:
                                captured = arg0;
                                type4 = 53;
                                break;
                            case 54:
                                second = arg1;
                                first = arg0;
                                type0 = 54;
                                break l1;
                            case 55:
                                second = arg1;
                                first = arg0;
                                type0 = 55;
                                break l1;
                            case 56:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 56;
                                break l2;
                            case 57:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 57;
                                break l2;
                            case 58:
                                second = arg1;
                                first = arg0;
                                type0 = 58;
                                break l1;
                            case 59:
                                second = arg1;
                                first = arg0;
                                type0 = 59;
                                break l1;
                            // Type 60 uses the MutableState constructor without the swap: the
                            // state stays in arg0 and the holder in arg1, as setFlagAfterDelay
                            // reads them.
                            case 60: {
                                MutableState mutableState = (MutableState) arg0;
                                StateHolder31 stateHolder = (StateHolder31) arg1;
                                return new DraftResetJob(mutableState, stateHolder, completion, 60);
                            }
                            case 61:
                                second = arg1;
                                first = arg0;
                                type0 = 61;
                                break l1;
                            case 62:
                                second = arg1;
                                first = arg0;
                                type0 = 62;
                                break l1;
                            case 63:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 63;
                                break l2;
                            case 64:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 64;
                                break l2;
                            case 65:
                                second = arg1;
                                first = arg0;
                                type0 = 65;
                                break l1;
                            case 66:
                                second = arg1;
                                first = arg0;
                                type0 = 66;
                                break l1;
                            case 67:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 67;
                                break l2;
                            case 68:
                                first2 = arg0;
                                second2 = arg1;
                                type1 = 68;
                                break l2;
                            case 69:
                                first3 = arg0;
                                index = label;
                                second3 = arg1;
                                type3 = 69;
                                break l4;
                            // Type 70 and any value not listed above land here, so the copy's type
                            // is 70 whatever the old value was.
                            default:
                                first3 = arg0;
                                index = label;
                                second3 = arg1;
                                type3 = 70;
                                break l4;
                        }
                        DraftResetJob job = new DraftResetJob(captured, completion, type4);
                        job.arg1 = value;
                        return job;
                    }
                    // The five-argument constructor takes the second slot first, hence second3
                    // before first3.
                    return new DraftResetJob(second3, first3, completion, index, type3);
                }
                return new DraftResetJob(state, scope, completion, type2);
            }
            return new DraftResetJob(first2, second2, completion, type1);
        }
        return new DraftResetJob(first, second, completion, type0);
    }

    /**
     * Gets a fresh job from createCoroutine, given this job, the value and the completion, and
     * runs it with Unit as the resume value. Its result is either the suspend marker or that
     * body's final value.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DraftResetJob) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body for type: 0 to 35 here, inline or through helpers, and anything else through
     * dispatchByIndex. Bodies that break out of the switch, which are types 9, 10, 13 and 30,
     * leave their step result in outcome, which is reduced below to the suspend marker or Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = type;
            CoroutineSingletons coroutineSuspended;
            Object outcome;
            switch (i) {
                case 0:
                    return emitToNode(this, result);
                case 1:
                    return emitToNodeUb(this, result);
                case 2:
                    return runInSuspend(this, result);
                case 3:
                    return awaitGesture(this, result);
                case 4:
                    return awaitGestureTimed(this, result);
                case 5:
                    return detectDragGestures(this, result);
                // Type 6 first suspends until WaitCondition 9 is met, then collects the flow of
                // the FlowOwner in arg1 into a StateHandler3 over arg0. With no flow it ends with
                // Unit. Label 1 resumes at the flow lookup, and label 2 or above reaches the
                // UnreachableError.
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    l2: {
                        if (step != 0) {
                            if (step != 1) {
                                ResultUtils.throwOnFailure(result);
                                break l2;
                            }
                            if (result instanceof ResultFailure) {
                                ResultUtils.throwOnFailure(result);
                            }
                        } else {
                            if (result instanceof ResultFailure) {
                                ResultUtils.throwOnFailure(result);
                            }
                            WaitCondition condition = new WaitCondition(9);
                            label = 1;
                            if (DelayOps.awaitUntil(condition, this) == suspended) {
                                return suspended;
                            }
                        }
                        // The lookup happens after the wait, so it sees the owner's flow as it is
                        // once the condition holds, not as it was when the job started.
                        OwnedFlow flow = FlowOwner.flowOrNull((FlowOwner) arg1);
                        if (flow == null) {
                            return Unit.INSTANCE;
                        }
                        Object target = arg0;
                        StateHandler3 handler = new StateHandler3(target, 0);
                        label = 2;
                        if (flow.collect(handler, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The collection never completes normally
                    throw new UnreachableError(0);
                }
                // Type 7 drives a blink on the BlinkState in arg1. It cancels and joins the
                // earlier job in arg0, if any, then sets alpha to 1. With blinking false it
                // suspends at label 2 with alpha at 1. With blinking true it waits 500 ms at label
                // 3, then alternates alpha between 0 and 1 every 500 ms through labels 4 and 3.
                // Any throwable, cancellation included, sets alpha to 0 before it is rethrown.
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Throwable e;
                    l3: {
                        l4: {
                            l5: {
                                l6: {
                                    l7: {
                                        if (step != 0) {
                                            if (step != 1) {
                                                try {
                                                    if (step != 2) {
                                                        // A resume at label 4 takes the innermost branch:
                                                        // alpha goes back to 1 and control jumps to the 500
                                                        // ms wait that sets label 3, rejoining the loop at
                                                        // its on phase.
                                                        if (step != 3) {
                                                            if (result instanceof ResultFailure) {
                                                                ResultUtils.throwOnFailure(result);
                                                            }
                                                            ((BlinkState) arg1).alpha.setFloatValue(1.0F);
                                                            break l6;
                                                        }
                                                        // A resume at label 3 follows a wait with alpha at
                                                        // 1, so it breaks to l5 and starts the next off
                                                        // phase in the loop.
                                                        if (result instanceof ResultFailure) {
                                                            ResultUtils.throwOnFailure(result);
                                                        }
                                                        break l5;
                                                    }
                                                    ResultUtils.throwOnFailure(result);
                                                    break l7;
                                                } catch (Throwable th) {
                                                    e = th;
                                                    break l3;
                                                }
                                            }
                                            ResultUtils.throwOnFailure(result);
                                        } else {
                                            if (result instanceof ResultFailure) {
                                                ResultUtils.throwOnFailure(result);
                                            }
                                            // Joining the previous job before touching alpha keeps
                                            // two blink loops from writing the same BlinkState at
                                            // once.
                                            Cancellable7 previous = (Cancellable7) arg0;
                                            if (previous != null) {
                                                label = 1;
                                                if (JobUtils.cancelAndJoin(this, previous) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                        }
                                        try {
                                            BlinkState blink = (BlinkState) arg1;
                                            blink.alpha.setFloatValue(1.0F);
                                            if (blink.blinking) {
                                                break l6;
                                            }
                                            // A resume at label 2 goes to the UnreachableError
                                            // that follows, which the catch turns into alpha 0 and
                                            // a rethrow.
                                            label = 2;
                                            if (DelayHelper.awaitForever(this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Throwable th) {
                                            e = th;
                                            break l3;
                                        }
                                    }
                                    try {
                                        throw new UnreachableError(0);
                                    } catch (Throwable th) {
                                        e = th;
                                        break l3;
                                    }
                                }
                                try {
                                    label = 3;
                                    if (DelayHelper.delayMillis(this, 500L) == suspended) {
                                        break l4;
                                    }
                                } catch (Throwable th) {
                                    e = th;
                                    break l3;
                                }
                            }
                            // Toggle visibility every 500 ms until cancelled
                            try {
                                do {
                                    ((BlinkState) arg1).alpha.setFloatValue(0.0F);
                                    label = 4;
                                    if (DelayHelper.delayMillis(this, 500L) == suspended) {
                                        return suspended;
                                    }
                                    ((BlinkState) arg1).alpha.setFloatValue(1.0F);
                                    label = 3;
                                } while (DelayHelper.delayMillis(this, 500L) != suspended);
                            } catch (Throwable th) {
                                e = th;
                                break l3;
                            }
                        }
                        try {
                            // Reached when a 500 ms wait suspended, either the first one or one
                            // inside the loop; label already names the step to resume at.
                            return suspended;
                        } catch (Throwable th) {
                            e = th;
                        }
                    }
                    ((BlinkState) arg1).alpha.setFloatValue(0.0F);
                    // e holds the throwable from whichever step failed. alpha was set to 0 just
                    // before this, so the blink ends with alpha 0.
                    throw e;
                }
                case 8:
                    return collectIntoList(this, result);
                // Types 9, 10 and 13 share one body: collectSelection on the Scope3 in arg0 with a
                // GestureHandlerSelection over the state in arg1. An outcome that did not suspend
                // becomes Unit, and label 1 resumes straight to Unit.
                case 9:
                case 10:
                case 13:
                    coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        TextFieldSelectionState state = (TextFieldSelectionState) arg1;
                        Scope3 scope = (Scope3) arg0;
                        label = 1;
                        outcome = scope.collectSelection(this, new GestureHandlerSelection(state, null));
                        if (outcome != coroutineSuspended) {
                            outcome = Unit.INSTANCE;
                        }
                        break;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                case 11:
                    return selectionCollect(this, result);
                case 12:
                    return awaitGestureWithHandler(this, result);
                case 14:
                    return invokeIfNotNull(this, result);
                case 15:
                    return copyToClipboard(this, result);
                case 16:
                    return emitTapState(this, result);
                case 17:
                    return collectFlowState(this, result);
                case 18:
                    return startPurchase(this, result);
                case 19:
                    return delayClearState(this, result);
                case 20:
                    return scrollHeaderToTop(this, result);
                case 21:
                    return fetchPrefetch(this, result);
                case 22:
                    return loadSuggestedUsers(this, result);
                case 23:
                    return mergeAndAwait(this, result);
                case 24:
                    return collectFlowToState(this, result);
                case 25:
                    return collectMapped(this, result);
                case 26:
                    return runWithCleanup(this, result);
                case 27:
                    return clearStateAfterAnimation(this, result);
                case 28:
                    return showToast(this, result);
                case 29:
                    return collectMappedVariant(this, result);
                // Type 30 saves the draft for the current ShareStateModel in arg0 unless it is
                // already submitted. When attachments are included and one is pending without
                // media, it updates the store's last snapshot from the current thread state. If
                // drafts are disabled or there is no last snapshot, it builds a fresh one through
                // processModelState instead. In every other case it saves with a null snapshot.
                // Example: pending attachment, no media, drafts enabled and a last snapshot gives
                // updateRequest; no last snapshot gives createRequest.
                case 30: {
                    ShareStateModel current = (ShareStateModel) arg0;
                    coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        if (result instanceof ResultFailure) {
                            ResultUtils.throwOnFailure(result);
                        }
                        if (!current.submitted) {
                            NewThreadViewModel model = (NewThreadViewModel) arg1;
                            DraftState draftState = model.draftState;
                            AnalyticsLogger10 logger = model.logger;
                            StateFlow2 threadState = model.threadState;
                            ShareStateModel value = (ShareStateModel) threadState.getValue();
                            boolean includeAttachment = model.includeAttachment;
                            // The thread state value must be non-null; checkNotNull runs before
                            // any snapshot work, so a null fails here rather than inside a
                            // builder.
                            Preconditions.checkNotNull(value);
                            ItemSnapshot snapshot;
                            if (includeAttachment && value.attachmentPending && !value.hasMedia()) {
                                if (!draftState.enabled) {
                                    return processModelState(draftState, model, logger, coroutineSuspended, coroutineSuspended, this, threadState);
                                }
                                ItemSnapshot previous = draftState.store.lastSnapshot;
                                if (previous == null) {
                                    return processModelState(draftState, model, logger, coroutineSuspended, coroutineSuspended, this, threadState);
                                }
                                snapshot = ThreadPostBuilder.updateRequest(previous, (ShareStateModel) threadState.getValue(), model.session);
                            } else {
                                snapshot = null;
                            }
                            DraftSaveParams saveParams = model.saveParams;
                            // Cleared before saveDraft because the resume at label 1 does not read
                            // arg0, so the suspended job needs no reference to it.
                            arg0 = null;
                            label = 1;
                            // With drafts disabled nothing is saved and the body ends with Unit,
                            // with label already at 1.
                            if (draftState.enabled) {
                                outcome = draftState.store.saveDraft(saveParams, snapshot, logger, this);
                                break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Label 1 is the only resume step: after the save it only checks for failure.
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                case 31:
                    return markNuxSeen(this, result);
                case 32:
                    return delayThenRun(this, result);
                case 33:
                    return animateIfNotSeen(this, result);
                case 34:
                    return cycleIndex(this, result);
                case 35:
                    return flashStateSequence(this, result);
                // Types 36 and up, and any other unlisted value, go to dispatchByIndex, which
                // returns null for values it does not know.
                default:
                    return dispatchByIndex(i, this, result);
            }
            // Reached only from the bodies that break out of the switch. A step that did not
            // suspend is reported as Unit whatever saveDraft or collectSelection returned.
            if (outcome == coroutineSuspended) {
                return coroutineSuspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the same throwable; rethrow lets the Throwable thrown by type 7 pass
            // without a throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail and the same throwable
        // propagates as is. Callers write throw rethrow(...) only to satisfy the compiler's flow
        // checks; the returned value is never reached.
        throw (T) thrown;
    }
}
