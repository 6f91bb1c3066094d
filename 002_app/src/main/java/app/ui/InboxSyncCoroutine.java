/*
 * Runs one of eight coroutine bodies, chosen by the kind field fixed at construction. They are: a
 * repeating cycle of animation, launched blocks and fixed delays; a streamed subscription for
 * inbox setting updates; a thread list load for a folder and filter; a topic membership check that
 * may refresh a feed; collage bitmap loading; handling of an in-app browser result; opening a URL
 * read from the clipboard; and adding a keyed entry to a map state. Each constructor stores its
 * captured values in numbered slots, create makes a fresh copy per run, and invoke starts that
 * copy. invokeSuspend is a resumable state machine: label records where a body suspended, and the
 * slots carry its locals until the caller resumes it with the suspended call's result.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.PandoRealtimeInfoJNI;
import com.dalnera.barcelona.hatch.inbox.BcnMuseGraphQLInboxSettingServer;
import com.dalnera.barcelona.hatch.inbox.TextAppMessagingMuseInboxStore;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.assetpicker.drawable.collage.AnimatedCollageDrawable;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSubscriptionImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Suspend block shared by several coroutines; {@code kind} selects which body runs.
 */
public final class InboxSyncCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * slot1 to slot7 have no fixed meaning. Per kind they hold captured inputs, the value passed
     * to create, or locals saved before a suspension. A slot may only be read by the branch of the
     * kind that filled it, and changing one constructor's slot layout means changing create and
     * that kind's branch together.
     */
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public Object slot4;
    public Object slot5;
    public Object slot6;
    public Object slot7;
    /**
     * Resume point of the state machine: 0 on the first call, then set to a kind-specific step
     * number just before each suspending call so the next invokeSuspend jumps back to the right
     * place.
     */
    public int label;
    /**
     * 0 to 6 select the matching case in create and invokeSuspend; every other value, including
     * the 7 set by the entry constructor, runs the default branches.
     */
    public final int kind;

    /**
     * Builds the keyed-entry body: entry goes to slot1, the entries map state to slot2, the
     * pending-key state to slot3 and the loader to slot4.
     */
    public InboxSyncCoroutine(MutableState entries, MutableState pendingKeys, EntryLoader loader, KeyedEntry entry,
            CoroutineContinuation completion) {
        super(2, completion);
        this.kind = 7;
        this.slot1 = entry;
        this.slot4 = loader;
        this.slot2 = entries;
        this.slot3 = pendingKeys;
    }

    /**
     * Shared constructor whose argument order is not slot order: third goes to slot4, fourth to
     * slot5, fifth to slot6 and sixth to slot3. create relies on this by passing its copies in the
     * order slot1, slot2, slot4, slot5, slot6, slot3, so the two must change together.
     */
    public InboxSyncCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            CoroutineContinuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.slot3 = sixth;
        this.slot1 = first;
        this.slot4 = third;
        this.slot6 = fifth;
        this.slot2 = second;
        this.slot5 = fourth;
    }

    /**
     * Thread list body: onThreads in slot1 receives the result, folder in slot2, the
     * latest-threads reference in slot3, filter in slot4, the optional subscription in slot5 and
     * the provider in slot7.
     */
    public InboxSyncCoroutine(BcnMergedDataProvider provider, ThreadFolder folder, ThreadFilter filter,
            MDCoreThreadListSubscriptionImpl subscription, AtomicReference latestThreads,
            CoroutineContinuation completion, TwoArgFunction onThreads) {
        super(2, completion);
        this.kind = 2;
        this.slot7 = provider;
        this.slot4 = filter;
        this.slot2 = folder;
        this.slot3 = latestThreads;
        this.slot5 = subscription;
        this.slot1 = onThreads;
    }

    /**
     * Collage body: the media list goes to slot1 and the drawable to slot3; slot2 is left for the
     * launch scope that create adds.
     */
    public InboxSyncCoroutine(AnimatedCollageDrawable drawable, List media, CoroutineContinuation completion) {
        super(2, completion);
        this.kind = 4;
        this.slot3 = drawable;
        this.slot1 = media;
    }

    /**
     * Inbox subscription body: only the store is captured, in slot7, because slot1 receives the
     * scope from create.
     */
    public InboxSyncCoroutine(TextAppMessagingMuseInboxStore store, CoroutineContinuation completion) {
        super(2, completion);
        this.kind = 1;
        this.slot7 = store;
    }

    /**
     * Topic body: entry point in slot1, topic in slot2, feed kind in slot3, availability state in
     * slot4, use case in slot5, session in slot6 and repository in slot7.
     */
    public InboxSyncCoroutine(MutableState availability, TopicInfo topic, TopicCommunityUseCase useCase,
            YourFeedsRepository repository, FeedEntryPoint entryPoint, FeedKind feedKind, UserSession session,
            CoroutineContinuation completion) {
        super(2, completion);
        this.kind = 3;
        this.slot5 = useCase;
        this.slot2 = topic;
        this.slot6 = session;
        this.slot7 = repository;
        this.slot1 = entryPoint;
        this.slot3 = feedKind;
        this.slot4 = availability;
    }

    /**
     * Returns a new instance that carries the same captured values, so each run starts with label
     * 0 and its own slots. The value argument is kept only for kinds 0, 1, 4, 5 and 6, each in the
     * slot its body reads it from; kinds 2, 3 and the default drop it.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        Object forSlot3;
        Object forSlot1;
        Object forSlot2;
        Object forSlot4;
        Object forSlot6;
        Object forSlot5;
        int copyKind;
        // Kinds 0, 5 and 6 only gather their six slots here and share one construction at the end
        // of the method; all other kinds return from inside their case.
        switch (this.kind) {
            case 0:
                forSlot3 = this.slot3;
                forSlot1 = this.slot1;
                forSlot2 = this.slot2;
                forSlot4 = this.slot4;
                forSlot6 = this.slot6;
                forSlot5 = this.slot5;
                copyKind = 0;
                break;
            // The value goes into slot1, where the inbox body reads its launch scope.
            case 1: {
                TextAppMessagingMuseInboxStore store = (TextAppMessagingMuseInboxStore) this.slot7;
                InboxSyncCoroutine copy = new InboxSyncCoroutine(store, completion);
                copy.slot1 = value;
                return copy;
            }
            case 2: {
                BcnMergedDataProvider provider = (BcnMergedDataProvider) this.slot7;
                ThreadFilter filter = (ThreadFilter) this.slot4;
                ThreadFolder folder = (ThreadFolder) this.slot2;
                AtomicReference latestThreads = (AtomicReference) this.slot3;
                MDCoreThreadListSubscriptionImpl subscription = (MDCoreThreadListSubscriptionImpl) this.slot5;
                TwoArgFunction onThreads = (TwoArgFunction) this.slot1;
                return new InboxSyncCoroutine(provider, folder, filter, subscription, latestThreads, completion,
                        onThreads);
            }
            case 3: {
                TopicCommunityUseCase useCase = (TopicCommunityUseCase) this.slot5;
                TopicInfo topic = (TopicInfo) this.slot2;
                UserSession session = (UserSession) this.slot6;
                YourFeedsRepository repository = (YourFeedsRepository) this.slot7;
                FeedEntryPoint entryPoint = (FeedEntryPoint) this.slot1;
                FeedKind feedKind = (FeedKind) this.slot3;
                MutableState availability = (MutableState) this.slot4;
                return new InboxSyncCoroutine(availability, topic, useCase, repository, entryPoint, feedKind, session,
                        completion);
            }
            // The value goes into slot2, which the collage body reads as the scope for its
            // parallel loads.
            case 4: {
                AnimatedCollageDrawable drawable = (AnimatedCollageDrawable) this.slot3;
                List media = (List) this.slot1;
                InboxSyncCoroutine copy = new InboxSyncCoroutine(drawable, media, completion);
                copy.slot2 = value;
                return copy;
            }
            case 5:
                forSlot3 = this.slot3;
                forSlot1 = this.slot1;
                forSlot4 = this.slot4;
                forSlot6 = this.slot6;
                forSlot2 = this.slot2;
                forSlot5 = this.slot5;
                copyKind = 5;
                break;
            case 6:
                forSlot3 = this.slot3;
                forSlot4 = this.slot4;
                forSlot1 = this.slot1;
                forSlot6 = this.slot6;
                forSlot2 = this.slot2;
                forSlot5 = this.slot5;
                copyKind = 6;
                break;
            // The entry body ignores value and rebuilds from its four captured slots.
            default: {
                KeyedEntry entry = (KeyedEntry) this.slot1;
                EntryLoader loader = (EntryLoader) this.slot4;
                MutableState entries = (MutableState) this.slot2;
                MutableState pendingKeys = (MutableState) this.slot3;
                return new InboxSyncCoroutine(entries, pendingKeys, loader, entry, completion);
            }
        }
        // Arguments follow the shared constructor's order, so each gathered value lands back in
        // the slot it was read from. Example: forSlot3, passed last as sixth, is stored into slot3
        // again.
        InboxSyncCoroutine copy = new InboxSyncCoroutine(forSlot1, forSlot2, forSlot4, forSlot5, forSlot6, forSlot3,
                completion, copyKind);
        copy.slot7 = value;
        return copy;
    }

    /**
     * The instance returned by CommonUtils.createFor is cast to this class and started at once
     * with Unit as the resume value, so label 0 runs before anything can suspend.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InboxSyncCoroutine) CommonUtils.createFor(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the body is waiting on a suspending call. Otherwise it
     * returns the body's result, which is Unit for every kind except 4, which returns the loaded
     * bitmap list.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable escaping a branch leaves through rethrow unchanged, so checked exceptions
        // need no declaration.
        try {
            Object outcome = result;
            MessageHost messageHost;
            Context context;
            MessageStyle messageStyle;
            int messageId;
            switch (this.kind) {
                // Never completes normally: every cycle runs the animation, launches the blocks
                // and waits 1500 ms, launches again and waits another 1500 ms, runs the scoped
                // block, then waits 600 ms. That is 3600 ms of fixed delay per cycle plus the
                // animation and block time, and it ends only by suspension or a thrown failure.
                case 0: {
                    LaunchScope scope = (LaunchScope) this.slot7;
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    // Resume points: 1 after the animation, 2 after the long pause, 3 after the first pause of a
                    // cycle, 4 after the scoped block, 5 after the short pause.
                    cycleStart: {
                        // A fresh start (label 0) passes none of the step checks, so
                        // throwOnFailure runs and control breaks straight to the animation step.
                        if (step != 1) {
                            if (step == 2) {
                                ResultChecks.throwOnFailure(result);
                                break cycleStart;
                            }
                            animate: {
                                if (step != 3) {
                                    if (step != 4) {
                                        ResultChecks.throwOnFailure(result);
                                        break animate;
                                    }
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    Object first = this.slot5;
                                    Object second = this.slot4;
                                    // This path is reached only when resuming at step 3, after the
                                    // first pause of a cycle; it runs the same scoped block the
                                    // loop body runs.
                                    DualValueSuspendBlock block = new DualValueSuspendBlock(first, second, null, 12);
                                    this.slot7 = scope;
                                    this.label = 4;
                                    if (ScopedRunner.runScoped(this, block) == suspended) {
                                        return suspended;
                                    }
                                }
                                // Steps 3 and 4 both continue here, so a resume after the scoped
                                // block goes directly to the 600 ms pause.
                                this.slot7 = scope;
                                this.label = 5;
                                if (Delays.delay(this, 600L) == suspended) {
                                    return suspended;
                                }
                            }
                            // The animation target is read fresh from BoxedFloats on every cycle
                            // rather than kept in a slot.
                            AnimatedFloat animated = (AnimatedFloat) this.slot3;
                            Float target = BoxedFloats.targetValue();
                            this.slot7 = scope;
                            this.label = 1;
                            if (animated.animateTo(target, this) == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultChecks.throwOnFailure(result);
                        }
                        // Launched without waiting, so the animation in slot3 and the block over
                        // slot2 run beside this coroutine during the following delay.
                        Object shownValue = this.slot2;
                        SingleValueLaunchBlock showBlock = new SingleValueLaunchBlock(shownValue, null, 43);
                        EmptyLaunchContext launchContext = EmptyLaunchContext.INSTANCE;
                        Launcher.launch(launchContext, showBlock, scope);
                        MergedLaunchCoroutine.launch(this.slot3, launchContext, scope, 25);
                        this.slot7 = scope;
                        this.label = 2;
                        // The scope is written back to slot7 before every suspension because slot7
                        // is the only place this branch reads it from on resume.
                        if (Delays.delay(this, 1500L) == suspended) {
                            return suspended;
                        }
                    }
                    // The loop body repeats the steps above in order, so a resume at any step and
                    // a fresh pass through the loop follow the same sequence.
                    while (true) {
                        Object hiddenValue = this.slot2;
                        SingleValueLaunchBlock hideBlock = new SingleValueLaunchBlock(hiddenValue, null, 44);
                        EmptyLaunchContext launchContext = EmptyLaunchContext.INSTANCE;
                        Launcher.launch(launchContext, hideBlock, scope);
                        // The slot4 animation and the block over slot5 and slot6 are only launched
                        // when slot1 is non-null; otherwise the cycle only relaunches the slot2
                        // block.
                        if (this.slot1 != null) {
                            MergedLaunchCoroutine.launch(this.slot4, launchContext, scope, 26);
                            Object sixth = this.slot6;
                            Object fifth = this.slot5;
                            Launcher.launch(launchContext, new PairedValueLaunchBlock(fifth, sixth, null, 29), scope);
                        }
                        this.slot7 = scope;
                        this.label = 3;
                        // Step 3 resumes in the code before the loop and runs the scoped block
                        // there, not at the lines that follow.
                        if (Delays.delay(this, 1500L) == suspended) {
                            return suspended;
                        }
                        Object first = this.slot5;
                        Object second = this.slot4;
                        DualValueSuspendBlock block = new DualValueSuspendBlock(first, second, null, 12);
                        this.slot7 = scope;
                        this.label = 4;
                        // Leaving the loop here returns COROUTINE_SUSPENDED below, the same result
                        // as the returns at the other suspension points.
                        if (ScopedRunner.runScoped(this, block) == suspended) {
                            break;
                        }
                        this.slot7 = scope;
                        this.label = 5;
                        if (Delays.delay(this, 600L) == suspended) {
                            return suspended;
                        }
                        AnimatedFloat animated = (AnimatedFloat) this.slot3;
                        Float target = BoxedFloats.targetValue();
                        this.slot7 = scope;
                        this.label = 1;
                        if (animated.animateTo(target, this) == suspended) {
                            return suspended;
                        }
                        Object shownValue = this.slot2;
                        SingleValueLaunchBlock showBlock = new SingleValueLaunchBlock(shownValue, null, 43);
                        EmptyLaunchContext nextContext = EmptyLaunchContext.INSTANCE;
                        Launcher.launch(nextContext, showBlock, scope);
                        MergedLaunchCoroutine.launch(this.slot3, nextContext, scope, 25);
                        this.slot7 = scope;
                        this.label = 2;
                        if (Delays.delay(this, 1500L) == suspended) {
                            return suspended;
                        }
                    }
                    return suspended;
                }
                // The subscription's callbacks push events into a buffered channel, and this
                // coroutine drains it, forwarding data events to the store's updates channel. It
                // stops when the channel ends, the store reports inactive, or a failure event
                // arrives. Leaving by any of these, or by an exception, always tears down the
                // flag, the launched job, the subscription and the channel.
                case 1: {
                    LaunchScope scope = (LaunchScope) this.slot1;
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    JobHandle collectJob;
                    Function0 cancelSubscription;
                    MessageChannel channel;
                    AtomicBoolean listening;
                    Throwable failure;
                    failed: {
                        suspend: {
                            ChannelCursor cursor;
                            // On resume the locals come back from the slots they were saved in
                            // before hasNext suspended; a failed resume result is rethrown inside
                            // the try so it reaches the same teardown.
                            if (this.label != 0) {
                                cursor = (ChannelCursor) this.slot6;
                                collectJob = (JobHandle) this.slot5;
                                cancelSubscription = (Function0) this.slot4;
                                channel = (MessageChannel) this.slot3;
                                listening = (AtomicBoolean) this.slot2;
                                try {
                                    ResultChecks.throwOnFailure(result);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                // First run only: the subscription and its helpers are created
                                // once and reused for the whole drain.
                                ResultChecks.throwOnFailure(result);
                                // Starts true and is set to false during teardown; it is handed to
                                // each FlagAction forwarded to the store.
                                listening = CoreFactories.newAtomicBoolean(true);
                                BufferedMessageChannel bufferedChannel = ChannelFactory.create();
                                channel = bufferedChannel;
                                TextAppMessagingMuseInboxStore store = (TextAppMessagingMuseInboxStore) this.slot7;
                                BcnMuseGraphQLInboxSettingServer server = store.settingServer;
                                SubscribeDefaults defaults = SubscribeDefaults.INSTANCE;
                                // Both callbacks write into the same channel, so data and errors
                                // arrive in the order the subscription delivers them.
                                ChannelCallback onData = new ChannelCallback(channel, 24);
                                ChannelCallback onError = new ChannelCallback(channel, 25);
                                GraphQlSubscriber subscriber = GraphQlServices.forOwner(server.session);
                                GraphQlVariables variables = CoreFactories.newVariables();
                                GraphQlVariables extraVariables = CoreFactories.newVariables();
                                QueryConfig config = CoreFactories.newQueryConfig();
                                // Both variable sets are empty here; they are converted to sorted
                                // maps because that is the form the request builder takes.
                                TreeMap variableMap = variables.params.toSortedMap();
                                TreeMap extraVariableMap = extraVariables.params.toSortedMap();
                                SubscriptionResponseFactory responseFactory = SubscriptionResponseFactory.INSTANCE;
                                // The realtime identifier and the subscription name are fixed
                                // strings; responses are built by SubscriptionResponseFactory.
                                PandoGraphQLRequest request = PandoRequests.buildSubscription(config,
                                        new PandoRealtimeInfoJNI("th_muse_inbox_setting_update_subscribe"),
                                        "TextAppMessagingMuseInboxSettingUpdateSubscription",
                                        "th_muse_inbox_setting_update_subscribe", CommonUtils.emptyList(), variableMap,
                                        extraVariableMap, responseFactory);
                                CallbackPair callbacks = new CallbackPair(0, onData, onError);
                                // The returned handle is wrapped in cancelSubscription, which
                                // teardown invokes to stop the server-side stream.
                                SubscriptionHandle subscription = subscriber.subscribe(new ErrorForwarder(onError, 0),
                                        callbacks, request, defaults);
                                cancelSubscription = new CancelAction(subscription, 4);
                                // Runs beside the drain loop on the captured scope with the same
                                // channel and store; teardown cancels it.
                                collectJob = CoreFactories.launchJob(new StoreSuspendBlock(channel, store, null, 49),
                                        scope);
                                try {
                                    // The iterator and every local needed after resuming are saved
                                    // before the first hasNext, since hasNext may suspend.
                                    cursor = bufferedChannel.iterator();
                                    // The scope is not read again after this point, so its slot is
                                    // cleared.
                                    this.slot1 = null;
                                    this.slot2 = listening;
                                    this.slot3 = channel;
                                    this.slot4 = cancelSubscription;
                                    this.slot5 = collectJob;
                                    this.slot6 = cursor;
                                    this.label = 1;
                                    // Suspends until an element arrives or the channel closes; a
                                    // false result means the channel is finished.
                                    outcome = cursor.hasNext(this);
                                    if (outcome == suspended) {
                                        break suspend;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            drained: {
                                try {
                                    // Each pass handles one event and asks for the next; the loop
                                    // exits to the return below only when hasNext suspends.
                                    do {
                                        if (!CommonUtils.unboxBoolean(outcome)) {
                                            break drained;
                                        }
                                        SubscriptionEvent event = (SubscriptionEvent) cursor.next();
                                        TextAppMessagingMuseInboxStore store = (TextAppMessagingMuseInboxStore) this.slot7;
                                        // Checked per event, so a store that turns inactive stops
                                        // the drain before the event is forwarded.
                                        if (!CommonChecks.invokeForBoolean(store.isActive)) {
                                            break drained;
                                        }
                                        // Only data and failure events are expected; any other
                                        // event type throws and goes through teardown.
                                        if (!(event instanceof SubscriptionData)) {
                                            if (!(event instanceof SubscriptionFailure)) {
                                                throw CommonUtils.noBranchMatched();
                                            }
                                            // A failure event is logged and ends the drain
                                            // normally, not by exception.
                                            Logs.logError("TextAppMessagingMuseInboxStore",
                                                    "Threads Muse inbox subscription failed",
                                                    ((SubscriptionFailure) event).error);
                                            break drained;
                                        }
                                        // offer is used, so forwarding does not suspend this loop;
                                        // each update carries the shared listening flag along with
                                        // the event.
                                        MessageChannel updates = store.updates;
                                        FlagAction flagAction = new FlagAction(listening, 39);
                                        EventAction eventAction = new EventAction(event, 11);
                                        updates.offer(new ActionPair(flagAction, eventAction));
                                        this.slot1 = null;
                                        this.slot2 = listening;
                                        this.slot3 = channel;
                                        this.slot4 = cancelSubscription;
                                        this.slot5 = collectJob;
                                        this.slot6 = cursor;
                                        this.label = 1;
                                        outcome = cursor.hasNext(this);
                                    } while (outcome != suspended);
                                    break suspend;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            // Normal end: flag cleared, job cancelled, subscription cancelled,
                            // then channel closed. Any new resource must also be released in the
                            // failure path below.
                            listening.set(false);
                            collectJob.cancel(null);
                            cancelSubscription.invoke();
                            channel.close(null);
                            break;
                        }
                        return suspended;
                    }
                    // Same teardown as the normal path, after which the original failure is
                    // rethrown.
                    listening.set(false);
                    collectJob.cancel(null);
                    cancelSubscription.invoke();
                    channel.close(null);
                    throw failure;
                }
                // Loads threads for one folder and filter and hands them to onThreads with a
                // has-more flag. The all-threads filter fetches from the subscription service and
                // then applies contact updates; any other filter loads directly from the provider.
                // Both paths record the result in the latest-threads reference first.
                case 2: {
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    List threads;
                    Boolean hasMore;
                    deliver: {
                        afterContactUpdate: {
                            String viewerId;
                            afterFetch: {
                                // Label 1 resumes after loadThreads, label 2 after the service
                                // fetch, and any other label after applyContactUpdate.
                                if (step != 0) {
                                    if (step != 1) {
                                        if (step != 2) {
                                            ResultChecks.throwOnFailure(result);
                                            break afterContactUpdate;
                                        }
                                        // The viewer id saved in slot6 before the fetch is
                                        // recovered here together with the fetch result.
                                        viewerId = SharedHelpers.restoreString(this.slot6, result);
                                        break afterFetch;
                                    }
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    BcnMergedDataProvider provider = (BcnMergedDataProvider) this.slot7;
                                    // No viewer id means no user to load for; the body ends
                                    // without calling onThreads.
                                    viewerId = StateReads.valueOrNull(provider.viewerIdState,
                                            DefaultValueMarker.INSTANCE);
                                    if (viewerId == null) {
                                        break;
                                    }
                                    ThreadFilter filter = (ThreadFilter) this.slot4;
                                    // Only the all-threads filter goes through the subscription
                                    // service and contact update path.
                                    if (ObjectChecks.areEqual(filter, AllThreadsFilter.INSTANCE)) {
                                        MDCoreSubscriptionServiceImpl service = provider.subscriptionService;
                                        String folderName = ((ThreadFolder) this.slot2).name();
                                        MDCoreThreadListSubscriptionImpl subscription =
                                                (MDCoreThreadListSubscriptionImpl) this.slot5;
                                        Number cursorNumber;
                                        long cursorValue;
                                        // The fetch resumes from the subscription's last cursor,
                                        // or from 0 when there is no subscription or no cursor.
                                        // Example: a last cursor of 42 gives cursorValue 42L, and
                                        // no subscription gives 0L.
                                        if (subscription != null && (cursorNumber = subscription.lastCursor()) != null) {
                                            cursorValue = cursorNumber.longValue();
                                        } else {
                                            cursorValue = 0L;
                                        }
                                        this.slot6 = viewerId;
                                        this.label = 2;
                                        // viewerId is saved in slot6 first because
                                        // applyContactUpdate needs it after this call resumes.
                                        outcome = service.fetchThreadList(folderName, this, cursorValue);
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                        break afterFetch;
                                    }
                                    ThreadFolder folder = (ThreadFolder) this.slot2;
                                    // slot6 is cleared because this path never needs the viewer id
                                    // after loading.
                                    this.slot6 = null;
                                    this.label = 1;
                                    outcome = provider.loadThreads(folder, filter, viewerId, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                }
                                // Result of loadThreads; this path delivers even an empty list,
                                // unlike the contact update path.
                                threads = (List) outcome;
                                BcnMergedDataProvider provider = (BcnMergedDataProvider) this.slot7;
                                // The latest list is stored before logging and delivery, so the
                                // reference is current even if a later step throws.
                                BcnMergedDataProvider.storeLatest(threads, (AtomicReference) this.slot3);
                                hasMore = ((MDCoreThreadListSubscriptionImpl) this.slot5).hasMoreThreads();
                                DebugLogger logger = provider.logger;
                                Object folderValue = this.slot2;
                                String filterName = ((ThreadFilter) this.slot4).displayName();
                                int size = threads.size();
                                int optimisticSize = provider.optimisticThreads.size();
                                // Info log of folder, filter name, list size, has-more flag and
                                // optimistic thread count.
                                logger.i("BcnMergedDataProvider",
                                        CommonChecks.appendIntAndBuild(", optimistic threads size ",
                                        CommonUtils.builderOf(folderValue, "thread list update with tags for ")
                                        .append(" and ").append(filterName).append(": ").append(size)
                                        .append(". has more threads: ").append(hasMore), optimisticSize));
                                break deliver;
                            }
                            // The fetched list is passed on to applyContactUpdate, and the list
                            // that call returns is the one delivered.
                            List fetched = (List) outcome;
                            BcnMergedDataProvider provider = (BcnMergedDataProvider) this.slot7;
                            ThreadFolder folder = (ThreadFolder) this.slot2;
                            ThreadFilter filter = (ThreadFilter) this.slot4;
                            this.slot6 = null;
                            this.label = 3;
                            // slot6 is cleared before this call since the viewer id is passed as
                            // an argument and not needed on resume.
                            outcome = provider.applyContactUpdate(folder, filter, viewerId, fetched, this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        threads = (List) outcome;
                        BcnMergedDataProvider provider = (BcnMergedDataProvider) this.slot7;
                        BcnMergedDataProvider.storeLatest(threads, (AtomicReference) this.slot3);
                        // An empty list is still stored in the reference, but onThreads is not
                        // called for it.
                        if (threads.isEmpty()) {
                            break;
                        }
                        DebugLogger logger = provider.logger;
                        Object folderValue = this.slot2;
                        String filterName = ((ThreadFilter) this.slot4).displayName();
                        int size = threads.size();
                        int optimisticSize = provider.optimisticThreads.size();
                        logger.i("BcnMergedDataProvider",
                                CommonChecks.appendIntAndBuild(", optimistic threads size ",
                                CommonUtils.builderOf(folderValue, "contact update for ").append(" and ")
                                .append(filterName).append(": ").append(size), optimisticSize));
                        hasMore = ((MDCoreThreadListSubscriptionImpl) this.slot5).hasMoreThreads();
                    }
                    // Single delivery point for both paths; slot1 holds the onThreads callback.
                    SharedHelpers.deliverThreads(this.slot1, threads, hasMore);
                    break;
                }
                // Asks the use case whether the topic is available and writes the answer into the
                // availability state. If it is and the session is not blocked, the feed for the
                // topic is also updated. Cancellation ends the body without touching the state;
                // any other exception counts as unavailable.
                case 3: {
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    boolean available;
                    checked: {
                        failed: {
                            // Label 2 resumes after the feed update and only checks the result;
                            // label 1 resumes after the membership check.
                            if (step != 0) {
                                if (step != 1) {
                                    ResultChecks.throwOnFailure(result);
                                    break;
                                }
                                try {
                                    ResultChecks.throwOnFailure(result);
                                } catch (CancellationException cancelled) {
                                    // A cancelled check returns without writing the state, so the
                                    // previous availability value stays.
                                    return Unit.INSTANCE;
                                } catch (Exception error) {
                                    break failed;
                                }
                            } else {
                                ResultChecks.throwOnFailure(result);
                                try {
                                    TopicCommunityUseCase useCase = (TopicCommunityUseCase) this.slot5;
                                    TopicInfo topic = (TopicInfo) this.slot2;
                                    this.label = 1;
                                    // Suspends with label 1; its Boolean result decides
                                    // availability.
                                    outcome = useCase.checkMembership(topic, this, useCase.options);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException cancelled) {
                                    return Unit.INSTANCE;
                                } catch (Exception error) {
                                    break failed;
                                }
                            }
                            try {
                                // A non-Boolean or failing unbox lands in the same catch as a
                                // failed check.
                                available = CommonUtils.unboxBoolean(outcome);
                                break checked;
                            } catch (CancellationException cancelled) {
                                return Unit.INSTANCE;
                            } catch (Exception error) {
                                // Any failure counts as not available.
                            }
                        }
                        // Reached from every non-cancellation exception path, so failures show as
                        // unavailable rather than propagating.
                        available = false;
                    }
                    ((MutableState) this.slot4).setValue(available ? AvailableResult.INSTANCE : UnavailableResult.INSTANCE);
                    // The availability state has already been set above by this point. The feed is
                    // updated only when the topic is available and FeedGates does not block the
                    // session.
                    if (available && !FeedGates.isBlocked((UserSession) this.slot6)) {
                        YourFeedsRepository repository = (YourFeedsRepository) this.slot7;
                        String topicId = ((TopicInfo) this.slot2).topicId;
                        String entryPointText = StringHelpers.asText(this.slot1);
                        FeedKind feedKind = (FeedKind) this.slot3;
                        this.label = 2;
                        // The two trailing flags are passed as true then false.
                        if (repository.updateFeed(feedKind, topicId, entryPointText, this, true, false) == suspended) {
                            return suspended;
                        }
                    }
                    break;
                }
                // Loads a bitmap for each medium, drops nulls, and returns the rest as a list. It
                // then draws the first medium's bitmap centred at the top of the drawable's canvas
                // and records its index. Loading runs in parallel unless serial loading or
                // constrained mode is set on the drawable.
                case 4: {
                    LaunchScope scope = (LaunchScope) this.slot2;
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    loaded: {
                        Iterator iterator;
                        AnimatedCollageDrawable drawable;
                        Collection bitmaps;
                        // Label 2 resumes after awaitAll with the whole list as the result; label
                        // 1 resumes after one sequential load.
                        if (step != 0) {
                            if (step != 1) {
                                ResultChecks.throwOnFailure(result);
                                break loaded;
                            }
                            // slot7 and slot5 hold the same list; the bitmap just loaded is
                            // appended and the loop continues with the saved iterator.
                            Collection target = (Collection) this.slot7;
                            iterator = (Iterator) this.slot6;
                            bitmaps = (Collection) this.slot5;
                            drawable = (AnimatedCollageDrawable) this.slot4;
                            ResultChecks.throwOnFailure(result);
                            target.add(outcome);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            drawable = (AnimatedCollageDrawable) this.slot3;
                            // Both flags must be off for the parallel path; either flag forces
                            // loading one medium at a time.
                            if (!drawable.serialLoadingEnabled && !drawable.constrainedMode) {
                                // Load all bitmaps in parallel and wait for every one of them.
                                List media = (List) this.slot1;
                                // The pending list is sized from the media list, holding one
                                // deferred load per medium in media order.
                                ArrayList pending = ListSizing.sizedListFor(media);
                                for (Object medium : media) {
                                    AsyncHelpers.addAsync(pending, new BitmapLoadBlock(medium, drawable, null, 68),
                                            scope);
                                }
                                this.slot2 = null;
                                this.label = 2;
                                // The scope slot is cleared first since the parallel path does not
                                // need it after awaitAll.
                                outcome = AwaitHelpers.awaitAll(pending, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                break loaded;
                            }
                            // Sequential path: results keep the order of the media list, including
                            // null entries until filtering.
                            List media = (List) this.slot1;
                            bitmaps = ListSizing.sizedListFor(media);
                            iterator = media.iterator();
                        }
                        while (iterator.hasNext()) {
                            Medium medium = (Medium) iterator.next();
                            // Everything the loop needs is saved before each load, because
                            // loadBitmap may suspend and the loop then restarts from these slots.
                            this.slot2 = null;
                            this.slot4 = drawable;
                            this.slot5 = bitmaps;
                            this.slot6 = iterator;
                            this.slot7 = bitmaps;
                            this.label = 1;
                            // Each load gets the drawable as well as the medium.
                            Object bitmap = AnimatedCollageDrawable.loadBitmap(medium, drawable, this);
                            if (bitmap == suspended) {
                                return suspended;
                            }
                            // Reached only when the load did not suspend; a suspended load is
                            // appended on resume instead.
                            bitmaps.add(bitmap);
                        }
                        outcome = bitmaps;
                    }
                    // Null results are dropped here, so list positions can differ from media
                    // positions. Example: media [a, b, c] where b loads null gives [A, C].
                    List bitmapList = ListOps.toList(IterableOps.filterNotNull((Iterable) outcome));
                    AnimatedCollageDrawable drawable = (AnimatedCollageDrawable) this.slot3;
                    // Only the first medium is drawn, and only if bitmapsByMedium holds a bitmap
                    // for it.
                    Object firstMedium = ListOps.firstOrNull((List) this.slot1);
                    if (firstMedium != null) {
                        Bitmap bitmap = (Bitmap) drawable.bitmapsByMedium.get(firstMedium);
                        if (bitmap != null) {
                            // Centres the bitmap horizontally at the top edge. Example:
                            // canvasWidth 1080 and a bitmap 600 wide give x = 540 - 300 = 240.
                            drawable.canvas.drawBitmap(bitmap, drawable.canvasWidth / 2 - bitmap.getWidth() / 2.0F, 0.0F,
                                    drawable.paint);
                            // indexOf gives the bitmap's position in the filtered list, or -1 if
                            // that bitmap is not in it.
                            drawable.currentIndex = bitmapList.indexOf(bitmap);
                        }
                    }
                    // Requests a redraw so the newly drawn bitmap appears.
                    drawable.invalidateSelf();
                    // This kind returns the list itself instead of Unit.
                    return bitmapList;
                }
                // Waits for the browser controller's result and reacts only while isActive still
                // returns true. A URL is passed to the handler, which then triggers the success or
                // failure action. Empty, closed, failed and error results each lead to a message.
                case 5: {
                    // slot7 holds the value passed to create, used here as a liveness check after
                    // the await.
                    Function0 isActive = (Function0) this.slot7;
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        HatchBrowserController controller = (HatchBrowserController) this.slot3;
                        this.slot7 = isActive;
                        this.label = 1;
                        // isActive is written back to slot7 before suspending so it survives the
                        // resume.
                        outcome = controller.awaitResult(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    BrowserResult browserResult = (BrowserResult) outcome;
                    // If the caller is no longer active, the result is ignored and nothing is
                    // shown.
                    if (CommonChecks.invokeForBoolean(isActive)) {
                        // Empty, closed and failed results, and error results with a null or -1
                        // code, all fall through to the same general message below.
                        if (!(browserResult instanceof BrowserUrlResult)) {
                            if (!ObjectChecks.areEqual(browserResult, BrowserEmptyResult.INSTANCE)
                                    && !ObjectChecks.areEqual(browserResult, BrowserClosedResult.INSTANCE)) {
                                if (browserResult instanceof BrowserErrorResult) {
                                    messageHost = (MessageHost) this.slot6;
                                    context = (Context) this.slot2;
                                    messageStyle = (MessageStyle) this.slot5;
                                    Number code = ((BrowserErrorResult) browserResult).code;
                                    // Codes 0, 1, 2 and 3 each show their own message; any other
                                    // code except -1 throws.
                                    if (code != null) {
                                        int codeValue = code.intValue();
                                        if (codeValue != -1) {
                                            if (codeValue != 0) {
                                                if (codeValue != 1) {
                                                    if (codeValue != 2) {
                                                        if (codeValue != 3) {
                                                            throw CommonUtils.noBranchMatched();
                                                        }
                                                        messageId = 2131962143;
                                                        HatchBrowserDestinationKt.showMessage(context, messageStyle,
                                                                messageHost, messageId);
                                                        break;
                                                    }
                                                    messageId = 2131962139;
                                                    HatchBrowserDestinationKt.showMessage(context, messageStyle,
                                                            messageHost, messageId);
                                                    break;
                                                }
                                                messageId = 2131962141;
                                                HatchBrowserDestinationKt.showMessage(context, messageStyle,
                                                        messageHost, messageId);
                                                break;
                                            }
                                            messageId = 2131962140;
                                            HatchBrowserDestinationKt.showMessage(context, messageStyle, messageHost,
                                                    messageId);
                                            break;
                                        }
                                    }
                                } else {
                                    // Any result type not handled above throws instead of showing
                                    // a message.
                                    if (!ObjectChecks.areEqual(browserResult, BrowserFailedResult.INSTANCE)) {
                                        throw CommonUtils.noBranchMatched();
                                    }
                                    messageHost = (MessageHost) this.slot6;
                                    context = (Context) this.slot2;
                                    messageStyle = (MessageStyle) this.slot5;
                                }
                            } else {
                                messageHost = (MessageHost) this.slot6;
                                context = (Context) this.slot2;
                                messageStyle = (MessageStyle) this.slot5;
                            }
                            // Shared message for every result without a more specific one.
                            messageId = 2131962137;
                            HatchBrowserDestinationKt.showMessage(context, messageStyle, messageHost, messageId);
                            break;
                        }
                        // slot1 holds the target the URL handler is built from.
                        String url = ((BrowserUrlResult) browserResult).url;
                        Object urlTarget = this.slot1;
                        UrlHandler urlHandler = new UrlHandler(urlTarget, 24);
                        Object sinkValue = this.slot4;
                        Object hostValue = this.slot6;
                        Object contextValue = this.slot2;
                        Object styleValue = this.slot5;
                        // The success action gets context, sink, host and style; the failure
                        // action gets only context, style and host.
                        SuccessAction onSuccess = new SuccessAction(67, contextValue, sinkValue, hostValue, styleValue);
                        FailureAction onFailure = new FailureAction(36, contextValue, styleValue, hostValue);
                        // Only an Exception from the handler triggers onFailure; onSuccess runs
                        // only when the handler returns normally.
                        try {
                            urlHandler.invoke(url);
                        } catch (Exception error) {
                            onFailure.invoke();
                            break;
                        }
                        onSuccess.invoke();
                    }
                    break;
                }
                // Reads text from the clipboard and tries to open it as a URL, showing a message
                // for each outcome while isActive returns true. A cancelled read is rethrown, and
                // any other read failure shows a read-error message. The text goes through
                // UrlChecks before openUrl is called, and the outcome's ordinal picks the final
                // message.
                case 6: {
                    Function0 isActive = (Function0) this.slot7;
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    handleOutcome: {
                        readFailed: {
                            // Label 1 resumes after the clipboard read; label 2 resumes after
                            // openUrl and jumps straight to outcome handling.
                            if (step != 0) {
                                if (step != 1) {
                                    ResultChecks.throwOnFailure(result);
                                    break handleOutcome;
                                }
                                try {
                                    ResultChecks.throwOnFailure(result);
                                } catch (CancellationException cancelled) {
                                    // Cancellation is rethrown so it propagates, unlike the topic
                                    // body, which returns on cancellation.
                                    throw cancelled;
                                } catch (Exception error) {
                                    break readFailed;
                                }
                            } else {
                                ResultChecks.throwOnFailure(result);
                                try {
                                    Clipboard clipboard = (Clipboard) this.slot1;
                                    this.slot7 = isActive;
                                    this.label = 1;
                                    // isActive is saved in slot7 first so it is still available
                                    // after the read resumes.
                                    outcome = HatchBrowserDestinationKt.readClipboardText(clipboard, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException cancelled) {
                                    throw cancelled;
                                } catch (Exception error) {
                                    break readFailed;
                                }
                            }
                            String text;
                            try {
                                // A result that is not a String fails this cast and takes the
                                // read-error path.
                                text = (String) outcome;
                            } catch (CancellationException cancelled) {
                                throw cancelled;
                            } catch (Exception error) {
                                break readFailed;
                            }
                            // An inactive caller gets no message for the text.
                            if (CommonChecks.invokeForBoolean(isActive)) {
                                // Null or empty text shows its own message and never reaches
                                // openUrl.
                                if (text != null && text.length() != 0) {
                                    // A non-null code means the text is rejected before any open
                                    // attempt.
                                    Integer errorCode = UrlChecks.errorCode(text);
                                    if (errorCode != null) {
                                        messageHost = (MessageHost) this.slot6;
                                        context = (Context) this.slot2;
                                        messageStyle = (MessageStyle) this.slot5;
                                        Integer specialCode = BoxedIntegers.SPECIAL_CODE;
                                        messageId = 2131962150;
                                        // This compares the Integer objects by identity with
                                        // SPECIAL_CODE; a match picks the alternative message,
                                        // anything else keeps the default one.
                                        if (errorCode == specialCode) {
                                            messageId = 2131962152;
                                        }
                                        HatchBrowserDestinationKt.showMessage(context, messageStyle, messageHost,
                                                messageId);
                                        break;
                                    }
                                    // isActive is saved before openUrl suspends so the outcome can
                                    // be checked against it.
                                    HatchBrowserController controller = (HatchBrowserController) this.slot3;
                                    this.slot7 = isActive;
                                    this.label = 2;
                                    outcome = controller.openUrl(text, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                    break handleOutcome;
                                }
                                messageHost = (MessageHost) this.slot6;
                                context = (Context) this.slot2;
                                messageStyle = (MessageStyle) this.slot5;
                                messageId = 2131962151;
                                HatchBrowserDestinationKt.showMessage(context, messageStyle, messageHost, messageId);
                            }
                            break;
                        }
                        // Reached after any non-cancellation read failure; the message appears
                        // only if the caller is still active.
                        if (CommonChecks.invokeForBoolean(isActive)) {
                            messageHost = (MessageHost) this.slot6;
                            context = (Context) this.slot2;
                            messageStyle = (MessageStyle) this.slot5;
                            messageId = 2131962135;
                            HatchBrowserDestinationKt.showMessage(context, messageStyle, messageHost, messageId);
                        }
                        break;
                    }
                    // Reached from a direct openUrl result or a resume at label 2.
                    OpenOutcome openOutcome = (OpenOutcome) outcome;
                    if (CommonChecks.invokeForBoolean(isActive)) {
                        // Ordinal 0 shows its message and dispatches action 6 to the sink;
                        // ordinals 1 to 3 share one message; 4 has its own; any other ordinal
                        // throws.
                        int ordinal = openOutcome.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                                if (ordinal != 4) {
                                    throw CommonUtils.noBranchMatched();
                                }
                                messageHost = (MessageHost) this.slot6;
                                context = (Context) this.slot2;
                                messageStyle = (MessageStyle) this.slot5;
                                messageId = 2131962148;
                                HatchBrowserDestinationKt.showMessage(context, messageStyle, messageHost, messageId);
                                break;
                            }
                            messageHost = (MessageHost) this.slot6;
                            context = (Context) this.slot2;
                            messageStyle = (MessageStyle) this.slot5;
                            messageId = 2131962146;
                            HatchBrowserDestinationKt.showMessage(context, messageStyle, messageHost, messageId);
                            break;
                        }
                        // Only this outcome dispatches to the ActionSink in slot4, after its
                        // message is shown.
                        MessageHost host = (MessageHost) this.slot6;
                        HatchBrowserDestinationKt.showMessage((Context) this.slot2, (MessageStyle) this.slot5, host,
                                2131962147);
                        ((ActionSink) this.slot4).dispatch(6);
                    }
                    break;
                }
                // Adds the entry to the entries map under its key unless the entry is null or the
                // key is already present. The key sits in the pending-key state while the map is
                // being updated and is removed on success and on every failure path. Example:
                // entries {a}, entry with key b: pending gains b, entries becomes {a, b}, pending
                // drops b.
                default: {
                    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                    Object key;
                    PersistentMapView currentMap;
                    MutableState entries;
                    // On resume the map state, snapshot and key come from slots 5 to 7; a failed
                    // result still removes the pending key before rethrowing.
                    if (this.label != 0) {
                        key = this.slot7;
                        currentMap = (PersistentMapView) this.slot6;
                        entries = (MutableState) this.slot5;
                        // Each try around this update removes the pending key and rethrows, so a
                        // failure never leaves the key marked pending.
                        try {
                            ResultChecks.throwOnFailure(result);
                        } catch (Throwable thrown) {
                            MutableState pendingKeys = (MutableState) this.slot3;
                            StateSetHelpers.removeKey(pendingKeys, pendingKeys.getValue(), ((KeyedEntry) this.slot1).key);
                            throw thrown;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                        KeyedEntry entry = (KeyedEntry) this.slot1;
                        outcome = entry;
                        // A null entry ends the body without touching either state.
                        if (outcome == null) {
                            break;
                        }
                        entries = (MutableState) this.slot2;
                        Map value = (Map) entries.getValue();
                        key = entry.key;
                        // Duplicates are skipped before the key is marked pending, so an existing
                        // key's value and pending status stay as they were.
                        if (value.containsKey(key)) {
                            break;
                        }
                        // Mark the key as pending until the entry is stored.
                        SharedHelpers.addPendingKey(this.slot3, key);
                        // The map snapshot and key are saved in slots before label 1 is set,
                        // matching what the resume path reads.
                        try {
                            currentMap = (PersistentMapView) entries.getValue();
                            this.slot5 = entries;
                            this.slot6 = currentMap;
                            this.slot7 = key;
                            this.label = 1;
                            if (outcome == suspended) {
                                return suspended;
                            }
                        } catch (Throwable thrown) {
                            MutableState pendingKeys = (MutableState) this.slot3;
                            StateSetHelpers.removeKey(pendingKeys, pendingKeys.getValue(), ((KeyedEntry) this.slot1).key);
                            throw thrown;
                        }
                    }
                    try {
                        // The stored value is the entry itself, added to the snapshot read before
                        // the update.
                        entries.setValue(currentMap.plus(key, outcome));
                    } catch (Throwable thrown) {
                        MutableState pendingKeys = (MutableState) this.slot3;
                        StateSetHelpers.removeKey(pendingKeys, pendingKeys.getValue(), ((KeyedEntry) this.slot1).key);
                        throw thrown;
                    }
                    // Success path: the key is removed from the pending state only after the map
                    // holds the entry.
                    MutableState pendingKeys = (MutableState) this.slot3;
                    StateSetHelpers.removeKey(pendingKeys, pendingKeys.getValue(), ((KeyedEntry) this.slot1).key);
                    break;
                }
            }
            // Reached by every branch that breaks out of the switch instead of returning.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The call always throws, so this throw statement exists only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * as it is without wrapping; the RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
