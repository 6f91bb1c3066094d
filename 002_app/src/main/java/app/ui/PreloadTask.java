/*
 * Wraps a deferred UI or playback action in a no-argument function: kind picks the branch of
 * invoke, and target, payload and index carry that branch's inputs. Most branches cast target and
 * payload and pass them, with index, to a click handler, a callback, a logger or a scroll launched
 * in a TaskScope. Three branches hold real logic: kind 1 finishes a preload capture claim under
 * the session and clock locks and retries every 50 ms while tracks still hold segments; kind 2
 * toggles a community selection with a compare-and-set loop; kind 13 summarizes the inbox for a
 * render log. invoke returns Unit, except for the kinds that return a Boolean and kind 41, which
 * returns a page title or null. The two typed constructors swap target and payload for the kinds
 * that read their scope from target.
 */
package app.ui;

import android.os.Handler;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;

import com.brirenex.tigon.moq.TigonMoQPurpose;
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Runs one of several deferred actions; which one is selected by kind.
public final class PreloadTask extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke. Each branch casts target and payload to its own types, so the
     * constructor call must put objects in the slots that branch expects, or invoke fails with a
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;
    /**
     * Used by most branches as a list position, page or bar index. In kind 1 it is the retry
     * attempt count, which is compared against the limit of 20.
     */
    public final int index;
    public final Object target;

    @NeverInline
    public PreloadTask(int index, int kind, Object payload, Object target) {
        // The general constructor stores each argument unchanged. The caller is responsible for
        // matching kind to the casts in invoke.
        this.kind = kind;
        this.payload = payload;
        this.index = index;
        this.target = target;
        super(0);
    }

    public PreloadTask(PagerState state, TaskScope scope, int index, int kind) {
        this.kind = kind;
        // Kinds 35 and 36 cast target to TaskScope and scroll the object in payload, so the two
        // arguments swap slots for them. Every other kind keeps the pager state in target and the
        // scope in payload, which is the layout kind 43 reads.
        if (kind != 35 && kind != 36) {
            this.index = index;
            this.target = state;
            this.payload = scope;
        } else {
            this.target = scope;
            this.payload = state;
            this.index = index;
        }
        super(0);
    }

    public PreloadTask(PagerHolder holder, TaskScope scope, int index, int kind) {
        this.kind = kind;
        // Kinds 10, 11, 12 and 33 read the scope from target and pass payload to launchScroll, so
        // for them the holder goes into payload. All other kinds keep the holder in target.
        if (kind != 10 && kind != 11 && kind != 12 && kind != 33) {
            this.payload = scope;
            this.target = holder;
        } else {
            this.target = scope;
            this.payload = holder;
        }
        this.index = index;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The whole dispatch is wrapped, so any Throwable, including a checked one thrown from an
        // invoked function, leaves through sneakyThrow.
        try {
            // Set only by the predicate branches, which return it boxed. Branches that break
            // return Unit instead.
            boolean handled;
            switch (kind) {
                case 0:
                    ((ListenerOwner) target).listener.setItem(index, (Integer) payload);
                    break;
                case 1:
                    {
                        // Kind 1 finishes a preload claim. result ends as true (finished), false
                        // (refused or stale), or null (undecided, so retry).
                        PreloadClaim claim = (PreloadClaim) target;
                        PreloadState state = claim.state;
                        Boolean result;
                        // A released claim, a missing state or a zero token means the claim no
                        // longer stands. result becomes false, and the claim is released below
                        // without its callback being called.
                        if (!claim.released && state != null && claim.token != 0L) {
                            TrackClaim trackClaim = claim.trackClaim;
                            Function0 eligibility = (Function0) payload;
                            CaptureSession session = trackClaim.capture;
                            // Every check until result is decided runs under session.lock, so
                            // currentClaim, state and tracks cannot change between checks. The
                            // labeled blocks act as jumps: break decided keeps result as set,
                            // break refused logs a reason and then rejects, and break rejected
                            // rejects without logging.
                            synchronized (session.lock) {
                                TrackClaim current = session.currentClaim;
                                boolean notFinished = false;
                                decided: {
                                    // If the claim is no longer current, or the session has left
                                    // STATE_PENDING, the outcome is just false. The session is not
                                    // rejected in that case.
                                    if (trackClaim == current) {
                                        Integer sessionState = session.state;
                                        Integer pending = IntConstants.STATE_PENDING;
                                        if (sessionState == pending) {
                                            boolean ready = CaptureSession.isReady(session);
                                            // null marks an undecided outcome. The retry step
                                            // after the lock looks for this value.
                                            result = null;
                                            if (!ready) {
                                                // If the session is not ready at the first check, it
                                                // is rejected at once. This differs from the later
                                                // "not ready" refusal, which logs a warning first.
                                                CaptureSession.reject(session, "finish before ready", null);
                                                result = false;
                                            } else {
                                                // The time is read once, before any further checks,
                                                // so the slot expiry test later on uses this same
                                                // instant.
                                                long now = CaptureSession.nowMillis(session);
                                                PreloadScheduler scheduler = session.scheduler;
                                                rejected: {
                                                    String reason;
                                                    refused: {
                                                        // Each refusal below sets reason and breaks to
                                                        // refused, which logs the reason with the session's
                                                        // logTag and then rejects the session.
                                                        if (!scheduler.isCurrent(session)) {
                                                            reason = "not current";
                                                        } else {
                                                            ineligible: {
                                                                try {
                                                                    // If ChangeTracker.isValidCallable reports false for
                                                                    // the eligibility callable, or throws a
                                                                    // RuntimeException, the reason becomes "caller no
                                                                    // longer eligible".
                                                                    if (!ChangeTracker.isValidCallable(eligibility)) {
                                                                        break ineligible;
                                                                    }
                                                                } catch (RuntimeException e) {
                                                                    break ineligible;
                                                                }
                                                                // Checks again that the claim is current and the
                                                                // session still pending. If either no longer holds,
                                                                // the reason is "claim replaced".
                                                                if (trackClaim == session.currentClaim && session.state == pending) {
                                                                    if (!CaptureSession.isReady(session)) {
                                                                        reason = "not ready";
                                                                        break refused;
                                                                    }
                                                                    MoqTrack catalogTrack = session.catalogTrack;
                                                                    // A missing catalog track, or one whose state is
                                                                    // null, does not block finishing. Only a catalog
                                                                    // track in another non-null state refuses.
                                                                    if (catalogTrack != null) {
                                                                        Integer trackState = catalogTrack.state;
                                                                        if (trackState != null && trackState != IntConstants.STATE_IDLE) {
                                                                            reason = "catalog track moved on";
                                                                            break refused;
                                                                        }
                                                                    }
                                                                    List tracks = session.tracks;
                                                                    tracksSettled: {
                                                                        // A List always passes the instanceof test, so this
                                                                        // reduces to a non-empty check. An empty list counts
                                                                        // as settled. The loop refuses at the first track
                                                                        // whose state is not STATE_IDLE.
                                                                        if (!(tracks instanceof Collection)
                                                                                || !tracks.isEmpty()) {
                                                                            Iterator iterator = tracks.iterator();
                                                                            do {
                                                                                if (!iterator.hasNext()) {
                                                                                    break tracksSettled;
                                                                                }
                                                                            } while (((MoqTrack) iterator.next()).state == IntConstants.STATE_IDLE);
                                                                            reason = "a track moved on";
                                                                            break refused;
                                                                        }
                                                                    }
                                                                    List segmentTracks = session.tracks;
                                                                    segmentsEmpty: {
                                                                        // The loop keeps going while each track's segment
                                                                        // list is empty. The first track that still holds
                                                                        // segments ends the loop and reaches break decided
                                                                        // with result null, so the finish is retried rather
                                                                        // than refused. Example: with two idle tracks where
                                                                        // the second holds 3 segments, result stays null.
                                                                        if (!(segmentTracks instanceof Collection)
                                                                                || !segmentTracks.isEmpty()) {
                                                                            Iterator iterator = segmentTracks.iterator();
                                                                            do {
                                                                                if (!iterator.hasNext()) {
                                                                                    break segmentsEmpty;
                                                                                }
                                                                            } while (!!((MoqTrack) iterator.next()).segmentInfo.segments
                                                                                    .isEmpty());
                                                                            break decided;
                                                                        }
                                                                    }
                                                                    CaptureClock clock = session.clock;
                                                                    TimedTask timedTask = session.timedTask;
                                                                    // timedTask must be set by this point. If it is not,
                                                                    // Failures.uninitialized() is thrown while
                                                                    // session.lock is held, and the exception leaves
                                                                    // invoke through sneakyThrow.
                                                                    if (timedTask == null) {
                                                                        throw Failures.uninitialized();
                                                                    }
                                                                    PreloadTarget claimTarget = trackClaim.target;
                                                                    Integer queued;
                                                                    claimed: {
                                                                        // The clock's own lock guards the slot. The slot is
                                                                        // taken only if it is still in liveSlots, is queued,
                                                                        // has the same version as timedTask, targets this
                                                                        // claim's target and has not expired at now. Any
                                                                        // mismatch breaks to rejected.
                                                                        synchronized (clock) {
                                                                            Checks.checkNotNull(claimTarget, 1);
                                                                            ClockSlot slot = timedTask.slot;
                                                                            if (clock.liveSlots.contains(slot)) {
                                                                                Integer slotState = slot.state;
                                                                                queued = IntConstants.STATE_QUEUED;
                                                                                if (slotState == queued && slot.version == timedTask.version
                                                                                        && Checks.areEqual(timedTask.target, claimTarget)
                                                                                        && !CaptureClock.isExpired(slot, now)) {
                                                                                    // Marking the slot IN_USE and giving it a new
                                                                                    // version from the clock counter makes any other
                                                                                    // holder of the old version fail the version test
                                                                                    // above. Example: if clock.version is 7, both
                                                                                    // clock.version and slot.version become 8.
                                                                                    slot.state = IntConstants.STATE_IN_USE;
                                                                                    slot.version = clock.version += 1L;
                                                                                    break claimed;
                                                                                }
                                                                            }
                                                                            break rejected;
                                                                        }
                                                                    }
                                                                    // queued was set to STATE_QUEUED inside the clock
                                                                    // block, so the session moves to STATE_QUEUED here.
                                                                    session.state = queued;
                                                                    // The stored callbacks run in the order stop, abort,
                                                                    // cleanup. pendingReady is cleared without being
                                                                    // run.
                                                                    Runnable pendingStop = session.pendingStop;
                                                                    if (pendingStop != null) {
                                                                        pendingStop.run();
                                                                    }
                                                                    session.pendingStop = null;
                                                                    session.pendingReady = null;
                                                                    Runnable pendingAbort = session.pendingAbort;
                                                                    if (pendingAbort != null) {
                                                                        pendingAbort.run();
                                                                    }
                                                                    session.pendingAbort = null;
                                                                    Runnable pendingCleanup = session.pendingCleanup;
                                                                    if (pendingCleanup != null) {
                                                                        pendingCleanup.run();
                                                                    }
                                                                    // Works on a snapshot of the tracks. Each track is
                                                                    // marked FINISHED and its stream is closed. When
                                                                    // retainOnFinish is set, every track except the
                                                                    // catalog track is also flagged stale.
                                                                    for (MoqTrack track : (List<MoqTrack>) CaptureSession.snapshotTracks(session)) {
                                                                        track.state = IntConstants.STATE_FINISHED;
                                                                        track.stream.close();
                                                                        if (session.retainOnFinish && track != session.catalogTrack) {
                                                                            track.stale = true;
                                                                        }
                                                                    }
                                                                    if (session.retainOnFinish) {
                                                                        // Only when retainOnFinish is set, an ExpireTask is
                                                                        // scheduled 15000 ms later on the scheduler's
                                                                        // executor, and its handle is kept in expireHandle.
                                                                        session.expireHandle = scheduler.executor.schedule(new ExpireTask(session), 15000L);
                                                                    }
                                                                    DelayExecutor executor = scheduler.executor;
                                                                    long claimTimeoutMs = session.timing.claimTimeoutMs;
                                                                    // The claim timeout is scheduled on every path that
                                                                    // reaches this point, using the delay from
                                                                    // session.timing.
                                                                    session.timeoutHandle = executor.schedule(new ClaimTimeoutTask(session), claimTimeoutMs);
                                                                    // A fresh snapshot is taken after the timers are
                                                                    // scheduled, and each track in it is released.
                                                                    for (MoqTrack track : (List<MoqTrack>) CaptureSession.snapshotTracks(session)) {
                                                                        CaptureSession.releaseTrack(track, session);
                                                                    }
                                                                    // The last check covers the callbacks or releases
                                                                    // above having changed the session state or replaced
                                                                    // the claim. If either happened, result is false.
                                                                    result = session.state == queued && trackClaim == session.currentClaim ? true : notFinished;
                                                                    break decided;
                                                                }
                                                                reason = "claim replaced";
                                                                break refused;
                                                            }
                                                            reason = "caller no longer eligible";
                                                        }
                                                    }
                                                    android.util.Log.w("MoqPreload",
                                                            Texts.join(session.logTag, " claim finish refused: ", reason));
                                                }
                                                CaptureSession.reject(session, "claim finish rejected", null);
                                                result = false;
                                            }
                                        } else {
                                            result = false;
                                        }
                                    } else {
                                        result = false;
                                    }
                                }
                            }
                            // The player is read under the lock, but onPlaybackReady is called
                            // outside the lock, so player code never runs while session.lock is
                            // held.
                            if (Common.isEqual(result, true)) {
                                MoqPlayer player;
                                synchronized (session.lock) {
                                    player = session.player;
                                }
                                if (player != null) {
                                    player.onPlaybackReady(TigonMoQPurpose.PLAYBACK);
                                }
                            }
                            // If result is null, index is below 20 and the handler accepts the
                            // post, the switch is left without releasing the claim or calling its
                            // callback, and a RetryTask runs 50 ms later. If posting fails, the
                            // limit is reached or the handler is null, result stays null and the
                            // claim is released below.
                            if (result == null) {
                                Handler handler = claim.handler;
                                int attempt = index;
                                // Retry later while the outcome is still undecided.
                                if (attempt < 20 && handler != null && handler.postDelayed(new RetryTask(claim, eligibility, attempt), 50L)) {
                                    break;
                                }
                            }
                        } else {
                            result = false;
                        }
                        // Only a true result goes on to the chunk reset. false and null both fall
                        // through to release.
                        Boolean succeeded = Common.boxedTrue();
                        reset: {
                            if (succeeded.equals(result) && state != null) {
                                long token = claim.token;
                                // The reset needs a state that has not ended, is active and holds
                                // the same non-zero token as the claim.
                                if (!state.ended && token != 0L && state.token == token && state.active) {
                                    ChunkState chunkState = state.owner.chunkState;
                                    if (chunkState != null) {
                                        Object lock = chunkState.lock;
                                        advanced: {
                                            synchronized (lock) {
                                                // Under the chunk lock, the chunk state advances
                                                // only if it is not cancelled, is ready, its
                                                // generation equals the claim token and its
                                                // loadState is STATE_QUEUED. Example: with token 5
                                                // and generation 5, generation becomes 6, so
                                                // anything still holding token 5 no longer matches.
                                                if (!chunkState.cancelled && chunkState.isReady()) {
                                                    long generation = chunkState.generation;
                                                    if (generation == token && chunkState.loadState == IntConstants.STATE_QUEUED) {
                                                        chunkState.generation = generation + 1L;
                                                        chunkState.loadState = IntConstants.STATE_IDLE;
                                                        chunkState.loading = false;
                                                        chunkState.pending = null;
                                                        chunkState.waiters.clear();
                                                        break advanced;
                                                    }
                                                }
                                                break reset;
                                            }
                                        }
                                        // Both tokens are zeroed before the callback, so a
                                        // repeated finish fails the token != 0 checks. The
                                        // callback then receives true, and on this path the claim
                                        // is not released.
                                        state.token = 0L;
                                        claim.token = 0L;
                                        claim.callback.invoke(succeeded);
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached on every path that neither posts a retry nor completes the chunk
                        // reset.
                        PreloadClaim.release(claim);
                        break;
                    }
                case 2:
                    {
                        // Kind 2 toggles a community in the picker. payload is the community, and
                        // index is its position for logging.
                        NuxCommunityPickerV2ViewModel model = (NuxCommunityPickerV2ViewModel) target;
                        CommunityItem community = (CommunityItem) payload;
                        Integer position = index;
                        List children = community.children;
                        // The child ids are collected once. The same list is used for selecting,
                        // removing and logging.
                        ArrayList childIds = Lists.sizedFor(children);
                        Iterator iterator = children.iterator();
                        while (iterator.hasNext()) {
                            CollectionHelpers.addNextId(childIds, iterator);
                        }
                        StateCell uiState = model.uiState;
                        // previous is read once before the loop and passed to logSelection, so
                        // logging compares against the state seen before this toggle.
                        PickerUiState previous = (PickerUiState) uiState.getValue();
                        Object expected;
                        String communityId;
                        PickerUiState updated;
                        // Each attempt rebuilds updated from a fresh read. If another writer
                        // replaced uiState in the meantime, compareAndSet fails and the loop runs
                        // again, so neither update is lost.
                        do {
                            Object current;
                            expected = current = uiState.getValue();
                            PickerUiState currentState = (PickerUiState) current;
                            IdSet selected = currentState.selected;
                            communityId = community.id;
                            deselect: {
                                // The community is deselected when it is already selected, or when
                                // any of its child ids is already in selectedChildren. Otherwise
                                // it is selected. An empty child list skips the child scan and
                                // selects.
                                if (!selected.contains(communityId)) {
                                    select: {
                                        if (!(childIds instanceof Collection) || !childIds.isEmpty()) {
                                            Iterator childIterator = childIds.iterator();
                                            Object childId;
                                            do {
                                                if (!childIterator.hasNext()) {
                                                    break select;
                                                }
                                                childId = childIterator.next();
                                            } while (!currentState.selectedChildren.contains(childId));
                                            break deselect;
                                        }
                                    }
                                    // The select path adds the community and all its children, and
                                    // marks each child and the community as BULK sources. Example:
                                    // for community A with children x and y and nothing selected,
                                    // selected becomes {A}, touched gains A, selectedChildren
                                    // gains x and y, and childSources maps both to BULK.
                                    IdSet newSelected = selected.plus(communityId);
                                    IdSet newTouched = currentState.touched.plus(communityId);
                                    IdSet newSelectedChildren = currentState.selectedChildren.plusAll(childIds);
                                    IdMap childSources = currentState.childSources;
                                    AbstractMap sources = Factories.newMap(MapSizing.capacityFor(childIds));
                                    Iterator childIterator = childIds.iterator();
                                    while (childIterator.hasNext()) {
                                        sources.put(childIterator.next(), SelectionSource.BULK);
                                    }
                                    updated = PickerUiState.copySelecting(currentState, null, null, null, childSources.plusAll(sources),
                                            currentState.communitySources.plus(communityId, SelectionSource.BULK), newSelected,
                                            newTouched, newSelectedChildren, null, null, 130643, false, false);
                                    // In a do-while loop, continue jumps to the compareAndSet
                                    // test, not to the top of the loop.
                                    continue;
                                }
                            }
                            // The deselect path drops the community from selected. It then keeps,
                            // through Filters.addIfContained, the communities whose ids are still
                            // in remainingSelected.
                            IdSet remainingSelected = selected.minus(communityId);
                            List communities = currentState.communities;
                            ArrayList remaining = Common.newArrayList();
                            for (Object item : communities) {
                                Filters.addIfContained(((CommunityItem) item).id, item, remaining, remainingSelected);
                            }
                            // Gathers the child ids of the remaining communities into covered.
                            // This lets a child shared with another selected community be told
                            // apart from one that only this community supplied.
                            ArrayList coveredIds = Common.newArrayList();
                            Iterator remainingIterator = remaining.iterator();
                            while (remainingIterator.hasNext()) {
                                List otherChildren = ((CommunityItem) remainingIterator.next()).children;
                                ArrayList otherIds = Lists.sizedFor(otherChildren);
                                Iterator otherIterator = otherChildren.iterator();
                                while (otherIterator.hasNext()) {
                                    CollectionHelpers.addNextId(otherIds, otherIterator);
                                }
                                ListMerges.addAllTo(otherIds, coveredIds);
                            }
                            java.util.Set covered = SetConversions.toSet(coveredIds);
                            IdSet newTouched = currentState.touched.plus(communityId);
                            IdSet selectedChildren = currentState.selectedChildren;
                            ArrayList toRemove = Common.newArrayList();
                            Iterator childIterator = childIds.iterator();
                            while (childIterator.hasNext()) {
                                // The community's child ids are filtered through
                                // MapHelpers.addNextIfIn against covered, and the result is
                                // subtracted from selectedChildren. touched still gains the
                                // community id.
                                MapHelpers.addNextIfIn(toRemove, childIterator, covered);
                            }
                            updated = PickerUiState.copyDeselecting(currentState, null, remainingSelected, newTouched,
                                    selectedChildren.minusAll(toRemove), 131027);
                        } while (!uiState.compareAndSet(expected, updated));
                        // Runs once, after the successful compareAndSet. It logs the position, the
                        // community rank, its child ids and a one-element list holding its id.
                        NuxCommunityPickerV2ViewModel.logSelection(PickerEntity.COMMUNITY, previous, model, position,
                                Converters.toLoggingValue(community.rank), childIds, Collections.singletonList(communityId));
                        break;
                    }
                case 3:
                    {
                        // Kind 3 rebuilds every poll option. The option whose id matches payload's
                        // id gets a new marker and a true flag. Every other option keeps its own
                        // state and gets false.
                        PollOptionsEditor editor = (PollOptionsEditor) target;
                        String optionId = ((PollOption) payload).id;
                        int position = index;
                        // optionId must be non-null, because it is the receiver of equals in the
                        // loop.
                        Checks.checkNotNull(optionId, 0);
                        List options = ((OptionList) editor.state.getValue()).options;
                        AbstractCollection updatedOptions = Lists.sizedFor(options);
                        for (PollOption option : (List<PollOption>) options) {
                            String id = option.id;
                            updatedOptions.add(optionId.equals(id)
                                    ? PollOption.create(ComposeHelpers.newMarker(), option.id, option.label, option.details, true, option.metadata)
                                    : PollOption.create(option.state, id, option.label, option.details, false, option.metadata));
                        }
                        Function1 onChange = editor.onChange;
                        FrozenList frozen = FrozenLists.from(updatedOptions);
                        // The new list goes to onChange, and editor.state is not written here.
                        // Logging happens only after onChange returns.
                        onChange.invoke(new OptionList(frozen));
                        UserSession session = editor.session;
                        PollLogContext logContext = editor.logContext;
                        // The position is boxed as a Long for the logger. session and logContext
                        // are checked for null before TAP_REMOVE_OPTION is logged.
                        Long boxedPosition = Factories.boxLong(position);
                        Checks.checkNotNull(session, 0);
                        Checks.requireNonNull(logContext);
                        PollLogger.log(PollAction.TAP_REMOVE_OPTION, logContext, session, boxedPosition);
                        break;
                    }
                case 4:
                    {
                        Function1 onChange = (Function1) payload;
                        // Kind 4 removes by position. items is a list and index is an int, so
                        // remove(int) drops the element at index rather than an equal value.
                        // Example: [a, b, c] with index 1 gives [a, c]. An index outside the list
                        // throws, and the exception leaves through the catch.
                        AbstractList items = Factories.copyList((Collection) target);
                        items.remove(index);
                        onChange.invoke(FrozenLists.from(items));
                        break;
                    }
                case 5:
                    {
                        NewThreadViewModel model = (NewThreadViewModel) target;
                        int position = index;
                        // Kind 5 returns updateItemAt's boolean instead of Unit.
                        handled = NewThreadViewModel.updateItemAt(model, DraftItems.keyOf((DraftItem) payload), position);
                        return handled;
                    }
                case 6:
                case 29:
                case 30:
                    {
                        // For kinds 6, 29 and 30, target is the clicked object and payload is the
                        // handler that receives it with index.
                        ItemClickHandler clickHandler = (ItemClickHandler) payload;
                        ClickDispatch.dispatch(target, clickHandler, index);
                        break;
                    }
                case 7:
                    {
                        ItemClickHandler clickHandler = (ItemClickHandler) payload;
                        // Kind 7 dispatches the anchor of the target's host rather than the target
                        // itself.
                        ClickDispatch.dispatch(((ClickTarget) target).host.anchor, clickHandler, index);
                        break;
                    }
                case 8:
                case 9:
                    {
                        Function3 callback = (Function3) payload;
                        ItemState itemState = (ItemState) target;
                        // For kinds 8 and 9, the item key, index and extra are passed to the
                        // payload callback.
                        callback.invoke(itemState.key, index, itemState.extra);
                        break;
                    }
                case 10:
                    {
                        TaskScope scope = (TaskScope) target;
                        // Kinds 10, 11 and 12 come from the PagerHolder constructor, which puts
                        // the scope in target. Each passes its own code (7, 8 or 11) to
                        // launchScroll.
                        CollectionHelpers.launchScroll(payload, scope, index, 7);
                        break;
                    }
                case 11:
                    {
                        TaskScope scope = (TaskScope) target;
                        CollectionHelpers.launchScroll(payload, scope, index, 8);
                        break;
                    }
                case 12:
                    {
                        TaskScope scope = (TaskScope) target;
                        CollectionHelpers.launchScroll(payload, scope, index, 11);
                        break;
                    }
                case 13:
                    {
                        InboxScreen screen = (InboxScreen) target;
                        // Nothing is logged when the list is empty and the load status is Loading.
                        // An empty list with any other status is still logged, with empty maps.
                        if (InboxStates.stateOf(screen).items.isEmpty() && InboxStates.stateOf(screen).loadState.status == LoadStatus.Loading) {
                            break;
                        }
                        List items = InboxStates.stateOf(screen).items;
                        ArrayList threads = Common.newArrayList();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            CollectionHelpers.addNextItem(threads, iterator);
                        }
                        // Counts how often each item kind's enum name occurs. The LinkedHashMap
                        // keeps kinds in first-seen order. Example: kinds K, TH_COMMUNITY_GROUP, K
                        // give {K=2, TH_COMMUNITY_GROUP=1}.
                        LinkedHashMap kindCounts = Common.newLinkedHashMap();
                        Iterator threadIterator = threads.iterator();
                        while (threadIterator.hasNext()) {
                            String kindName = ((InboxItem) threadIterator.next()).kind.name();
                            CollectionHelpers.putIncremented(Counting.countOf(kindName, kindCounts), kindName, kindCounts);
                        }
                        // This loop only passes each entry to Counting.unwrapNextEntry.
                        // countsByKind is then built from kindCounts by MapCopies.toMap.
                        Iterator countIterator = Common.entryIterator(kindCounts);
                        while (countIterator.hasNext()) {
                            Counting.unwrapNextEntry(countIterator);
                        }
                        java.util.Map countsByKind = MapCopies.toMap(kindCounts);
                        // The items are read from the screen state again, and only
                        // TH_COMMUNITY_GROUP threads are kept for grouping.
                        List allItems = InboxStates.stateOf(screen).items;
                        ArrayList allThreads = Common.newArrayList();
                        Iterator allIterator = allItems.iterator();
                        while (allIterator.hasNext()) {
                            CollectionHelpers.addNextItem(allThreads, allIterator);
                        }
                        ArrayList groupThreads = Common.newArrayList();
                        Iterator groupIterator = allThreads.iterator();
                        while (groupIterator.hasNext()) {
                            Object item = groupIterator.next();
                            if (((InboxItem) item).kind == ThreadKind.TH_COMMUNITY_GROUP) {
                                groupThreads.add(item);
                            }
                        }
                        LinkedHashMap threadsByGroup = Common.newLinkedHashMap();
                        Iterator groupedIterator = groupThreads.iterator();
                        while (groupedIterator.hasNext()) {
                            Object item = groupedIterator.next();
                            // Threads are grouped by GroupKeys.of of their groupKey, with one list
                            // per key in first-seen order.
                            ListAdds.add(GroupedLists.listFor(GroupKeys.of(((InboxItem) item).groupKey), threadsByGroup), item);
                        }
                        // Each group's threads are mapped to their thread ids, keeping their
                        // order. Example: threads t1 and t2 under key g give {g=[t1, t2]}.
                        AbstractMap threadIdsByGroup = MapHelpers.newSizedMap(threadsByGroup);
                        Iterator entryIterator = Common.entryIterator(threadsByGroup);
                        while (entryIterator.hasNext()) {
                            java.util.Map.Entry entry = Common.nextEntry(entryIterator);
                            Object key = entry.getKey();
                            Iterable value = (Iterable) entry.getValue();
                            AbstractCollection threadIds = Lists.sizedFor(value);
                            for (InboxItem item : (Iterable<InboxItem>) value) {
                                threadIds.add(item.threadId);
                            }
                            threadIdsByGroup.put(key, threadIds);
                        }
                        BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(InboxSurface.INBOX,
                                InboxStates.stateOf(screen).navigationKey);
                        // The logger is looked up by surface and navigationKey. A null logger
                        // means nothing is logged, although the maps were already built.
                        if (navigationLogger != null) {
                            // The visible count comes from the LazyListState in payload, and the
                            // total from the state's items. index is passed through unchanged.
                            navigationLogger.onInboxRendered(ComposeHelpers.visibleItems((LazyListState) payload).size(),
                                    InboxStates.stateOf(screen).items.size(), index, "rendered", countsByKind, threadIdsByGroup);
                        }
                        break;
                    }
                case 14:
                case 18:
                case 20:
                    {
                        ItemClickHandler clickHandler = (ItemClickHandler) payload;
                        // Kinds 14, 18 and 20 dispatch exactly as kinds 6, 29 and 30 do.
                        ClickDispatch.dispatch(target, clickHandler, index);
                        break;
                    }
                case 21:
                    {
                        ((Function3) payload).invoke(target, index, Common.boxedTrue());
                        break;
                    }
                case 22:
                    {
                        ((Function3) target).invoke(payload, index, null);
                        break;
                    }
                case 23:
                    {
                        ((Function3) target).invoke(payload, index, "TRENDS");
                        break;
                    }
                case 24:
                    {
                        ItemClickHandler clickHandler = (ItemClickHandler) target;
                        // Kind 24 is the reverse of kind 6: the handler sits in target and the
                        // dispatched object in payload.
                        ClickDispatch.dispatch(payload, clickHandler, index);
                        break;
                    }
                case 25:
                    ((TrendsScreenHandler) target).onTopicClick((TopicItem) payload, index);
                    break;
                case 26:
                    ((TrendsScreenHandler) target).onTabClick((TabItem) payload, index);
                    break;
                case 27:
                    {
                        ((Function3) payload).invoke(target, index, ClickDispatch.defaultSource());
                        break;
                    }
                case 28:
                    {
                        TaskScope scope = (TaskScope) payload;
                        Object scrollTarget = target;
                        int position = index;
                        // Kind 28 launches a ScrollToTask with code 17 in the scope held in
                        // payload, and returns Unit.
                        Common.launch(new ScrollToTask(scrollTarget, null, position, 17), scope);
                        break;
                    }
                case 31:
                    {
                        SuggestionsSection section = (SuggestionsSection) target;
                        SuggestedUser user = (SuggestedUser) payload;
                        int position = index;
                        // Kind 31 emits a card on every call. Unlike kind 32, it does not check
                        // for duplicates.
                        section.emitter.emit(user.createCard(section.source, SuggestionKey.of(IntConstants.STATE_QUEUED), position), IntConstants.STATE_IDLE);
                        break;
                    }
                case 32:
                    {
                        TrackedSuggestionsSection section = (TrackedSuggestionsSection) target;
                        SuggestedUser user = (SuggestedUser) payload;
                        int position = index;
                        ImpressionSet impressions = section.impressions;
                        // The key depends only on the username, so the same user shown at
                        // different positions is emitted once. The seen set belongs to the
                        // section's impressions, so it is shared by every task created for that
                        // section.
                        String impressionKey = Texts.concat("suggested_user_", user.username);
                        // Only emit a card the first time this user is seen.
                        if (impressions.seen.add(impressionKey)) {
                            section.emitter.emit(user.createCard(section.source, SuggestionKey.of(IntConstants.STATE_QUEUED), position), IntConstants.STATE_IDLE);
                        }
                        break;
                    }
                case 33:
                    {
                        TaskScope scope = (TaskScope) target;
                        // Kind 33 comes from the PagerHolder constructor with the scope in target,
                        // and uses code 18.
                        CollectionHelpers.launchScroll(payload, scope, index, 18);
                        break;
                    }
                case 34:
                    {
                        TaskScope scope = (TaskScope) payload;
                        LazyGridState state = (LazyGridState) target;
                        int position = index;
                        // Kind 34 scrolls a grid by launching a GridScrollTask with code 21 in the
                        // scope held in payload.
                        Common.launch(new GridScrollTask(state, null, position, 21), scope);
                        break;
                    }
                case 35:
                    {
                        TaskScope scope = (TaskScope) target;
                        Object scrollTarget = payload;
                        int position = index;
                        // Kind 35 matches kind 28's launch but uses code 21 and reads the scope
                        // from target, as the PagerState constructor arranges. It always returns
                        // true.
                        Common.launch(new ScrollToTask(scrollTarget, null, position, 21), scope);
                        handled = true;
                        return handled;
                    }
                case 36:
                    {
                        TaskScope scope = (TaskScope) target;
                        // Kind 36 also reads its scope from target, uses code 23 and always
                        // returns true.
                        CollectionHelpers.launchScroll(payload, scope, index, 23);
                        handled = true;
                        return handled;
                    }
                case 37:
                    {
                        ((Function3) target).invoke(payload, index, "account_insights_content_tab");
                        break;
                    }
                case 38:
                    {
                        ChartLogger chartLogger = (ChartLogger) target;
                        // The bar tap is logged only when a logger is present. The payload
                        // function is invoked in either case.
                        if (chartLogger != null) {
                            int barIndex = index;
                            Integer level = IntConstants.LEVEL_DEFAULT;
                            chartLogger.logEvent(ChartEvent.BAR_CHART_BAR_TAP, level, Factories.newParams().put("bar_index", barIndex));
                        }
                        Common.invokeFunction(payload);
                        break;
                    }
                case 39:
                    {
                        ((Function3) payload).invoke(target, index, "account_insights_top_content");
                        break;
                    }
                case 40:
                    {
                        HatchBrowserController controller = (HatchBrowserController) target;
                        // Kind 40 returns true only when the controller's pending index equals
                        // index and the browser params in payload match the controller.
                        if (controller.pendingIndex.get() == index && HatchBrowserController.matchesParams((BrowserParams) payload, controller)) {
                            handled = true;
                            return handled;
                        }
                        handled = false;
                        return handled;
                    }
                case 41:
                    {
                        String title = ((PageTab) payload).page.title;
                        // Kind 41 is the only branch that returns a String. It returns the tab's
                        // page title when index equals A07(), and null otherwise.
                        if (index == ((PagerState) target).A07()) {
                            return title;
                        }
                        return null;
                    }
                case 42:
                    {
                        int position = index;
                        SelectionStore store = (SelectionStore) target;
                        // Kind 42 compares sourceKey with payload by reference, not with equals,
                        // and also requires index to equal currentIndex.
                        if (position == store.currentIndex && store.sourceKey == payload) {
                            handled = true;
                            return handled;
                        }
                        handled = false;
                        return handled;
                    }
                case 43:
                    {
                        int page = index;
                        PagerState state = (PagerState) target;
                        if (page != state.A07()) {
                            // Kind 43 launches a scroll with code 30 only when page differs from
                            // A07(). Otherwise it does nothing and returns Unit.
                            CollectionHelpers.launchScroll(state, (TaskScope) payload, page, 30);
                        }
                        break;
                    }
                case 44:
                    {
                        TabHolder holder = (TabHolder) target;
                        // The config is fetched from configProvider on every call. The result is
                        // true when Flags.isFlagSet reports FLAG_DEFAULT unset, payload equals
                        // tabKey, and index equals the holder's index.
                        TabConfig config = (TabConfig) holder.configProvider.invoke();
                        if (!Flags.isFlagSet(config, config.flags, TabConfig.FLAG_DEFAULT, 0) && payload.equals(holder.tabKey) && index == holder.index) {
                            handled = true;
                            return handled;
                        }
                        handled = false;
                        return handled;
                    }
                default:
                    {
                        ((Function3) payload).invoke(target, index, ClickDispatch.defaultSource());
                        break;
                    }
            }
            // Every branch that breaks, including a posted retry in kind 1, returns Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It exists only so the
            // catch block satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable object is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
