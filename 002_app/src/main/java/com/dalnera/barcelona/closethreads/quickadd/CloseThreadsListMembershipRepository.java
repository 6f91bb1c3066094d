/*
 * Decides whether a close-threads candidate can be quick-added or quick-removed, and applies that
 * change. The observable membershipState is one of Loaded, Empty, Loading or Unavailable, and
 * every method reads it. resolveAction turns that state into ADD, REMOVE or null.
 * maybeLoadMembership starts a single load job while the state is Loading or Unavailable.
 * requestMembershipChange launches a block in the repository scope. updateMembership sends added
 * and removed id lists to saveMembership, logs events, and reports toasts or a generic error
 * through onUiEvent. The constructor sets none of the public fields, so the callbacks and viewerId
 * must be assigned before any method runs.
 */
package com.dalnera.barcelona.closethreads.quickadd;

import X.Checks;
import X.CloseThreadsCandidate;
import X.CloseThreadsEvent;
import X.CloseThreadsMember;
import X.CloseThreadsSource;
import X.CollectionConversions;
import X.CoroutineMarker;
import X.EditorMode;
import X.EmptyListHolder;
import X.EmptySetHolder;
import X.FunctionSupport;
import X.GenericErrorEvent;
import X.KotlinSupport;
import X.MembershipAction;
import X.MembershipCap;
import X.MembershipCoroutineBlock;
import X.MembershipEmpty;
import X.MembershipEventLogger;
import X.MembershipLoaded;
import X.MembershipLoading;
import X.MembershipState;
import X.MembershipUnavailable;
import X.MessageToastEvent;
import X.ObservableState;
import X.ReadOnlyList;
import X.ResourceUtils;
import X.ResultChecks;
import X.RuntimeSupport;
import X.ScopedRepository;
import X.SetOps;
import X.SharedCoroutineBlock;
import X.StringChecks;
import X.StringMatching;
import X.StringParsing;
import X.SuspendContinuation;
import X.TaskHandle;
import X.TaskScope;
import X.TwoArgFunction;
import X.UpdateMembershipContinuation;
import X.UserSession;

import android.content.Context;
import android.content.res.Resources;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Any other value of membershipState makes resolveAction, updateMembership and maybeLoadMembership
 * throw a no-branch error.
 */
public final class CloseThreadsListMembershipRepository extends ScopedRepository {
    public UserSession userSession;
    public String viewerId;
    public Function0 isQuickAddEnabled;
    public Function1 onUiEvent;
    public Function1 onRetry;
    public Function3 saveMembership;
    public ObservableState membershipState;
    /**
     * This holds the running load job. maybeLoadMembership launches another load only when this is
     * null or no longer active.
     */
    public TaskHandle loadJob;

    /** Returns whether the candidate would be added or removed, or null when no quick action applies. */
    public final MembershipAction resolveAction(CloseThreadsCandidate candidate) {
        // A null candidate, or the viewer's own account (userId equal to viewerId), never gets a
        // quick action.
        if (candidate != null && !Checks.areEqual(candidate.userId, viewerId)) {
            MembershipState value = (MembershipState) membershipState.getValue();
            MembershipAction action;
            l1: {
                l2: {
                    if (value instanceof MembershipLoaded) {
                        MembershipLoaded loaded = (MembershipLoaded) value;
                        Set set = loaded.memberIds;
                        // A direct hit on memberId means the candidate is already on the list. For
                        // example, with memberIds {"7"}, candidate "7" resolves to REMOVE.
                        if (set.contains(candidate.memberId)) {
                            action = MembershipAction.REMOVE;
                            break l1;
                        }
                        String s = candidate.username;
                        // A blank username skips the name match and goes straight to the canAdd
                        // check.
                        if (!StringChecks.isBlank(s)) {
                            ReadOnlyList members = loaded.members;
                            // An empty members list skips the scan. Falling out of the scan (break
                            // l2) also leads to the canAdd check.
                            if (!(members instanceof Collection) || !members.isEmpty()) {
                                Iterator iterator = members.iterator();
                                CloseThreadsMember member;
                                // A listed member with the same username also counts as already added
                                do {
                                    if (!iterator.hasNext()) {
                                        break l2;
                                    }
                                    member = (CloseThreadsMember) iterator.next();
                                } while (!set.contains(member.id) || !StringMatching.stringEquals(member.username, s, true));
                                action = MembershipAction.REMOVE;
                                break l1;
                            }
                        }
                    } else if (!Checks.areEqual(value, MembershipEmpty.INSTANCE)) {
                        if (!Checks.areEqual(value, MembershipLoading.INSTANCE) && !Checks.areEqual(value, MembershipUnavailable.INSTANCE)) {
                            throw KotlinSupport.noBranchMatched();
                        }
                        return null;
                    }
                }
                // Adding also requires canAdd. For example, with memberIds {"7"}, candidate "9"
                // with canAdd true resolves to ADD, and with canAdd false it resolves to null.
                if (!candidate.canAdd) {
                    return null;
                }
                action = MembershipAction.ADD;
            }
            // Even a resolved ADD or REMOVE is returned only when isQuickAddEnabled yields true.
            if (FunctionSupport.invokeAsBoolean(isQuickAddEnabled)) {
                return action;
            }
        }
        return null;
    }

    /**
     * Runs as a resumable state machine. It returns COROUTINE_SUSPENDED when saveMembership or
     * onRetry suspends, and is called again with the same state object to continue. Otherwise it
     * returns Unit after sending exactly one UI event.
     */
    public final Object updateMembership(Resources resources, CloseThreadsSource source, MembershipAction action, CloseThreadsCandidate candidate, SuspendContinuation continuation) {
        Resources resources1 = resources;
        CloseThreadsCandidate candidate1 = candidate;
        UpdateMembershipContinuation state;
        int i;
        // If the continuation is already this method's state object with the high bit of label
        // set, the bit is cleared and the object is reused. Otherwise a new state object wraps the
        // caller's continuation.
        if (continuation instanceof UpdateMembershipContinuation && (state = (UpdateMembershipContinuation) continuation).$t == 0 && ((i = state.label) & 0x80000000) != 0) {
            state.label = i - Integer.MIN_VALUE;
        } else {
            state = new UpdateMembershipContinuation(this, continuation);
        }
        Object o = state.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int i1 = state.label;
        Function1 function;
        Object o1;
        l1: {
            String s;
            l2: {
                TwoArgFunction logger;
                l3: {
                    Set set;
                    int i2;
                    Iterable iterable;
                    Iterable iterable1;
                    // Label 0 is a fresh call, 1 resumes after saveMembership, and 2 resumes after
                    // onRetry. Any other label throws.
                    if (i1 != 0) {
                        if (i1 != 1) {
                            if (i1 != 2) {
                                throw KotlinSupport.illegalResumeState();
                            }
                            // Only logger and resources are restored here, because the other slots
                            // were cleared before onRetry was called.
                            logger = (TwoArgFunction) state.L$5;
                            resources1 = (Resources) state.L$0;
                            ResultChecks.throwOnFailure(o);
                            break l3;
                        }
                        i2 = state.I$0;
                        logger = (TwoArgFunction) state.L$5;
                        iterable1 = (Iterable) state.L$4;
                        iterable = (Iterable) state.L$3;
                        set = (Set) state.L$2;
                        candidate1 = (CloseThreadsCandidate) state.L$1;
                        resources1 = (Resources) state.L$0;
                        ResultChecks.throwOnFailure(o);
                    } else {
                        ResultChecks.throwOnFailure(o);
                        // A null set means membership is unknown (Loading or Unavailable). A save
                        // is still attempted, but no id list can be computed on success.
                        MembershipState value = (MembershipState) membershipState.getValue();
                        if (value instanceof MembershipLoaded) {
                            set = ((MembershipLoaded) value).memberIds;
                        } else if (Checks.areEqual(value, MembershipEmpty.INSTANCE)) {
                            set = EmptySetHolder.INSTANCE;
                        } else {
                            if (!Checks.areEqual(value, MembershipLoading.INSTANCE) && !Checks.areEqual(value, MembershipUnavailable.INSTANCE)) {
                                throw KotlinSupport.noBranchMatched();
                            }
                            set = null;
                        }
                        // i2 is 1 for ADD. iterable holds the ids to add and iterable1 the ids to
                        // remove, so exactly one of them holds candidate.memberId.
                        if (action == MembershipAction.ADD) {
                            i2 = 1;
                            iterable = Collections.singletonList(candidate.memberId);
                        } else {
                            i2 = 0;
                            iterable = EmptyListHolder.INSTANCE;
                        }
                        if (i2 != 0) {
                            iterable1 = EmptyListHolder.INSTANCE;
                        } else {
                            iterable1 = Collections.singletonList(candidate.memberId);
                        }
                        // SETUP is chosen only when the current id set is known and empty. An
                        // unknown or non-empty set gives EDIT.
                        EditorMode mode = set != null && set.isEmpty() ? EditorMode.SETUP : EditorMode.EDIT;
                        MembershipEventLogger eventLogger = new MembershipEventLogger(2, source, iterable, this, mode, iterable1);
                        logger = eventLogger;
                        // Only adds are checked against the cap. When the cap is reached,
                        // CAP_REACHED is logged, the cap toast is shown, and nothing is saved.
                        if (i2 != 0 && MembershipCap.isCapReached(value)) {
                            eventLogger.invoke(CloseThreadsEvent.CAP_REACHED, null);
                            function = onUiEvent;
                            s = ResourceUtils.getQuantityString(resources, 50, R.plurals.barcelona_buddy_list_cap_reached_toast);
                            break l2;
                        }
                        eventLogger.invoke(CloseThreadsEvent.SAVE_ATTEMPT, null);
                        Function3 function1 = saveMembership;
                        // Locals are stored in the state object before the call, so a resume at
                        // label 1 can restore them.
                        state.L$0 = resources;
                        state.L$1 = candidate;
                        state.L$2 = set;
                        state.L$3 = iterable;
                        state.L$4 = iterable1;
                        state.L$5 = logger;
                        state.I$0 = i2;
                        state.label = 1;
                        o = function1.invoke(iterable, iterable1, state);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    // A failed result skips the success path and falls through to SAVE_FAILURE.
                    if (KotlinSupport.isSuccess(o)) {
                        List list = null;
                        CloseThreadsEvent event = CloseThreadsEvent.SAVE_SUCCESS;
                        l4: {
                            if (set != null) {
                                // Member ids after the change, logged as numbers when all of them parse
                                LinkedHashSet set1 = SetOps.plus(iterable, set);
                                Set set2 = SetOps.minus(CollectionConversions.toSet(iterable1), set1);
                                if (set2 != null) {
                                    AbstractCollection collection = RuntimeSupport.newArrayListWithCapacity(set2.size());
                                    Iterator iterator = set2.iterator();
                                    while (iterator.hasNext()) {
                                        Long l = StringParsing.toLongOrNull(KotlinSupport.nextString(iterator));
                                        if (l == null) {
                                            break l4;
                                        }
                                        collection.add(l);
                                    }
                                    list = CollectionConversions.toList(collection);
                                }
                            }
                        }
                        logger.invoke(event, list);
                        // One of two string resources is picked, depending on whether this was an
                        // add, and formatted with the candidate's username.
                        int i3 = i2 != 0 ? 2131953429 : 2131953451;
                        Function1 function1 = onUiEvent;
                        String string = resources1.getString(i3, candidate1.username);
                        Checks.checkNotNull(string);
                        function1.invoke(new MessageToastEvent(string));
                        return Unit.INSTANCE;
                    }
                    // A failed removal goes straight to the generic error event. A failed add
                    // first awaits onRetry.
                    logger.invoke(CloseThreadsEvent.SAVE_FAILURE, null);
                    if (i2 == 0) {
                        break l1;
                    }
                    Function1 function1 = onRetry;
                    state.L$0 = resources1;
                    // References not needed after the retry are dropped. Only resources, logger
                    // and i2 are kept for label 2.
                    state.L$1 = null;
                    state.L$2 = null;
                    state.L$3 = null;
                    state.L$4 = null;
                    state.L$5 = logger;
                    state.I$0 = i2;
                    state.label = 2;
                    if (function1.invoke(state) == suspended) {
                        return suspended;
                    }
                }
                // After a retry, the cap toast is shown only if the state now reports the cap
                // reached. Otherwise the flow ends in the generic error.
                if (!MembershipCap.isCapReached((MembershipState) membershipState.getValue())) {
                    break l1;
                }
                logger.invoke(CloseThreadsEvent.CAP_REACHED, null);
                function = onUiEvent;
                s = ResourceUtils.getQuantityString(resources1, 50, R.plurals.barcelona_buddy_list_cap_reached_toast);
            }
            Checks.checkNotNull(s);
            o1 = new MessageToastEvent(s);
            function.invoke(o1);
            return Unit.INSTANCE;
        }
        // This is reached by a failed removal, or by a failed add whose retry did not hit the cap.
        function = onUiEvent;
        o1 = new GenericErrorEvent(0);
        function.invoke(o1);
        return Unit.INSTANCE;
    }

    /**
     * The own account is ignored. candidate is dereferenced with no null check, so callers must
     * pass a non-null candidate.
     */
    public final void requestMembershipChange(Context context, CloseThreadsSource source, MembershipAction action, CloseThreadsCandidate candidate) {
        if (!Checks.areEqual(candidate.userId, viewerId)) {
            Resources resources = context.getApplicationContext().getResources();
            TaskScope scope = super.scope;
            // The block receives the application context's resources along with source, candidate
            // and action, and runs in the scope given to the constructor.
            KotlinSupport.launch(new MembershipCoroutineBlock(source, resources, candidate, action, this, null, 1), scope);
        }
    }

    /** Starts loading the membership when it is not known yet and no load is running. */
    public final void maybeLoadMembership(CloseThreadsCandidate candidate) {
        // All of these must hold: no active load job, a non-null candidate that is not the viewer,
        // and canAdd true.
        TaskHandle job = loadJob;
        if ((job == null || !job.isActive()) && candidate != null && !Checks.areEqual(candidate.userId, viewerId) && candidate.canAdd) {
            Object value = membershipState.getValue();
            // Loaded and Empty already give an answer, so only Loading or Unavailable trigger a
            // load. Loading still triggers one when no job is active.
            if (!(value instanceof MembershipLoaded) && !Checks.areEqual(value, MembershipEmpty.INSTANCE)) {
                if (!Checks.areEqual(value, MembershipLoading.INSTANCE) && !Checks.areEqual(value, MembershipUnavailable.INSTANCE)) {
                    throw KotlinSupport.noBranchMatched();
                }
                if (FunctionSupport.invokeAsBoolean(isQuickAddEnabled)) {
                    TaskScope scope = super.scope;
                    // Storing the handle makes later calls skip while this load is still active.
                    loadJob = RuntimeSupport.launchJob(new SharedCoroutineBlock(this, null, 34), scope);
                    return;
                }
            }
        }
    }

    /**
     * The scope passed to the base class is the one later read through super.scope for both
     * launches.
     */
    public CloseThreadsListMembershipRepository(TaskScope scope, String name) {
        super(scope, name);
    }
}
