/*
 * Dispatches each value a flow delivers to one of many small handlers, picked by the caseId given
 * at construction, each of which casts target to the type it needs. Most handlers either swap a
 * new state into a state holder through a retried ANV call, call a method on target, or pass a
 * derived value on to target as a downstream FlowCollector. Handlers that can suspend keep a
 * continuation frame whose label records where to pick up on resume, and they return the suspended
 * marker until that frame is resumed. refreshSpace is the suspending step behind the space-id
 * handler: it clears cached entries, fetches the space again, merges it into the known list and
 * then publishes the id. The two static animator helpers serve the tab-indicator animations of the
 * layer-controls handler.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.dalnera.barcelona.R;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskPresentation$Companion;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.library.spaces.repo.HatchSpacesDataSource;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.status.browser.DesktopViewModel;
import com.meta.hatch.ui.status.email.data.EmailViewModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import X.ARP;
import X.C4S;
import X.nbm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import redex.$StoreFenceHelper;

/**
 * Flow collector shared by many flows: caseId selects the handler and target is the object it works on.
 */
public final class HatchEmitAdapter implements FlowCollector {
    /**
     * Handled values are 0 to 40 except 27 and 28; any other value reaches the default branch, so
     * every emission is ignored and Unit is returned. These ids are separate from the caseId
     * values (43, 49, 53 and so on) that tag the continuation frames created inside emit.
     */
    public final int caseId;
    /**
     * Its runtime type must match what the handler for caseId casts it to (for example
     * HatchSpacesDataSource for 2 and 3, a FlowCollector for the forwarding cases). A mismatch
     * shows up only as a ClassCastException on the first emission, not at construction.
     */
    public final Object target;

    /**
     * Target comes first and caseId second; both are final, so one instance serves a single
     * handler for its whole life.
     */
    public HatchEmitAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /** Returns the current animated value of the animator at the given index. */
    public static Object animatedValueAt(List animators, int index) {
        // A list element that is not a ValueAnimator fails with ClassCastException, and an index
        // outside the list fails on get. The value and a message from StringTable are handed to
        // C4S.A0d before the value is returned. Callers either convert the value to an int or use
        // it as the start of a new animation, so it must be the value the animator is showing
        // right now.
        String castMessage = StringTable.get(1);
        Object animatedValue = ((ValueAnimator) animators.get(index)).getAnimatedValue();
        C4S.A0d(animatedValue, castMessage);
        return animatedValue;
    }

    /** Sets the duration on the given animator and starts the animator at the given index. */
    public static void startWithDuration(ValueAnimator animator, List animators, int index, long duration) {
        // The duration goes onto the animator argument, while start is called on the list element
        // at index. Every caller in this class gets both from the same list at the same index, so
        // they are the same object; passing a different pair would start one animator with the
        // other's duration.
        animator.setDuration(duration);
        ((Animator) animators.get(index)).start();
    }

    /**
     * Drops the cached entries of a space, fetches it again and either replaces it in the
     * known list or reloads all spaces when it could not be fetched.
     */
    public final Object refreshSpace(String spaceId, Continuation continuation) {
        // Holds the space id that is published at the end. On a resume it is reloaded from
        // frame.savedKey, because the spaceId argument carries no meaning on a resumed call.
        Object key = spaceId;
        SpaceRefreshContinuation frame;
        int label;
        // A SpaceRefreshContinuation created with caseId 1 whose label has the top bit set is this
        // method's own frame being resumed, so the bit is cleared and the frame reused. Any other
        // continuation is treated as a new caller and wrapped in a fresh frame.
        if (continuation instanceof SpaceRefreshContinuation
                && (frame = (SpaceRefreshContinuation) continuation).caseId == 1
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new SpaceRefreshContinuation(this, continuation, 1);
        }
        // Label 0 is a first entry. Label 1 means the fetch finished and result holds the fetched
        // space or null. Labels 2 and 3 mean the list step finished, so only the publish remains.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                // A resume with label 2 or 3 skips the cache and fetch work and goes straight to
                // publishing the saved id.
                if (resumeLabel != 2 && resumeLabel != 3) {
                    // A label other than 0 to 3 means the frame was resumed in a state this method
                    // never sets.
                    throw RuntimeHelpers.illegalResumeState();
                }
                key = frame.savedKey;
                ResultKt.throwOnFailure(result);
                ((HatchSpacesDataSource) target).spaceUpdates.publish(key);
                return Unit.INSTANCE;
            }
            key = frame.savedKey;
            ResultKt.throwOnFailure(result);
        } else {
            // First entry: a failure passed in through the frame is rethrown before any cache
            // entries are touched.
            ResultKt.throwOnFailure(result);
            HatchSpacesDataSource source = (HatchSpacesDataSource) target;
            HatchChatClient client = source.chatClient;
            C4S.A0Y(client);
            SpaceCache cache = (SpaceCache) Components.get(client, SpaceCache.class, 620);
            // With spaceId "42", this removes "space:42" and "space:modal:42" and then calls put
            // with null under "saved-space:space:42" and "saved-space:space:modal:42". These four
            // keys are cleared before the fetch, so a read that runs while the fetch is pending
            // will not return the old cached space.
            cache.remove(Strings.concat("space:", spaceId));
            cache.remove(Strings.concat("space:modal:", spaceId));
            cache.put(null, Strings.concat("saved-space:space:", spaceId));
            cache.put(null, Strings.concat("saved-space:space:modal:", spaceId));
            // The id is saved and label set to 1 before the call that may suspend, so a resume
            // comes back to the label 1 branch with the id at hand.
            frame.savedKey = spaceId;
            frame.label = 1;
            // SpaceFetchBlock runs in the context obtained from the chat client. If it suspends,
            // the marker is returned to the caller and the fetched space arrives later as
            // frame.result; otherwise its result is used at once below.
            result = Coroutines.runIn(frame, Factories.contextFor(source.chatClient),
                    new SpaceFetchBlock(source, spaceId, null, 0));
            if (result == suspended) {
                return suspended;
            }
        }
        // A null result means the space could not be fetched, which sends control to the full
        // reload branch further down.
        Space fetched = (Space) result;
        HatchSpacesDataSource source = (HatchSpacesDataSource) target;
        frame.savedKey = key;
        Object outcome;
        // Label 2 is set here even though nothing in this branch suspends; outcome ends up as Unit
        // and the publish follows directly.
        if (fetched != null) {
            frame.label = 2;
            // Example: with known spaces [a, b, c] and a fetched space whose id equals b's, index
            // reaches 1, a copy of the list is made and position 1 is replaced. If no id matches,
            // the iterator runs out and the fetched space is combined with the list through
            // ListHelpers.plus instead.
            List spaces = source.spaces;
            Iterator iterator = spaces.iterator();
            int index = 0;
            ArrayList updated;
            // Replace the space with the same id, or add it when it is not known yet.
            while (true) {
                if (iterator.hasNext()) {
                    if (!((Space) iterator.next()).id.equals(fetched.id)) {
                        index++;
                        continue;
                    }
                    if (index >= 0) {
                        updated = new ArrayList<>(spaces);
                        updated.set(index, fetched);
                        break;
                    }
                }
                updated = ListHelpers.plus(fetched, spaces);
                break;
            }
            // The rebuilt list keeps only entries that addIfNew accepts. It uses a fresh set as
            // the seen set.
            ArrayList distinct = RuntimeHelpers.newArrayList();
            // Each space's id and the space itself are passed to addIfNew together with this set
            // and the output list.
            java.util.Set seen = new LinkedHashSet();
            Iterator distinctIterator = updated.iterator();
            while (distinctIterator.hasNext()) {
                Object next;
                Object element = next = distinctIterator.next();
                Space space = (Space) next;
                DistinctHelpers.addIfNew(space.id, element, distinct, seen);
            }
            // source.spaces is assigned before the state update, so anything that reads spaces
            // after the new state is seen finds the same list.
            ReadOnlyList readOnlySpaces = ReadOnlyCollections.toReadOnlyList(distinct);
            // The time is read once, outside the retry loop, so every attempt builds a state with
            // the same timestamp.
            long currentTimeMillis = System.currentTimeMillis();
            source.spaces = readOnlySpaces;
            ARP state = source.spacesState;
            Object value;
            Integer status;
            Long timestamp;
            // The current state value is read again on each attempt and passed to ANV along with a
            // fresh SpacesState(LOADED, timestamp, list, false); the loop stops once ANV returns
            // true. The old value is not used to build the new state, which replaces it entirely.
            do {
                value = state.getValue();
                status = StateCodes.LOADED;
                timestamp = CastHelpers.boxLong(currentTimeMillis);
                C4S.A0c(readOnlySpaces, 0);
            } while (!state.ANV(value, new SpacesState(status, timestamp, readOnlySpaces, false)));
            outcome = Unit.INSTANCE;
        } else {
            // When the fetch gave null, loadSpaces reloads all spaces using this frame with label
            // 3, so a resume after a suspended reload lands in the publish-only branch above.
            frame.label = 3;
            outcome = HatchSpacesDataSource.loadSpaces(source, frame);
        }
        // Both branches end by publishing the id on spaceUpdates once their step has finished
        // without suspending.
        if (outcome == suspended) {
            return suspended;
        }
        ((HatchSpacesDataSource) target).spaceUpdates.publish(key);
        return Unit.INSTANCE;
    }

    /**
     * Picks the handler by caseId. Handlers that finish synchronously leave through the done block
     * and return Unit. Handlers that call a suspending function leave through checkResult or
     * checkOutcome, which return the suspended marker when the call suspended and Unit otherwise.
     * Case 3 returns refreshSpace's result directly.
     */
    @Override
    public final Object emit(Object emitted, Continuation continuation) {
        // Breaking out of done falls through to the final return of Unit. It is the exit for every
        // handler that completed without suspending, including a resumed frame whose label is 1.
        done: {
            CoroutineSingletons suspended;
            Object emitResult;
            // Reached with emitResult set by a handler that called a downstream emit with its own
            // frame. The result is only checked for the suspended marker; any other value is
            // discarded in favour of Unit.
            checkResult: {
                Object outcome;
                // Reached by cases 2 and 4. These pass the caller's continuation straight to the
                // suspending call and create no frame of their own, so their outcome only needs
                // the suspension check.
                checkOutcome: {
                    ForwardingContinuation frame;
                    FlowCollector downstream;
                    Object forwarded;
                    // Cases 29, 38, 39 and 40 set downstream and forwarded and break out of this
                    // block. Cases 32 to 34 leave the switch with a plain break instead and reach
                    // the wrapping code below it first. Both paths then share the single
                    // downstream emit after the block.
                    forward: {
                        Object result;
                        Function0 callback;
                        switch (caseId) {
                            // Passes on the enabled flag of each ToggleState, not the state
                            // itself, to the downstream collector in target.
                            case 0:
                                {
                                    StateCollectorContinuation collectorFrame;
                                    int label;
                                    // Only a StateCollectorContinuation created here with caseId
                                    // 43 and with the top label bit set is resumed in place; any
                                    // other continuation gets a new frame that wraps it.
                                    if (continuation instanceof StateCollectorContinuation
                                            && (collectorFrame = (StateCollectorContinuation) continuation).caseId == 43
                                            && ((label = collectorFrame.label) & 0x80000000) != 0) {
                                        collectorFrame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        collectorFrame = StateCollectorContinuation.create(this, continuation, 43);
                                    }
                                    result = collectorFrame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = collectorFrame.label;
                                    // On a resume with label 1 the downstream emit has already
                                    // finished, so only a stored failure is rethrown before
                                    // returning Unit.
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    FlowCollector collector = (FlowCollector) target;
                                    Boolean enabled = ((ToggleState) emitted).enabled;
                                    // The label is set before the downstream call so that, if that
                                    // call suspends, the resume takes the branch above instead of
                                    // emitting the flag a second time.
                                    collectorFrame.label = 1;
                                    emitResult = collector.emit(enabled, collectorFrame);
                                    break checkResult;
                                }
                            case 1:
                                {
                                    // Merges each page result into the paged list state. The load
                                    // state is taken from the page when it is REFRESH_SILENTLY,
                                    // LOADED or ERROR. For any other incoming state it becomes
                                    // LOADING_MORE when the page has items and the previous state
                                    // was LOADING, and otherwise keeps the previous load state.
                                    // Example: previous LOADING with an incoming page of three
                                    // items gives LOADING_MORE, while an empty page leaves
                                    // LOADING.
                                    PageResult page = (PageResult) emitted;
                                    ARP state = ((PagedListController) target).uiState;
                                    Object current;
                                    PagedListState previous;
                                    LoadState loadState;
                                    ReadOnlyList items;
                                    boolean hasMore;
                                    boolean stale;
                                    // Each retry rebuilds the new state from the value it just
                                    // read, so a query, cursor, selection or error message changed
                                    // by someone else between attempts is kept. The items, hasMore
                                    // and stale flags always come from the page.
                                    do {
                                        Object value;
                                        current = value = state.getValue();
                                        previous = (PagedListState) value;
                                        LoadState incoming = page.loadState;
                                        loadState = LoadState.REFRESH_SILENTLY;
                                        if (incoming != loadState) {
                                            loadState = LoadState.LOADED;
                                            if (incoming != loadState) {
                                                loadState = LoadState.ERROR;
                                                if (incoming != loadState) {
                                                    // This test runs only when the incoming load state
                                                    // is none of the three copied ones.
                                                    if (!page.items.isEmpty() && previous.loadState == LoadState.LOADING) {
                                                        loadState = LoadState.LOADING_MORE;
                                                    } else {
                                                        loadState = previous.loadState;
                                                    }
                                                }
                                            }
                                        }
                                        items = page.items;
                                        hasMore = page.hasMore;
                                        stale = page.stale;
                                    } while (!state.ANV(current, PagedListState.copy(loadState, items, previous.query,
                                            previous.cursor, hasMore, stale, previous.selection, previous.errorMessage)));
                                    break done;
                                }
                            // A SyncStatus that is not up to date triggers a full reload of
                            // spaces, run with the caller's continuation; an up-to-date status is
                            // ignored.
                            case 2:
                                if (!((SyncStatus) emitted).upToDate) {
                                    outcome = HatchSpacesDataSource.loadSpaces((HatchSpacesDataSource) target, continuation);
                                    break checkOutcome;
                                }
                                break done;
                            // The emitted value must be a String space id. The result goes back
                            // unchanged, so suspension of the refresh is passed straight up to the
                            // caller.
                            case 3:
                                return refreshSpace((String) emitted, continuation);
                            case 4:
                                // A suspended result is returned to the caller. Any other return
                                // value of invoke is dropped and Unit is returned instead.
                                outcome = ((SuspendHandler) target).invoke(emitted, continuation);
                                break checkOutcome;
                            case 5:
                                // Acts only on a value equal to RefreshSignal.INSTANCE. The
                                // enabled flag is read from the settings at the moment of
                                // emission, so switching it off stops later refreshes without
                                // resubscribing.
                                if (C4S.areEqual(emitted, RefreshSignal.INSTANCE)) {
                                    AutoRefreshController controller = (AutoRefreshController) target;
                                    if (((RefreshSettings) controller.settings.getValue()).enabled) {
                                        AutoRefreshController.refresh(controller);
                                    }
                                }
                                break done;
                            case 6:
                                {
                                    // Stores the emitted selection in the onboarding state and
                                    // leaves the other fields to the copy call.
                                    Iterable selected = (Iterable) emitted;
                                    ARP state = ((HatchOnboardingUiFlowViewModel) target).uiState;
                                    Object value;
                                    // Retries until the state update is applied.
                                    while (!state.ANV(value = state.getValue(),
                                            OnboardingUiState.copy(null, null, (OnboardingUiState) value, null, null, null, null,
                                            null, null, ReadOnlyCollections.toReadOnlyCollection(selected), null, 12287, false,
                                            false, false, false))) {}
                                    break done;
                                }
                            // Every emission dispatches the same action 9, whatever the value is.
                            case 7:
                                ((ActionDispatcher) target).dispatch(9);
                                break done;
                            // Same steps as case 0 with frame caseId 69, except that the emitted
                            // value itself is forwarded, and only when RuntimeHelpers.isTrue
                            // accepts it; other values finish at once with Unit.
                            case 8:
                                {
                                    StateCollectorContinuation collectorFrame;
                                    int label;
                                    if (continuation instanceof StateCollectorContinuation
                                            && (collectorFrame = (StateCollectorContinuation) continuation).caseId == 69
                                            && ((label = collectorFrame.label) & 0x80000000) != 0) {
                                        collectorFrame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        collectorFrame = StateCollectorContinuation.create(this, continuation, 69);
                                    }
                                    result = collectorFrame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = collectorFrame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    FlowCollector collector = (FlowCollector) target;
                                    if (RuntimeHelpers.isTrue(emitted)) {
                                        collectorFrame.label = 1;
                                        emitResult = collector.emit(emitted, collectorFrame);
                                        break checkResult;
                                    }
                                    break done;
                                }
                            // Runs the callback held in target once for each value that isTrue
                            // accepts; other values do nothing.
                            case 9:
                                if (RuntimeHelpers.isTrue(emitted)) {
                                    callback = (Function0) target;
                                    callback.invoke();
                                }
                                break done;
                            // The emitted value is ignored; each emission only resets the scroller
                            // held in target.
                            case 10:
                                ListScroller.reset(target);
                                break done;
                            // The longValue call only requires the value to be a Number, or it
                            // throws ClassCastException; the number itself is unused. A load with
                            // true is started only when the polling state shows no load in
                            // progress, so a tick that arrives during a load is skipped.
                            case 11:
                                {
                                    ((Number) emitted).longValue();
                                    PollingController controller = (PollingController) target;
                                    if (!((PollingState) controller.state.getValue()).loading) {
                                        PollingController.load(controller, true);
                                    }
                                    break done;
                                }
                            // Every emission scrolls the target to Integer.MAX_VALUE, whatever the
                            // value is.
                            case 12:
                                ((ListScroller) target).scrollTo(Integer.MAX_VALUE);
                                break done;
                            // The emitted value must be a Number, as in case 11. ticked is set
                            // before update runs, so update already sees the tick.
                            case 13:
                                {
                                    ((Number) emitted).longValue();
                                    TickHandler handler = (TickHandler) target;
                                    handler.ticked = true;
                                    TickHandler.update(handler);
                                    break done;
                                }
                            case 14:
                                {
                                    ((Number) emitted).longValue();
                                    // The emitted value must be a Number and is otherwise unused.
                                    // tryRefresh is called on the catalog state until it returns
                                    // true.
                                    ARP state = ((HatchConnectorCatalogRepository) target).catalogState;
                                    // Retries until the state update is applied.
                                    while (!StateUpdates.tryRefresh(state)) {}
                                    break done;
                                }
                            // Reacts to any RefreshSignal instance, whereas case 5 compares only
                            // with RefreshSignal.INSTANCE.
                            case 15:
                                if (emitted instanceof RefreshSignal) {
                                    ((HatchConnectedDevicesViewModel) target).refreshDevices();
                                }
                                break done;
                            case 16:
                                {
                                    // Replaces only the identity info in the UI state; profiles,
                                    // the loading flag, the error message and the selected id are
                                    // copied from the value read on each attempt.
                                    IdentityInfo info = (IdentityInfo) emitted;
                                    ARP state = ((HatchIdentityViewModel) target).uiState;
                                    Object current;
                                    IdentityUiState previous;
                                    do {
                                        Object value;
                                        current = value = state.getValue();
                                        previous = (IdentityUiState) value;
                                    } while (!state.ANV(current, IdentityUiState.copy(info, previous.profiles,
                                            previous.loading, previous.errorMessage, previous.selectedId)));
                                    break done;
                                }
                            // Each value that isTrue accepts triggers a connector refresh on the
                            // view model in target.
                            case 17:
                                if (RuntimeHelpers.isTrue(emitted)) {
                                    ((HatchConnectorPageViewModel) target).refreshConnectors();
                                }
                                break done;
                            case 18:
                                {
                                    // The second argument is true only when the initiator's name,
                                    // as given by BrowserTaskPresentation$Companion.nameOf, equals
                                    // "user".
                                    BrowserTaskPresentation presentation = (BrowserTaskPresentation) emitted;
                                    ((BrowserTaskListener) target)
                                            .onTaskUpdated(presentation.taskId,
                                            "user".equals(BrowserTaskPresentation$Companion.nameOf(presentation.initiator)));
                                    break done;
                                }
                            // Turns each desktop snapshot into a new DesktopScreenState holding
                            // the windows as a read-only list and the focus.
                            case 19:
                                {
                                    DesktopSnapshot snapshot = (DesktopSnapshot) emitted;
                                    DesktopViewModel model = (DesktopViewModel) target;
                                    // The generation counter is advanced and the pending job is
                                    // cancelled before the new screen state is stored with Ep7.
                                    model.generation.incrementAndGet();
                                    JobHelpers.cancel(model.pendingJob);
                                    ARP state = model.screenState;
                                    ReadOnlyList windows = ReadOnlyCollections.toReadOnlyList(snapshot.windows);
                                    DesktopFocus focus = snapshot.focus;
                                    C4S.A0Y(windows);
                                    DesktopScreenState screen = new DesktopScreenState();
                                    screen.windows = windows;
                                    screen.focus = focus;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    state.Ep7(screen);
                                    break done;
                                }
                            // A null value is ignored. A load is started only when the current UI
                            // state has a thread id and is neither sending nor loading.
                            case 20:
                                if (emitted != null) {
                                    EmailViewModel model = (EmailViewModel) target;
                                    nbm uiState = model.uiState;
                                    String threadId = ((EmailUiState) uiState.getValue()).threadId;
                                    if (threadId != null && !((EmailUiState) uiState.getValue()).sending
                                            && !((EmailUiState) uiState.getValue()).loading) {
                                        // The page index is read before the loading flag is set
                                        // and before the launch, and the launched block receives
                                        // that value.
                                        int pageIndex = model.pageIndex;
                                        ARP state = model.mutableUiState;
                                        Object current;
                                        Object value;
                                        // Rereads the mutable state and calls trySetLoading with
                                        // true until it reports success; only then is the load
                                        // block launched.
                                        do {
                                            current = value = state.getValue();
                                        } while (!EmailUiState.trySetLoading((EmailUiState) value, current, state, true));
                                        // EmailLoadBlock runs in the view model's scope, and emit
                                        // returns without waiting for it.
                                        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                                        RuntimeHelpers.launch(new EmailLoadBlock(model, threadId, null, pageIndex, 6), scope);
                                    }
                                }
                                break done;
                            // Every value sent to this case throws.
                            case 21:
                                throw RuntimeHelpers.unexpectedValue();
                            // Compares the new map of raw contact bytes with the previous one.
                            // Example: old {a: [1], b: [2]} and new {b: [3], c: [4]} give
                            // changedKeys in the order a, b, c: a because it was removed, b
                            // because its bytes differ, c because it is new. decoded holds every
                            // entry of the new map that deserializes, changed or not.
                            case 22:
                                {
                                    java.util.Map contacts = (java.util.Map) emitted;
                                    AbstractMap decoded = RuntimeHelpers.newHashMap();
                                    LinkedHashSet changedKeys = Factories.newLinkedHashSet();
                                    ContactMapSubscriptionImpl subscription = (ContactMapSubscriptionImpl) target;
                                    // First pass: any key present before but absent from the new
                                    // map counts as changed.
                                    Iterator iterator = RuntimeHelpers.entryIterator(subscription.contactBlobs);
                                    while (iterator.hasNext()) {
                                        java.util.Map.Entry entry = RuntimeHelpers.nextEntry(iterator);
                                        Object key = entry.getKey();
                                        entry.getValue();
                                        if (!contacts.containsKey(key)) {
                                            changedKeys.add(key);
                                        }
                                    }
                                    // Second pass: a key counts as changed when it is new or its
                                    // bytes differ by content, since Arrays.equals compares the
                                    // elements and not the array references.
                                    Iterator newIterator = RuntimeHelpers.entryIterator(contacts);
                                    while (newIterator.hasNext()) {
                                        java.util.Map.Entry entry = RuntimeHelpers.nextEntry(newIterator);
                                        Object key = entry.getKey();
                                        byte[] blob = (byte[]) entry.getValue();
                                        if (!subscription.contactBlobs.containsKey(key)
                                                || !Arrays.equals((byte[]) subscription.contactBlobs.get(key), blob)) {
                                            changedKeys.add(key);
                                        }
                                        // Every entry of the new map is deserialized, not only the
                                        // changed ones. A blob that fails is logged and left out
                                        // of decoded, but its key stays in changedKeys if the
                                        // comparison marked it.
                                        AppContact contact = subscription.deserializer.deserialize(blob);
                                        if (contact == null) {
                                            subscription.logger.e("ContactMapSubscriptionImpl",
                                                    "Failed to deserialize app contact model", null);
                                            continue;
                                        }
                                        decoded.put(key, contact);
                                    }
                                    // The previous map is replaced only after both passes have
                                    // read it; assigning earlier would make the comparisons run
                                    // against the new map itself.
                                    subscription.contactBlobs = contacts;
                                    subscription.listener.onContactsChanged(decoded, changedKeys);
                                    break done;
                                }
                            // Every emission runs the registration's onChange callback, whatever
                            // the value is.
                            case 23:
                                {
                                    callback = ((ChangeNotifier) target).registration.onChange;
                                    callback.invoke();
                                    break done;
                                }
                            case 24:
                                {
                                    ForwardingContinuation localFrame;
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (localFrame = (ForwardingContinuation) continuation).caseId == 49
                                            && ((label = localFrame.label) & 0x80000000) != 0) {
                                        localFrame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        localFrame = new ForwardingContinuation(this, continuation, 49);
                                    }
                                    result = localFrame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = localFrame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    FlowCollector collector = (FlowCollector) target;
                                    // The opposite of case 8: the value is forwarded to the
                                    // downstream collector in target only when isTrue does not
                                    // accept it, with frame caseId 49.
                                    if (!RuntimeHelpers.isTrue(emitted)) {
                                        localFrame.label = 1;
                                        emitResult = collector.emit(emitted, localFrame);
                                        break checkResult;
                                    }
                                    break done;
                                }
                            case 25:
                                {
                                    MediaPick pick = (MediaPick) emitted;
                                    // A null pick throws instead of being skipped.
                                    if (pick == null) {
                                        throw RuntimeHelpers.unexpectedValue();
                                    }
                                    MediaPickerController controller = (MediaPickerController) target;
                                    Medium medium = pick.medium;
                                    // The loaded medium is reported through a MediaLoadListener
                                    // that wraps a MediaCallback built with the controller and 50.
                                    MediaCallback onLoaded = new MediaCallback(controller, 50);
                                    MediaLoader.INSTANCE.load(controller.fragment.requireContext(), medium,
                                            controller.session, new MediaLoadListener(controller, onLoaded));
                                    break done;
                                }
                            case 26:
                                {
                                    LayerEvent event = (LayerEvent) emitted;
                                    // A LayerStateEvent updates the layer order, tab selection,
                                    // highlight, visibility, lock controls and title.
                                    // NoLayerEvent.INSTANCE is a no-op, and any other event
                                    // throws.
                                    if (event instanceof LayerStateEvent) {
                                        LayerControlsPresenter presenter = (LayerControlsPresenter) target;
                                        LayerStateEvent layerEvent = (LayerStateEvent) event;
                                        int drawableId = layerEvent.drawableId;
                                        int targetOrder = layerEvent.orderIndex;
                                        int selectedTab = layerEvent.tabIndex;
                                        boolean highlighted = layerEvent.highlighted;
                                        InteractiveDrawableContainer container = presenter.canvasHolder.container;
                                        // Layer reordering happens only when the drawable exists
                                        // and targetOrder lies within its group; otherwise the
                                        // order is left unchanged and no change listeners are
                                        // notified.
                                        DrawableLayer layer = container.findDrawable(drawableId);
                                        if (layer != null) {
                                            LayerItem item = (LayerItem) layer;
                                            // The layers of the item's group are copied into a
                                            // list in the order getGroupLayers returns them, and
                                            // their order values are collected in the same
                                            // sequence.
                                            ArrayList layers = ListHelpers.toArrayList(container.getGroupLayers(item.groupId));
                                            if (targetOrder >= 0 && targetOrder < layers.size()) {
                                                ArrayList orders = RuntimeHelpers.newArrayList();
                                                Iterator iterator = layers.iterator();
                                                while (iterator.hasNext()) {
                                                    BoxHelpers.addInt(orders, ((LayerItem) (DrawableLayer) iterator.next()).order);
                                                }
                                                // Example: a group [L0 order 5, L1 order 7, L2 order
                                                // 9] with L0 moved to targetOrder 2 gives orders [5,
                                                // 7, 9]. L0 takes 9, L0 leaves layers and 9 leaves
                                                // orders, which leaves [L1, L2] and [5, 7]. The loop
                                                // below then gives L1 5 and L2 7, so the same set of
                                                // order values is reused.
                                                Object newOrderValue = orders.get(targetOrder);
                                                C4S.A0J(newOrderValue);
                                                item.order = RuntimeHelpers.toInt(newOrderValue);
                                                layers.remove(layer);
                                                orders.remove(targetOrder);
                                                // The remaining layers take the remaining order values in sequence.
                                                int size = orders.size();
                                                for (int index = 0; index < size; index++) {
                                                    DrawableLayer other = (DrawableLayer) layers.get(index);
                                                    Object orderValue = orders.get(index);
                                                    C4S.A0J(orderValue);
                                                    int order = RuntimeHelpers.toInt(orderValue);
                                                    ((LayerItem) other).order = order;
                                                }
                                                // Listeners are notified and the container is
                                                // redrawn only after every affected layer has its
                                                // new order value.
                                                ListenerUtil.notifyChanged(container.changeListeners);
                                                container.invalidate();
                                            }
                                        }
                                        TabIndicator indicator = presenter.tabIndicator;
                                        // Tab selection is applied only when an indicator exists,
                                        // the index lies in [0, tabCount) and it differs from the
                                        // current selection.
                                        if (indicator != null && selectedTab >= 0 && selectedTab < indicator.tabCount) {
                                            int previousTab = indicator.selectedTab;
                                            if (previousTab != selectedTab) {
                                                indicator.selectedTab = selectedTab;
                                                IndicatorAnimations animations = indicator.animations;
                                                // Each tab's size animator sits at one less than
                                                // what positionOf returns, and expandedStates holds
                                                // at the same index whether that animator is moving
                                                // toward the expanded size.
                                                List animators = animations.sizeAnimators;
                                                int previousPosition = UiHelpers.positionOf(animators, previousTab);
                                                Boolean expanded = true;
                                                int previousIndex = previousPosition - 1;
                                                int currentIndex = UiHelpers.positionOf(animators, selectedTab) - 1;
                                                boolean running = ((Animator) animators.get(previousIndex)).isRunning();
                                                Boolean collapsed = BoxHelpers.boxedFalse();
                                                List previousStates;
                                                // Collapse the previously selected tab.
                                                if (running && RuntimeHelpers.isTrue(
                                                        (previousStates = animations.expandedStates).get(previousIndex))) {
                                                    // Used when the previous tab is still growing: the
                                                    // animation turns around from its current size, with
                                                    // a duration scaled by how far it has come. Example:
                                                    // expandedSize 40, collapsedSize 20 and a current
                                                    // size of 30 give (30 - 20) / (40 - 20) * 200 = 100
                                                    // ms.
                                                    int[] values = new int[2];
                                                    int from = values[0] = RuntimeHelpers.toInt(animatedValueAt(animators, previousIndex));
                                                    ValueAnimator animator = CastHelpers.animatorAt(animators, previousIndex);
                                                    int to = values[1] = animations.collapsedSize;
                                                    animator.setIntValues(values);
                                                    ValueAnimator restarted = CastHelpers.animatorAt(animators, previousIndex);
                                                    float end = to;
                                                    startWithDuration(restarted, animators, previousIndex,
                                                            (long) ((from - end) / (animations.expandedSize - end) * 200.0F));
                                                    previousStates.set(previousIndex, collapsed);
                                                } else if (!((Animator) animators.get(previousIndex)).isRunning()) {
                                                    CastHelpers.animatorAt(animators, previousIndex)
                                                            .setIntValues(animations.expandedSize, animations.collapsedSize);
                                                    startWithDuration(CastHelpers.animatorAt(animators, previousIndex), animators,
                                                            previousIndex, 100L);
                                                    previousStates = animations.expandedStates;
                                                    previousStates.set(previousIndex, collapsed);
                                                }
                                                List currentStates;
                                                // Expand the newly selected tab.
                                                if (((Animator) animators.get(currentIndex)).isRunning()
                                                        && !RuntimeHelpers.isTrue(
                                                        (currentStates = animations.expandedStates).get(currentIndex))) {
                                                    // Used when the newly selected tab is still
                                                    // shrinking: it turns around from its current size.
                                                    // Example: expandedSize 40, collapsedSize 20 and a
                                                    // current size of 25 give (40 - 25) / (40 - 20) *
                                                    // 200 = 150 ms.
                                                    int[] values = new int[2];
                                                    int from = values[0] = RuntimeHelpers.toInt(animatedValueAt(animators, currentIndex));
                                                    ValueAnimator animator = CastHelpers.animatorAt(animators, currentIndex);
                                                    int to = values[1] = animations.expandedSize;
                                                    animator.setIntValues(values);
                                                    ValueAnimator restarted = CastHelpers.animatorAt(animators, currentIndex);
                                                    float end = to;
                                                    startWithDuration(restarted, animators, currentIndex,
                                                            (long) ((end - from) / (end - animations.collapsedSize) * 200.0F));
                                                    currentStates.set(currentIndex, expanded);
                                                } else if (!((Animator) animators.get(currentIndex)).isRunning()) {
                                                    CastHelpers.animatorAt(animators, currentIndex)
                                                            .setIntValues(animations.collapsedSize, animations.expandedSize);
                                                    startWithDuration(CastHelpers.animatorAt(animators, currentIndex), animators,
                                                            currentIndex, 200L);
                                                    currentStates = animations.expandedStates;
                                                    currentStates.set(currentIndex, expanded);
                                                }
                                            }
                                        }
                                        // The highlight color is updated even when the selected
                                        // tab did not change, using color animators that are
                                        // indexed the same way as the size animators.
                                        TabIndicator highlightIndicator = presenter.tabIndicator;
                                        if (highlightIndicator != null) {
                                            IndicatorAnimations animations = highlightIndicator.animations;
                                            List animators = animations.colorAnimators;
                                            int position = UiHelpers.positionOf(animators, selectedTab);
                                            Boolean highlightedValue = true;
                                            int highlightIndex = position - 1;
                                            boolean running = ((Animator) animators.get(highlightIndex)).isRunning();
                                            String castMessage = StringTable.get(1);
                                            Boolean idle = BoxHelpers.boxedFalse();
                                            List states;
                                            // While the color animator is running, highlightStates
                                            // tells which color it is heading for. It is turned
                                            // around only when that target disagrees with
                                            // highlighted, and it restarts from the color it is
                                            // showing at that moment, over 100 ms.
                                            if (running) {
                                                states = animations.highlightStates;
                                                if (RuntimeHelpers.isTrue(states.get(highlightIndex)) || !highlighted) {
                                                    if (RuntimeHelpers.isTrue(states.get(highlightIndex)) && !highlighted) {
                                                        Object current = animatedValueAt(animators, highlightIndex);
                                                        CastHelpers.animatorAt(animators, highlightIndex)
                                                                .setObjectValues(ArrayHelpers.pair(current, animations.owner.idleColor));
                                                        startWithDuration(CastHelpers.animatorAt(animators, highlightIndex), animators,
                                                                highlightIndex, 100L);
                                                        states.set(highlightIndex, idle);
                                                    }
                                                } else {
                                                    Object current = animatedValueAt(animators, highlightIndex);
                                                    CastHelpers.animatorAt(animators, highlightIndex)
                                                            .setObjectValues(ArrayHelpers.pair(current, animations.owner.highlightColor));
                                                    startWithDuration(CastHelpers.animatorAt(animators, highlightIndex), animators,
                                                            highlightIndex, 100L);
                                                    states.set(highlightIndex, highlightedValue);
                                                }
                                            } else {
                                                // An idle animator restarts only when the color it
                                                // shows differs from the wanted one, and then over
                                                // 200 ms. If the color already matches, nothing
                                                // starts and the state list is left unchanged.
                                                int currentColor = RuntimeHelpers.toInt(animatedValueAt(animators, highlightIndex));
                                                TabIndicator owner = animations.owner;
                                                if (!highlighted) {
                                                    int color = owner.idleColor;
                                                    if (currentColor != color) {
                                                        Object current = animatedValueAt(animators, highlightIndex);
                                                        CastHelpers.animatorAt(animators, highlightIndex)
                                                                .setObjectValues(ArrayHelpers.pair(current, color));
                                                        startWithDuration(CastHelpers.animatorAt(animators, highlightIndex), animators,
                                                                highlightIndex, 200L);
                                                        states = animations.highlightStates;
                                                        states.set(highlightIndex, idle);
                                                    }
                                                } else {
                                                    int color = owner.highlightColor;
                                                    if (currentColor != color) {
                                                        Object current = animatedValueAt(animators, highlightIndex);
                                                        CastHelpers.animatorAt(animators, highlightIndex)
                                                                .setObjectValues(ArrayHelpers.pair(current, color));
                                                        startWithDuration(CastHelpers.animatorAt(animators, highlightIndex), animators,
                                                                highlightIndex, 200L);
                                                        states = animations.highlightStates;
                                                        states.set(highlightIndex, highlightedValue);
                                                    }
                                                }
                                            }
                                            // Every other tab fades back to the idle color.
                                            int animatorIndex = 0;
                                            // Any other tab not already showing the idle color
                                            // restarts from the color it is showing and fades to
                                            // idle over 200 ms, even if its animator was running,
                                            // and its highlight state becomes false.
                                            for (Object element : animators) {
                                                int next = animatorIndex + 1;
                                                // The negative-index check catches int overflow of
                                                // the running index before that index is used.
                                                if (animatorIndex < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw ErrorHelper.createAndThrow();
                                                }
                                                ValueAnimator animator = (ValueAnimator) element;
                                                if (animatorIndex != highlightIndex) {
                                                    Object animatedValue = animator.getAnimatedValue();
                                                    C4S.A0d(animatedValue, castMessage);
                                                    Number number = (Integer) animatedValue;
                                                    int intValue = number.intValue();
                                                    int idleColor = animations.owner.idleColor;
                                                    if (intValue != idleColor) {
                                                        animator.setObjectValues(ArrayHelpers.pair(number, idleColor));
                                                        animator.setDuration(200L);
                                                        animator.start();
                                                        animations.highlightStates.set(animatorIndex, idle);
                                                    }
                                                }
                                                animatorIndex = next;
                                            }
                                            // The indicator is invalidated only after all color
                                            // animators have their new targets.
                                            highlightIndicator.invalidateSelf();
                                        }
                                        // The visibility button's enabled look and the tint of its
                                        // mutated drawable both follow the event's visible flag.
                                        // mutate keeps the tint from reaching other users of the
                                        // same drawable.
                                        boolean visible = layerEvent.visible;
                                        LayerControlsPresenter.applyEnabled(Views.viewOf(presenter.visibilityButton), presenter, visible);
                                        Object value = presenter.visibilityButton.getValue();
                                        C4S.A0J(value);
                                        Drawable drawable = ((ImageView) value).getDrawable().mutate();
                                        C4S.A0J(drawable);
                                        LayerControlsPresenter.tint(drawable, presenter, visible);
                                        // Without lockInverted, a locked layer shows the lock icon
                                        // and an unlocked one the unlock icon; lockInverted swaps
                                        // the two. Either way, the button's enabled look and the
                                        // icon's tint follow locked itself.
                                        boolean locked = layerEvent.locked;
                                        boolean lockInverted = layerEvent.lockInverted;
                                        LayerControlsPresenter.applyEnabled(Views.viewOf(presenter.lockButton), presenter, locked);
                                        int iconRes = (lockInverted ? !locked : locked) ? R.drawable.instagram_lock_prism_outline_24
                                                : R.drawable.instagram_unlock_prism_outline_24;
                                        // getDrawable can return null. In that case no tint is
                                        // applied, and setImageDrawable below receives null, which
                                        // leaves the lock button without an image.
                                        Drawable icon = presenter.context.getDrawable(iconRes);
                                        if (icon != null) {
                                            Drawable mutated = icon.mutate();
                                            if (mutated != null) {
                                                LayerControlsPresenter.tint(mutated, presenter, locked);
                                            }
                                        }
                                        Object lockView = presenter.lockButton.getValue();
                                        C4S.A0J(lockView);
                                        ((ImageView) lockView).setImageDrawable(icon);
                                        ((TextView) presenter.titleLabel.getValue())
                                                .setText(presenter.context.getResources().getString(highlighted ? 2131970401 : 2131970400));
                                        // The title text is one of two string resources, chosen by
                                        // highlighted.
                                        break done;
                                    }
                                    if (!C4S.areEqual(event, NoLayerEvent.INSTANCE)) {
                                        throw RuntimeHelpers.unexpectedValue();
                                    }
                                    break done;
                                }
                            // Ignores the emitted value and forwards Boolean false to the
                            // downstream collector in target, using frame caseId 53.
                            case 29:
                                {
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (frame = (ForwardingContinuation) continuation).caseId == 53
                                            && ((label = frame.label) & 0x80000000) != 0) {
                                        frame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        frame = new ForwardingContinuation(this, continuation, 53);
                                    }
                                    result = frame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = frame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    downstream = (FlowCollector) target;
                                    forwarded = BoxHelpers.boxedFalse();
                                    break forward;
                                }
                            // Commits the pending edit only while the fragment's edit state is an
                            // ActiveEditState; any other state ignores the emission.
                            case 30:
                                {
                                    EditorFragment fragment = (EditorFragment) target;
                                    if (fragment.getEditState() instanceof ActiveEditState) {
                                        EditorFragment.commitEdit(fragment);
                                    }
                                    break done;
                                }
                            // The same check as case 30, but the pending edit is discarded instead
                            // of committed.
                            case 31:
                                {
                                    EditorFragment fragment = (EditorFragment) target;
                                    if (fragment.getEditState() instanceof ActiveEditState) {
                                        EditorFragment.discardEdit(fragment);
                                    }
                                    break done;
                                }
                            // On first entry the plain break leaves the switch without setting
                            // downstream, so control reaches the shared wrapping code after it.
                            // Frame caseId 55 tells this frame apart from those of the other
                            // forwarding cases.
                            case 32:
                                {
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (frame = (ForwardingContinuation) continuation).caseId == 55
                                            && ((label = frame.label) & 0x80000000) != 0) {
                                        frame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        frame = new ForwardingContinuation(this, continuation, 55);
                                    }
                                    result = frame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = frame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    // The frame chosen above is the one used for the shared
                                    // downstream emit; label 1 is set only there.
                                    break;
                                }
                            // Same as case 32 with frame caseId 57: the value is forwarded wrapped
                            // in a WrappedValue.
                            case 33:
                                {
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (frame = (ForwardingContinuation) continuation).caseId == 57
                                            && ((label = frame.label) & 0x80000000) != 0) {
                                        frame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        frame = new ForwardingContinuation(this, continuation, 57);
                                    }
                                    result = frame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = frame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    break;
                                }
                            // Same as case 32 with frame caseId 59.
                            case 34:
                                {
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (frame = (ForwardingContinuation) continuation).caseId == 59
                                            && ((label = frame.label) & 0x80000000) != 0) {
                                        frame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        frame = new ForwardingContinuation(this, continuation, 59);
                                    }
                                    result = frame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = frame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    break;
                                }
                            // Acts only while the editor is editing. A start event shows the
                            // overlay and starts the sticker animator if there is one. An end
                            // event pauses the animator only when it is PLAYING or STARTING, and
                            // then hides the overlay. Other events are ignored.
                            case 35:
                                {
                                    TextStickerEditor editor = (TextStickerEditor) target;
                                    if (editor.editing) {
                                        if (emitted instanceof EditStartedEvent) {
                                            Integer style = ViewAnimations.DEFAULT_STYLE;
                                            UiHelpers.showAnimated(editor.overlay, style, true);
                                            StickerAnimator animator = editor.stickerAnimator;
                                            if (animator != null) {
                                                animator.start();
                                            }
                                        } else if (emitted instanceof EditEndedEvent) {
                                            StickerAnimator animator = editor.stickerAnimator;
                                            if ((animator != null ? animator.getState() : null) == StateCodes.PLAYING
                                                    || (animator != null ? animator.getState() : null) == StateCodes.STARTING) {
                                                animator.pause();
                                            }
                                            ViewAnimations.hide(ViewAnimations.DEFAULT_STYLE, new View[]{editor.overlay}, true);
                                        }
                                    }
                                    break done;
                                }
                            // Only a value that isTrue rejects is handled. If either editor panel
                            // is open, that panel is closed and the editor stays active. If
                            // neither is open, an active editor is shut down.
                            case 36:
                                if (!RuntimeHelpers.isTrue(emitted)) {
                                    TextStickerEditor editor = (TextStickerEditor) target;
                                    PanelNavigator navigator = editor.panelNavigator;
                                    if (!navigator.isOpen(EditorPanel.PRIMARY) && !navigator.isOpen(EditorPanel.SECONDARY)) {
                                        // Shut-down order: both flags are cleared first, then the
                                        // overlay is hidden and the keyboard hidden, the editor is
                                        // removed as the animator's listener, and the keyboard is
                                        // released last. An editor that is not active is left
                                        // untouched.
                                        if (editor.active) {
                                            editor.active = false;
                                            editor.editing = false;
                                            ViewAnimations.hide(ViewAnimations.DEFAULT_STYLE, new View[]{editor.overlay}, true);
                                            KeyboardController keyboard = editor.keyboard;
                                            keyboard.setVisible(false);
                                            StickerAnimator animator = editor.stickerAnimator;
                                            if (animator != null) {
                                                animator.removeListener(editor);
                                            }
                                            keyboard.release();
                                        }
                                    } else {
                                        // A panel was open, so this value only closes it. A later
                                        // value that isTrue rejects, arriving with no panel open,
                                        // is the one that deactivates the editor.
                                        navigator.handle(ClosePanelAction.INSTANCE);
                                    }
                                }
                                break done;
                            case 37:
                                {
                                    TextStickerEditor editor = (TextStickerEditor) target;
                                    // Only a dismissal that arrives while editing is handled. The
                                    // edit is logged with the text buffer's contents before
                                    // editing is cleared, so a second dismissal event does
                                    // nothing.
                                    if (editor.editing && emitted instanceof EditDismissedEvent) {
                                        StickerLogger.get(editor.userSession)
                                                .logEdit(editor.entryPoint, editor.stickerModel.type, editor.textBuffer.toString());
                                        editor.editing = false;
                                        UserSession session = editor.userSession;
                                        StickerLogger.get(session).logEvent("delete text sticker");
                                        StickerLogger.get(session).logExitReason("exit with empty text");
                                        // After the delete and exit reason are logged, the
                                        // session's media tracker is updated with zeros.
                                        CreationSessions.get(session).mediaTracker.update(0, 0, 0);
                                    }
                                    break done;
                                }
                            // Forwards the selected item only when it is a TextSticker, and null
                            // for any other selection, using frame caseId 62.
                            case 38:
                                {
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (frame = (ForwardingContinuation) continuation).caseId == 62
                                            && ((label = frame.label) & 0x80000000) != 0) {
                                        frame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        frame = new ForwardingContinuation(this, continuation, 62);
                                    }
                                    result = frame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = frame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    downstream = (FlowCollector) target;
                                    forwarded = ((SelectionChange) emitted).selected;
                                    if (!(forwarded instanceof TextSticker)) {
                                        forwarded = null;
                                    }
                                    break forward;
                                }
                            // Forwards the focused item of each SelectionChange unchanged, using
                            // frame caseId 66.
                            case 39:
                                {
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (frame = (ForwardingContinuation) continuation).caseId == 66
                                            && ((label = frame.label) & 0x80000000) != 0) {
                                        frame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        frame = new ForwardingContinuation(this, continuation, 66);
                                    }
                                    result = frame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = frame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    downstream = (FlowCollector) target;
                                    forwarded = ((SelectionChange) emitted).focused;
                                    break forward;
                                }
                            // Same as case 39 but with frame caseId 68.
                            case 40:
                                {
                                    int label;
                                    if (continuation instanceof ForwardingContinuation
                                            && (frame = (ForwardingContinuation) continuation).caseId == 68
                                            && ((label = frame.label) & 0x80000000) != 0) {
                                        frame.label = label - Integer.MIN_VALUE;
                                    } else {
                                        frame = new ForwardingContinuation(this, continuation, 68);
                                    }
                                    result = frame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int resumeLabel = frame.label;
                                    if (resumeLabel != 0) {
                                        if (resumeLabel != 1) {
                                            throw RuntimeHelpers.illegalResumeState();
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    downstream = (FlowCollector) target;
                                    forwarded = ((SelectionChange) emitted).focused;
                                    break forward;
                                }
                            // Ids with no handler accept every value and return Unit without
                            // touching target.
                            default:
                                break done;
                        }
                        // Cases 32 to 34 forward the value wrapped.
                        ResultKt.throwOnFailure(result);
                        // Only cases 32 to 34 reach this point, and their frame is already
                        // assigned. A failure passed in with a fresh frame is rethrown before
                        // anything is forwarded.
                        downstream = (FlowCollector) target;
                        forwarded = new WrappedValue(emitted);
                    }
                    // The label is set before the downstream call so that a resume after
                    // suspension takes the label 1 branch of the owning case and does not forward
                    // the value twice.
                    frame.label = 1;
                    emitResult = downstream.emit(forwarded, frame);
                    break checkResult;
                }
                // Only the suspended marker is passed up; any other outcome becomes Unit.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break done;
            }
            // A downstream emit that suspended returns the marker so the caller waits. Its frame
            // is resumed later and finishes through the label 1 branch.
            if (emitResult == suspended) {
                return suspended;
            }
        }
        // Every path that completed without suspending ends here, whether it came from the first
        // run or from a resumed frame.
        return Unit.INSTANCE;
    }
}
