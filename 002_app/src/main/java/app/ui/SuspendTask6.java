/*
 * Runs one of fourteen suspendable bodies, chosen by kind, each acting on the captured receiver
 * with the captured long amount. create rebuilds an instance from the captured values for a new
 * continuation, and invoke starts that instance with Unit as its first resume value. invokeSuspend
 * switches on kind, and inside each body it uses label to tell a first entry (0) from a resume
 * after a suspending call. A suspending call that returns COROUTINE_SUSPENDED makes the method
 * return that marker at once, and the next call resumes at the step the label names. The bodies
 * cover timed callbacks, animations, a floating-button visibility session, chat-hub state updates,
 * an inbox subscription, draft auto-save and settings or permission loads; kind 9 launches a kind
 * 8 instance of this same class.
 */
package app.ui;

import X.ARP;
import X._2cf;
import X._2et;

import com.dalnera.barcelona.hatch.pin.BcnMuseFloatingButtonGraphQL;
import com.dalnera.barcelona.share.data.messaging.RecentTargetPromotionSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.data.logging.ClipsDraftDataLayerLogger;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

    /**
     * Suspend lambda whose body is chosen by {@code kind}; {@code receiver} and {@code amount}
     * are the values it captured.
     */
    public final class SuspendTask6 extends SuspendLambda2 implements SuspendFunction2 {
        /**
         * Resume point within the current body: 0 on first entry, set to 1 (or 2 in kinds 11 and
         * 12) just before each suspending call, so a resume skips the steps already done.
         */
        public int label;
        public final Object receiver;
        /**
         * Selects the body in invokeSuspend: 0 to 12 each have their own case, and any other value
         * runs the default body; create turns such values into 13.
         */
        public final int kind;
        /**
         * Meaning depends on kind: seconds in kinds 0, 6 and 7, milliseconds in 10 and 11, an
         * offset added in 1, a time threshold in 5, the request id compared in 2, and a
         * millisecond value reduced by 30 days in 9.
         */
        public final long amount;

        /**
         * The fields are assigned before super(2, continuation); 2 is the arity handed to the base
         * class, matching the two arguments invoke receives.
         */
        public SuspendTask6(Object receiver, _2cf continuation, int kind, long amount) {
            this.kind = kind;
            this.receiver = receiver;
            this.amount = amount;
            super(2, continuation);
        }

        /**
         * Ignores obj and returns a fresh instance carrying the same receiver and amount with the
         * new continuation; kinds 0 to 12 are copied as they are and any other kind becomes 13,
         * which still selects the default body.
         */
        @Override
        public final _2cf create(Object obj, _2cf continuation) {
            Object receiver;
            long amount;
            int kind;
            switch (this.kind) {
                case 0:
                    amount = this.amount;
                    receiver = this.receiver;
                    kind = 0;
                    break;
                case 1:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 1;
                    break;
                case 2:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 2;
                    break;
                case 3:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 3;
                    break;
                case 4:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 4;
                    break;
                case 5:
                    amount = this.amount;
                    receiver = this.receiver;
                    kind = 5;
                    break;
                case 6:
                    amount = this.amount;
                    receiver = this.receiver;
                    kind = 6;
                    break;
                case 7:
                    amount = this.amount;
                    receiver = this.receiver;
                    kind = 7;
                    break;
                case 8:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 8;
                    break;
                case 9:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 9;
                    break;
                case 10:
                    amount = this.amount;
                    receiver = this.receiver;
                    kind = 10;
                    break;
                case 11:
                    amount = this.amount;
                    receiver = this.receiver;
                    kind = 11;
                    break;
                case 12:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 12;
                    break;
                default:
                    receiver = this.receiver;
                    amount = this.amount;
                    kind = 13;
                    break;
            }
            return new SuspendTask6(receiver, continuation, kind, amount);
        }

        /**
         * Builds the instance through CollectionUtils4.createCoroutine and runs its body with
         * Unit, so the first pass sees label 0 and a non-failure result.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SuspendTask6) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Any throwable from a body passes through sneakyThrow, which rethrows it unchanged,
            // so checked exceptions need no declaration here.
            try {
                Object coroutineSingletons = obj;
                // Breaking to exit returns Unit; breaking to unexpected first rethrows a failure
                // carried by obj, then also returns Unit.
                exit:{
                    unexpected:{
                        Object invokeSuspend;
                        _2et coroutineSingletons2;
                        switch (this.kind) {
                            case 0: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                // On resume after the delay only the delay's result is checked, so
                                // the action still runs exactly once after the wait.
                                if (label != 0) {
                                    ResultUtils.throwOnFailure(obj);
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    // amount is in seconds: amount 5 gives a 5000 ms delay before
                                    // the action.
                                    final long n = amount * 1000L;
                                    label = 1;
                                    if (DelayHelper.delayFor(this, n) == coroutineSingletons2) {
                                        return coroutineSingletons2;
                                    }
                                }
                                ((ActionHolder) receiver).action.invoke();
                                // The action has run; the body finishes with Unit.
                                break exit;
                            }
                            case 1: {
                                invokeSuspend = _2et.COROUTINE_SUSPENDED;
                                // A resume after animateTo lands in unexpected, which rethrows a
                                // failed animation and otherwise returns Unit.
                                if (label != 0) {
                                    break unexpected;
                                }
                                ResultUtils.throwOnFailure(obj);
                                final Animator4 anAnimator4 = ((ScrollController) receiver).animator;
                                // The target is the animator's current offset value with amount
                                // added through OffsetValue.plus, so repeated runs move relative
                                // to wherever the animation stands now.
                                final long plus = OffsetValue.plus(((OffsetValue) anAnimator4.valueState.getValue()).value, amount);
                                final OffsetValue offsetValue = new OffsetValue(plus);
                                label = 1;
                                if (anAnimator4.animateTo(offsetValue, this) == invokeSuspend) {
                                    return invokeSuspend;
                                }
                                break exit;
                            }
                            // Sets up a visibility session for the request whose id is amount;
                            // each stage rechecks isActive so a newer request makes this one stop,
                            // and every exit clears pendingJob only while requestId still equals
                            // this request's id.
                            case 2: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                PrefsHelper prefsHelper;
                                long requestId;
                                Exception failure;
                                failed:{
                                    inactive:{
                                        TaskScope scope;
                                        FloatingButtonSession session;
                                        try {
                                            try {
                                                // label 1 means fetchVisibility suspended and
                                                // coroutineSingletons now holds its result, so the
                                                // code falls through to use it.
                                                if (label != 0) {
                                                    ResultUtils.throwOnFailure(obj);
                                                } else {
                                                    ResultUtils.throwOnFailure(obj);
                                                    prefsHelper = (PrefsHelper) receiver;
                                                    requestId = amount;
                                                    // A request that is no longer current does no work
                                                    // and goes straight to the inactive exit.
                                                    if (!PrefsHelper.isActive(prefsHelper, requestId)) {
                                                        break inactive;
                                                    }
                                                    final Function1 fetchVisibility = prefsHelper.fetchVisibility;
                                                    label = 1;
                                                    // fetchVisibility may suspend; its eventual result
                                                    // arrives as obj on resume and becomes the
                                                    // VisibilityResult read below.
                                                    coroutineSingletons = fetchVisibility.invoke(this);
                                                    if (coroutineSingletons == coroutineSingletons2) {
                                                        return coroutineSingletons2;
                                                    }
                                                }
                                                final VisibilityResult visibilityResult = (VisibilityResult) coroutineSingletons;
                                                prefsHelper = (PrefsHelper) receiver;
                                                requestId = amount;
                                                // Checked again because the request may have been
                                                // replaced while fetchVisibility was suspended.
                                                if (!PrefsHelper.isActive(prefsHelper, requestId)) {
                                                    break inactive;
                                                }
                                                final ARP visibilityFlow = prefsHelper.visibilityFlow;
                                                final Boolean visible = visibilityResult.visible;
                                                // The fetched visibility is published to
                                                // visibilityFlow before the session exists, so
                                                // observers see it even if session setup later
                                                // fails.
                                                visibilityFlow.Ep7(visible);
                                                scope = ((ScopedRepository) prefsHelper).scope;
                                                final BcnMuseFloatingButtonGraphQL graphQL = prefsHelper.floatingButtonGraphQL;
                                                // The numeric arguments to these constructors and to
                                                // ConfigLookup.get are passed through unchanged; the
                                                // callbacks capture requestId so they stay tied to
                                                // this request.
                                                final QueryProvider queryProvider = new QueryProvider(graphQL, 3);
                                                final RepositoryTask repositoryTask = new RepositoryTask(prefsHelper, null, 2);
                                                final RequestCallback requestCallback = new RequestCallback(prefsHelper, requestId, 11);
                                                final VisibilityCallback visibilityCallback = new VisibilityCallback(9, requestId, visibilityResult, prefsHelper);
                                                final ConfigValue config = ConfigLookup.get(497);
                                                // The session is filled field by field from the
                                                // parts built above, with the fetched visibility as
                                                // its initial value.
                                                session = new FloatingButtonSession();
                                                session.scope = scope;
                                                session.queryProvider = queryProvider;
                                                session.repositoryTask = repositoryTask;
                                                session.requestCallback = requestCallback;
                                                session.config = config;
                                                session.visibilityCallback = visibilityCallback;
                                                session.initialVisibility = visible;
                                                final StateValue initialState = StateDefaults.initial;
                                                // stateHolder starts at StateDefaults.initial and
                                                // stateFlow wraps that same holder, so both read one
                                                // state.
                                                session.stateFlow = CoroutineUtils.wrap(session.stateHolder = new StateBox(initialState));
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        } catch (Throwable t) {
                                            final PrefsHelper current = (PrefsHelper) receiver;
                                            if (current.requestId.get() == amount) {
                                                current.pendingJob = null;
                                            }
                                            throw t;
                                        }
                                        // A volatile write, which under the Java memory model
                                        // orders the session writes above before the stores that
                                        // follow.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        try {
                                            try {
                                                session.acquire();
                                                final java.util.Set listeners = prefsHelper.listeners;
                                                // Iterates a copy of listeners, so listeners added
                                                // or removed during the loop do not disturb the
                                                // iteration.
                                                for (ListenerEntry entry : (List<ListenerEntry>) CollectionCopier.toList(listeners)) {
                                                    final Closeable handle = session.acquire();
                                                    // Each entry gets a fresh handle from the session,
                                                    // kept only if the entry is still registered and
                                                    // this request is still active; otherwise the handle
                                                    // is closed at once so it is not left open.
                                                    if (listeners.contains(entry) && PrefsHelper.isActive(prefsHelper, requestId)) {
                                                        entry.handle = handle;
                                                        continue;
                                                    }
                                                    handle.close();
                                                }
                                                // The observer job is stored on prefsHelper so the
                                                // catch blocks below and later code can cancel it.
                                                prefsHelper.visibilityJob = CoroutineUtils.launchIn(
                                                        new SessionObserverTask(session, prefsHelper, null, 0, requestId), scope);
                                                final Boolean pending = prefsHelper.pending;
                                                // A pending value set before the session existed is
                                                // handed to the session together with its callback;
                                                // both are then cleared whether or not one was set.
                                                if (pending != null) {
                                                    session.applyPending(prefsHelper.pendingCallback, pending);
                                                }
                                                prefsHelper.pending = null;
                                                prefsHelper.pendingCallback = null;
                                                // The session is stored last, after listeners, the
                                                // observer and the pending value are in place.
                                                prefsHelper.session = session;
                                            } catch (CancellationException e) {
                                                final TaskHandle visibilityJob = prefsHelper.visibilityJob;
                                                if (visibilityJob != null) {
                                                    visibilityJob.cancel(null);
                                                }
                                                prefsHelper.visibilityJob = null;
                                                PrefsHelper.runCleanup(prefsHelper, new SessionCleanup(session, 40));
                                                throw e;
                                            } catch (Exception e) {
                                                final TaskHandle visibilityJob = prefsHelper.visibilityJob;
                                                if (visibilityJob != null) {
                                                    visibilityJob.cancel(null);
                                                }
                                                prefsHelper.visibilityJob = null;
                                                PrefsHelper.runCleanup(prefsHelper, new SessionCleanup(session, 40));
                                                failure = e;
                                                break failed;
                                            }
                                        } catch (Throwable t) {
                                            final PrefsHelper current = (PrefsHelper) receiver;
                                            if (current.requestId.get() == amount) {
                                                current.pendingJob = null;
                                            }
                                            throw t;
                                        }
                                        // Success path: clear pendingJob if no newer request has
                                        // replaced this one, then finish with Unit.
                                        if (prefsHelper.requestId.get() == requestId) {
                                            prefsHelper.pendingJob = null;
                                        }
                                        break exit;
                                    }
                                    // Inactive path: the request was superseded, so nothing is
                                    // published; only pendingJob is cleared if the id still
                                    // matches.
                                    if (prefsHelper.requestId.get() == requestId) {
                                        prefsHelper.pendingJob = null;
                                    }
                                    return Unit.INSTANCE;
                                }
                                PrefsHelper prefsHelper2;
                                long duration2;
                                Function1 markerCallback;
                                try {
                                    prefsHelper2 = (PrefsHelper) receiver;
                                    duration2 = amount;
                                    // A failure is logged and reported only while this request is
                                    // still active; otherwise markerCallback stays null and
                                    // nothing is invoked.
                                    if (PrefsHelper.isActive(prefsHelper2, duration2)) {
                                        Logger9.logError(
                                                         "BcnMuseFloatingButtonRepository", "Failed to initialize visibility", failure);
                                        // The pending callback is taken before pending and
                                        // pendingCallback are cleared, so it can still be invoked
                                        // after the state is reset.
                                        markerCallback = prefsHelper2.pendingCallback;
                                        prefsHelper2.pending = null;
                                        prefsHelper2.pendingCallback = null;
                                        // version is incremented and the new value is published on
                                        // versionFlow; version 4 becomes 5.
                                        prefsHelper2.versionFlow.Ep7(ComposeUtils2.boxLong(prefsHelper2.version += 1L));
                                    } else {
                                        markerCallback = null;
                                    }
                                } catch (Throwable t) {
                                    final PrefsHelper current = (PrefsHelper) receiver;
                                    if (current.requestId.get() == amount) {
                                        current.pendingJob = null;
                                    }
                                    throw t;
                                }
                                // pendingJob is cleared before the callback runs, so the callback
                                // sees no job pending for this request.
                                if (prefsHelper2.requestId.get() == duration2) {
                                    prefsHelper2.pendingJob = null;
                                }
                                // The saved callback runs through HashUtils3.invokeSafely after
                                // all state changes above are done.
                                if (markerCallback != null) {
                                    HashUtils3.invokeSafely(markerCallback);
                                }
                                break exit;
                            }
                            case 3: {
                                invokeSuspend = _2et.COROUTINE_SUSPENDED;
                                if (label != 0) {
                                    break unexpected;
                                }
                                ResultUtils.throwOnFailure(coroutineSingletons);
                                final Animator4 anAnimator4 = (Animator4) receiver;
                                // The target is the current value plus 0.6 times the value
                                // fractionA derives from amount; a current value of 10 with a
                                // fraction of 2 gives 11.2.
                                final float n2 = HashUtils3.fractionA(amount);
                                final Float boxedFloat = ImageUrlFactory.toBoxedFloat(Animator4.currentValue(anAnimator4) + 0.6f * n2);
                                label = 1;
                                if (anAnimator4.animateTo(boxedFloat, this) == invokeSuspend) {
                                    return invokeSuspend;
                                }
                                break exit;
                            }
                            case 4: {
                                invokeSuspend = _2et.COROUTINE_SUSPENDED;
                                // Differs from kind 3 only in using fractionB for the step.
                                if (label != 0) {
                                    break unexpected;
                                }
                                ResultUtils.throwOnFailure(coroutineSingletons);
                                final Animator4 anAnimator4 = (Animator4) receiver;
                                final float n3 = HashUtils3.fractionB(amount);
                                final Float boxedFloat2 = ImageUrlFactory.toBoxedFloat(Animator4.currentValue(anAnimator4) + 0.6f * n3);
                                label = 1;
                                if (anAnimator4.animateTo(boxedFloat2, this) == invokeSuspend) {
                                    return invokeSuspend;
                                }
                                break exit;
                            }
                            case 5: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                // On resume after a tick the clock is refreshed before the loop
                                // condition is checked again.
                                if (label != 0) {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                    ((Clock2) receiver).setTime(ComposerFlags.currentTimeSeconds());
                                } else {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                }
                                // Waits tick by tick until the clock's time exceeds amount: with
                                // amount 100 and a time of 98, it keeps waiting until setTime
                                // stores 101 or more.
                                while (((Clock2) receiver).getTime() <= amount) {
                                    label = 1;
                                    // Each iteration suspends until the next tick; the clock is
                                    // updated after the tick and the condition is rechecked.
                                    if (DelayHelper.awaitTick(this) == coroutineSingletons2) {
                                        return coroutineSingletons2;
                                    }
                                    ((Clock2) receiver).setTime(ComposerFlags.currentTimeSeconds());
                                }
                                break exit;
                            }
                            case 6: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                if (label != 0) {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                } else {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                    final long duration3 = amount;
                                    // A delay below 1 second is raised to 1: amount 0 or -3 waits
                                    // 1000 ms, amount 4 waits 4000 ms.
                                    final long toMillis = TimeUnit.SECONDS.toMillis((duration3 < 1L) ? 1L : duration3);
                                    label = 1;
                                    if (DelayHelper.delayFor(this, toMillis) == coroutineSingletons2) {
                                        return coroutineSingletons2;
                                    }
                                }
                                final LiveChatHubViewModel liveChatHubViewModel = (LiveChatHubViewModel) receiver;
                                // The expiry job has finished its wait, so the view model's
                                // reference to it is dropped first.
                                liveChatHubViewModel.expiryJob = null;
                                // The state is rebuilt only while the hub is not loaded and live
                                // chats are enabled; otherwise the body just ends.
                                if (!liveChatHubViewModel.liveChatHubLoad.isLoaded() && liveChatHubViewModel.liveChatsEnabled) {
                                    final HostingHeroData buildSelectedItem = LiveChatHubViewModel.buildSelectedItem(liveChatHubViewModel, liveChatHubViewModel.selectedItems);
                                    final ARP stateFlow = liveChatHubViewModel.stateFlow;
                                    Object value;
                                    ChatFilterState chatFilterState;
                                    SettingsState2 resolve;
                                    // Loops while ANV returns false for the value read and the
                                    // rebuilt copy, so a state that changed between the read and
                                    // ANV is read again and rebuilt from the new value.
                                    do {
                                        value = stateFlow.getValue();
                                        chatFilterState = (ChatFilterState) value;
                                        final SettingsState2 settingsState = chatFilterState.settingsState;
                                        // With no settings state there is nothing to resolve, and
                                        // the copy carries a null resolved state.
                                        if (settingsState != null) {
                                            final boolean b = CollectionUtils4.containsSelected(liveChatHubViewModel.selectedItems, liveChatHubViewModel.inboxRepository.pendingFlow.getValue());
                                            resolve = SettingsResolver.resolve(settingsState, new FilterStateCallback(4, chatFilterState, liveChatHubViewModel), false, b);
                                        } else {
                                            resolve = null;
                                        }
                                    } while (!stateFlow.ANV(value,
                                            ChatFilterState.copyWith(chatFilterState, buildSelectedItem, resolve,
                                                    LiveChatHubViewModel.buildBadgeState(resolve, liveChatHubViewModel, chatFilterState.items), 0, -1, 13)));
                                }
                                break exit;
                            }
                            case 7: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                if (label != 0) {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                } else {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                    final long duration4 = amount;
                                    // Same delay rule as kind 6: at least 1 second, otherwise
                                    // amount seconds.
                                    final long toMillis2 = TimeUnit.SECONDS.toMillis((duration4 < 1L) ? 1L : duration4);
                                    label = 1;
                                    if (DelayHelper.delayFor(this, toMillis2) == coroutineSingletons2) {
                                        return coroutineSingletons2;
                                    }
                                }
                                final LiveChatHubViewModel liveChatHubViewModel2 = (LiveChatHubViewModel) receiver;
                                final ARP stateFlow = liveChatHubViewModel2.stateFlow;
                                final ThreadSnapshot threadSnapshot = ((ChatFilterState) stateFlow.getValue()).threadSnapshot;
                                // The count before the update starts at 1 if a highlight is set,
                                // else 0, and is then passed through listSizePlus with the unread
                                // and then the request section entries.
                                final int highlightCount = CollectionUtils4.isSet(threadSnapshot.highlight) ? 1 : 0;
                                final int listSizePlus = ModifierChain2.listSizePlus(threadSnapshot.unreadSection.entries, highlightCount);
                                final int listSizePlus2 = ModifierChain2.listSizePlus(threadSnapshot.requestSection.entries, listSizePlus);
                                Object value2;
                                ChatFilterState chatFilterState2;
                                ChatItems items;
                                // Rebuilds the badge state from the latest settings and items,
                                // retrying the same way as in kind 6 while ANV returns false.
                                do {
                                    value2 = stateFlow.getValue();
                                    chatFilterState2 = (ChatFilterState) value2;
                                    items = chatFilterState2.items;
                                }
                                while (!stateFlow.ANV(value2, ChatFilterState.withFilterState(chatFilterState2,
                                        LiveChatHubViewModel.buildBadgeState(chatFilterState2.settingsState, liveChatHubViewModel2, items))));
                                final ThreadSnapshot threadSnapshot2 = ((ChatFilterState) stateFlow.getValue()).threadSnapshot;
                                final int highlightCount2 = CollectionUtils4.isSet(threadSnapshot2.highlight) ? 1 : 0;
                                final int listSizePlus3 = ModifierChain2.listSizePlus(threadSnapshot2.unreadSection.entries, highlightCount2);
                                // The same count is taken after the update; only when it is now
                                // smaller than before is a tooltip refresh scheduled.
                                if (ModifierChain2.listSizePlus(threadSnapshot2.requestSection.entries, listSizePlus3) < listSizePlus2) {
                                    LiveChatHubViewModel.scheduleTooltipRefresh(liveChatHubViewModel2);
                                }
                                // The attachment expiry is scheduled after the update whether or
                                // not the count dropped.
                                LiveChatHubViewModel.scheduleAttachmentExpiry(liveChatHubViewModel2);
                                break exit;
                            }
                            case 8: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                // Any label other than 0 is the resume after subscribe; its result
                                // is returned as the body's result once a failure is ruled out.
                                switch (label) {
                                    default: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        return coroutineSingletons;
                                    }
                                    case 0: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        final MDCoreSubscriptionServiceImpl subscriptionService = SubscriptionProvider.forSession(((SessionScope) receiver).session);
                                        final long since = amount;
                                        label = 1;
                                        // The result of subscribe, suspended marker or not, is
                                        // handed to the check after the switch, which returns it
                                        // as it is.
                                        invokeSuspend = subscriptionService.subscribe("INBOX", this, since);
                                        break;
                                    }
                                }
                                break;
                            }
                            case 9: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                // As in kind 8, a resume returns the awaited result once a failure
                                // is ruled out.
                                switch (label) {
                                    default: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        return coroutineSingletons;
                                    }
                                    case 0: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        final SessionScope session = ((RecentTargetPromotionSession) receiver).session;
                                        // 30 days in milliseconds
                                        final long n4 = amount - 2592000000L;
                                        label = 1;
                                        final TaskScope scope = session.scope;
                                        // Launches a kind 8 instance on the session's scope with
                                        // the io dispatcher and passes this continuation to A0E on
                                        // the launched job; amount 3,000,000,000 gives 408,000,000
                                        // as the value passed to subscribe.
                                        invokeSuspend = CoroutineLauncher.launch(DispatchersHolder.io, new SuspendTask6(session, null, 8, n4), scope).A0E(this);
                                        break;
                                    }
                                }
                                break;
                            }
                            case 10: {
                                coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                                if (label != 0) {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                } else {
                                    ResultUtils.throwOnFailure(coroutineSingletons);
                                    // Unlike kind 0, amount is used as milliseconds without
                                    // conversion.
                                    final long n5 = amount;
                                    label = 1;
                                    if (DelayHelper.delayFor(this, n5) == coroutineSingletons2) {
                                        return coroutineSingletons2;
                                    }
                                }
                                // After the wait the receiver is marked ready, and the body
                                // returns Unit directly.
                                LambdaFactory.setReady(receiver, true);
                                return Unit.INSTANCE;
                            }
                            case 11: {
                                invokeSuspend = _2et.COROUTINE_SUSPENDED;
                                // Two suspension points: label 1 resumes after the delay, label 2
                                // after the save, and label 2 falls to unexpected, which checks
                                // the save's result and returns Unit.
                                switch (label) {
                                    default: {
                                        break unexpected;
                                    }
                                    case 0: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        final long n6 = amount;
                                        label = 1;
                                        if (DelayHelper.delayFor(this, n6) == invokeSuspend) {
                                            return invokeSuspend;
                                        }
                                        break;
                                    }
                                    case 1: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        break;
                                    }
                                }
                                final ClipsDraftRepository clipsDraftRepository = (ClipsDraftRepository) receiver;
                                final SchematizedClipsDraft currentDraft = clipsDraftRepository.getCurrentDraft();
                                // Nothing is saved when there is no current draft or its session
                                // id equals null.
                                if (currentDraft == null || Preconditions.areEqual(currentDraft.clipsSessionId, null)) {
                                    break exit;
                                }
                                // The event id is computed from the draft's session id and passed
                                // to saveDraft along with the regular save mode.
                                final int logEventId = ClipsDraftDataLayerLogger.logEventId(Constants2.sourceId, StringTable5.getString(560), "maybeAutoSaveOnUpdate", currentDraft.clipsSessionId);
                                final SaveMode regular = SaveMode.REGULAR;
                                label = 2;
                                if (ClipsDraftRepository.saveDraft(null, clipsDraftRepository, regular, currentDraft, this, logEventId) == invokeSuspend) {
                                    return invokeSuspend;
                                }
                                break exit;
                            }
                            case 12: {
                                invokeSuspend = _2et.COROUTINE_SUSPENDED;
                                // label 1 resumes after the yield and continues to the update;
                                // label 2 resumes after the update and ends through unexpected.
                                switch (label) {
                                    default: {
                                        break unexpected;
                                    }
                                    case 0: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        label = 1;
                                        // Yields once so other pending work can run before the
                                        // settings update.
                                        if (DelayHelper.yieldNow(this) == invokeSuspend) {
                                            return invokeSuspend;
                                        }
                                        break;
                                    }
                                    case 1: {
                                        ResultUtils.throwOnFailure(coroutineSingletons);
                                        break;
                                    }
                                }
                                final HatchConnectorPageViewModel hatchConnectorPageViewModel = (HatchConnectorPageViewModel) receiver;
                                final long amount2 = amount;
                                label = 2;
                                // Starts the settings update for amount on the view model; the
                                // false flags and null argument are passed unchanged.
                                if (HatchConnectorPageViewModel.updateSettings(hatchConnectorPageViewModel, null, this, amount2, false, false) == invokeSuspend) {
                                    return invokeSuspend;
                                }
                                break exit;
                            }
                            // Kind 13 and any other value outside 0 to 12: loads permissions for
                            // amount, and a resume is handled through unexpected.
                            default: {
                                invokeSuspend = _2et.COROUTINE_SUSPENDED;
                                if (label != 0) {
                                    break unexpected;
                                }
                                ResultUtils.throwOnFailure(coroutineSingletons);
                                final HatchRecipientPermissionsViewModel hatchRecipientPermissionsViewModel = (HatchRecipientPermissionsViewModel) receiver;
                                final long amount3 = amount;
                                label = 1;
                                if (HatchRecipientPermissionsViewModel.loadPermissions(hatchRecipientPermissionsViewModel, this, amount3) == invokeSuspend) {
                                    return invokeSuspend;
                                }
                                break exit;
                            }
                        }
                        // Reached only from kinds 8 and 9 on first entry, which return the
                        // suspended marker or the call's result as it is.
                        if (invokeSuspend == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                        return invokeSuspend;
                    }
                    // Resumes that need no further step end here: a failure carried by obj is
                    // rethrown, otherwise Unit is returned.
                    ResultUtils.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown as it is;
            // the RuntimeException return type only lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }
