/*
 * Bundles many small callbacks into one Function0. Each instance captures up to five object slots,
 * a label string and an int branch at construction, and invoke switches on branch to run one body
 * that casts the slots to the types that body expects. Slots carry no fixed meaning across
 * branches: which caller value ends up in first to fifth depends on the constructor used and the
 * branch. The bodies cover a guarded session start, a locked preload stream handshake, traced
 * cache storage, analytics events, persisted counters, ad and navigation launches and a presenter
 * registry update. Most return Unit.INSTANCE, while branches 11, 28, 29 and 30 return other
 * values.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillManager;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.systrace.Systrace;
import com.dalnera.banyan.BanyanCoordinator;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballScreenViewModel;
import com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatNewPollKey;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.sponsored.clickhandler.AdClickHandler;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.modal.TransparentModalActivity;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.ui.ideas.IdeaReportSheetKey;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Merged lambda: {@code branch} selects which body {@link #invoke()} runs.
 */
public final class DispatchLambda9 extends LambdaBase implements Function0 {
    /**
     * Captured arguments that each branch casts to its own types. A slot holding the wrong type
     * fails with a ClassCastException only when invoke runs that branch, while a null slot passes
     * the cast and fails later if it is used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Single string argument. Depending on the branch it acts as an id, source tag, title, message
     * or url, and several branches check it for null or emptiness before using it.
     */
    public final String label;
    /**
     * Selects the body that invoke runs. Any value not matched by cases 0 to 37 runs the default
     * body, which opens a VIEW intent.
     */
    public final int branch;
    /**
     * Typed constructor: second gets the session, third the click context, fourth the Long, first
     * the function and fifth the item list, and fifth receives items for every branch value.
     * Branch 19 reads fourth as a Number and fifth as a List, which these parameter types satisfy.
     */
    public DispatchLambda9(UserSession session, AdClickContext context, Long fourth, String label, Function0 first, ItemList2 items, int branch) {
        super(0);
        this.branch = branch;
        this.label = label;
        this.first = first;
        this.second = session;
        this.third = context;
        this.fourth = fourth;
        if (branch != 19) {
            this.fifth = items;
        } else {
            this.fifth = items;
        }
    }
    /**
     * General constructor whose parameters arrive in the order third, first, fifth, fourth, second
     * rather than field order. Callers must pass values in this positional order, or the branch's
     * casts will read the wrong slot.
     */
    public DispatchLambda9(Object third, Object first, Object fifth, Object fourth, Object second, String label, int branch) {
        super(0);
        this.branch = branch;
        this.label = label;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }
    /**
     * Runs the body selected by branch. Each case casts only the slots it needs, so slots a branch
     * ignores may hold anything, including null.
     */
    @Override
    public final Object invoke() {
        switch (this.branch) {
        // Starts a session only from IDLE. It stores the four callbacks on the controller,
        // switches the state and arms a timeout before calling open. When the controller is in any
        // other state, the call does nothing.
        case 0: {
            SessionController controller = (SessionController)this.second;
            if (controller.state == Constants2.IDLE) {
                controller.startAction = (Function0)this.first;
                controller.errorAction = (BiCallback)this.fourth;
                controller.resultHandler = (Function1)this.fifth;
                controller.cancelAction = (Function0)this.third;
                // The state switches to ACTIVE before open runs, so a repeat call made while the
                // open is in progress sees a non-IDLE state and skips the setup.
                controller.state = Constants2.ACTIVE;
                // A ViewCleanupLambda with branch 27 is scheduled with delay 5000, and its handle
                // is kept in timeoutHandle, where other controller code can reach it.
                controller.timeoutHandle = controller.scheduler.schedule(new ViewCleanupLambda(controller, 27), 5000L);
                try {
                    SessionClient client = controller.client;
                    String label = this.label;
                    client.open(controller.target, label);
                }
                catch (Exception ex) {
                    // An exception thrown by open is passed to fail along with the controller, so
                    // the body itself still returns Unit.
                    SessionController.fail(controller, ex);
                }
            }
            return Unit.INSTANCE;
        }
        // Starts a live preload stream in three locked steps, with the slow startStream call made
        // outside the lock. First it reads the params and any pending request, then it checks the
        // phase, starts the stream unlocked, and finally rechecks under the lock before attaching.
        // If the preload was cancelled or the phase moved on in the meantime, the new stream is
        // closed instead of stored.
        case 1: {
            CaptureSession capture = (CaptureSession)this.second;
            Object lock = capture.lock;
            MoqTrack track = (MoqTrack)this.first;
            MediaEffectParams params;
            String title;
            Pair2 pending;
            // Title and pending request are read under one lock hold, so they come from one
            // consistent view of the capture session.
            synchronized(lock) {
                params = track.params;
                title = params.title;
                pending = CaptureSession.pendingRequestFor(capture, title);
            }
            // canStart runs outside the lock. When it returns false, an earlier request is still
            // closing, so this one is logged and skipped, and the preload is released under the
            // lock.
            boolean canStart = CaptureSession.canStart(capture, pending);
            PreloadState preload = (PreloadState)this.fifth;
            if (!canStart) {
                synchronized(lock) {
                    Logger9.log("MoqPreload", "%s live %s request skipped: the previous one is still closing", capture.tag, track.source);
                    CaptureSession.releasePreload(preload, capture);
                    return Unit.INSTANCE;
                }
            }
            TimedTask timed = (TimedTask)this.fourth;
            boolean ok;
            synchronized(lock) {
                // Starting is allowed when the preload is not cancelled and the phase is READY, or
                // when the phase is PENDING and isWithinWindow holds for the timed task. For
                // example, PENDING with the window already passed gives ok false, and nothing
                // starts.
                if (!preload.cancelled) {
                    Integer phase = capture.phase;
                    ok = phase == Constants2.READY || phase == Constants2.PENDING && CaptureSession.isWithinWindow(capture, timed);
                }
                else {
                    ok = false;
                }
            }
            if (ok) {
                MoqStream stream;
                try {
                    // startStream runs without the lock, so other threads waiting on the lock are
                    // not held up during stream setup. On failure, the error is described in a
                    // warning log and the preload is released.
                    stream = ((PlaybackListener3)this.third).startStream(preload, this.label, title, MoqUtils.codecModeOf(params.codec));
                } catch (Exception ex) {
                    synchronized (lock) {
                        android.util.Log.w("MoqPreload", MessageBuilder.finish(" request failed: ", CaptureSession.describeError(ex),
                                StringResolver2.newBuilder(capture.tag).append(" live ").append(track.source)));
                        CaptureSession.releasePreload(preload, capture);
                        return Unit.INSTANCE;
                    }
                }
                boolean attached;
                // The same condition as before is checked again, because cancellation or a phase
                // change can happen while startStream was running. The stream is stored on the
                // preload only when this second check passes.
                synchronized(lock) {
                    attached = false;
                    if (!preload.cancelled) {
                        Integer phase = capture.phase;
                        if (phase == Constants2.READY || phase == Constants2.PENDING && CaptureSession.isWithinWindow(capture, timed)) {
                            attached = true;
                            preload.stream = stream;
                        }
                    }
                }
                // A stream that failed the second check is closed here, so it is not left open
                // without a preload referring to it.
                if (!attached) {
                    CaptureSession.closeStream(stream);
                }
            }
            return Unit.INSTANCE;
        }
        // Stores a parsed response tree in the coordinator's cache state, then saves that state to
        // disk, wrapping each step in its own trace section. The catch blocks end the trace
        // section and rethrow, so an exception in store or save still closes its section before it
        // propagates.
        case 2: {
            BanyanCoordinator coordinator = (BanyanCoordinator)this.first;
            ResponseTree tree = (ResponseTree)this.third;
            String idLabel = this.label;
            Integer sessionId = (Integer)this.fourth;
            boolean enabled = DebugFlags2.ENABLED;
            if (Systrace.A0F()) {
                SystraceTracer.begin("BanyanCache::parseResponse", -60946690);
            }
            CoordinatorState state;
            try {
                state = coordinator.cacheState;
                // state is assigned before store is called, so it is available to the disk steps
                // below once store returns normally. store receives the tree, the session id and
                // the label.
                state.store(tree, sessionId, idLabel);
            } catch (Throwable throwable) {
                if (Systrace.A0F()) {
                    SystraceTracer.end(-1528915945);
                }
                throw throwable;
            }
            if (Systrace.A0F()) {
                SystraceTracer.end(646174436);
            }
            // Only GRAPHQL sources run this block. It forces the lazy entry, flushes disk,
            // collects the current entry values into a list and, when the entry has a payload,
            // writes a persist-start log and adds GRAPHQL to the payload's sources.
            SourceKind source = (SourceKind)this.second;
            SourceKind kind = SourceKind.GRAPHQL;
            if (source == kind) {
                CacheEntry value = (CacheEntry)((LazyValue)this.fifth).getValue();
                state.disk.flush();
                ArrayList keys = SharedHelpers.toArrayList(state.entries.values());
                Payload payload = value.payload;
                if (payload != null) {
                    CacheEntry.log(null, "disk_persist_gql_start", keys);
                    payload.sources.add(kind);
                }
            }
            if (Systrace.A0F()) {
                SystraceTracer.begin("BanyanCache::saveToDisk", -148803501);
            }
            try {
                // The save task captures the coordinator and the source kind. flush is called
                // again right before save on every path, including when the GRAPHQL block already
                // flushed once.
                SaveToDiskTask binding = new SaveToDiskTask(coordinator, source);
                state.disk.flush();
                CoordinatorState.save(state, binding);
            } catch (Throwable throwable) {
                if (Systrace.A0F()) {
                    SystraceTracer.end(628725122);
                }
                throw throwable;
            }
            if (Systrace.A0F()) {
                SystraceTracer.end(-20462404);
            }
            return Unit.INSTANCE;
        }
        // Runs a follow action only when fifth is non-null and the card's state is ACTIVE or
        // READY. The clock count is bumped first, and the new count is stored in followState under
        // the card's item key. For example, a count of 4 becomes 5, and the map gets the entry key
        // to 5.
        case 3:
            {
                Object launchable = this.fifth;
                if (launchable != null) {
                    FollowController localState = (FollowController)this.third;
                    CardState card = (CardState)this.first;
                    if (localState.stateOf(card) == Constants2.ACTIVE || localState.stateOf(card) == Constants2.READY) {
                        Clock2 clock = localState.clock;
                        clock.setCount(clock.getCount() + 1L);
                        long successCount = clock.getCount();
                        MutableState followState = localState.followState;
                        java.util.Map stateMap = MathUtil.readMap(followState);
                        // putMapEntry builds the updated map from the one read out of followState,
                        // and setValue replaces the state value, so readers of the MutableState
                        // see the new map.
                        followState.setValue(ActionStateHelper.putMapEntry(card.item.key, successCount, stateMap));
                        EmptyResult3 emptyResult = new EmptyResult3(null);
                        CoroutineScopeHolder scope = (CoroutineScopeHolder)this.fourth;
                        String idLabel = this.label;
                        // The launched FollowJob and the MultiCaseLambda passed to second share
                        // the same EmptyResult3 instance and success count, which ties the
                        // background job to the card callback.
                        CollectionUtils4.launchInScope(new FollowJob(emptyResult, localState, idLabel, null, 0, successCount), scope);
                        ((BiCallback)this.second).invoke(card, new MultiCaseLambda(emptyResult, scope, localState, launchable, idLabel, 0));
                    }
                }
            }
                return Unit.INSTANCE;
        // Handles the audience state chosen in the composer, matched by equality against singleton
        // instances: close friends, buddies, custom, none and community. Each matched state either
        // logs, persists a counter or sets a flag, and any unmatched state returns without effect.
        case 4:
            {
                Object state = this.third;
                if (state.equals(AudienceStateCloseFriends.INSTANCE)) {
                    SessionContext6 session = (SessionContext6)this.first;
                    AnalyticsModule module = (AnalyticsModule)this.fourth;
                    NavigationEventBuilder navEvent = SharedHelpers.wrapEvent(CoreUtils.loggerFor(module, session)
                            .newEvent("threads_dear_algo_composer_nux_message_impression"), 772);
                    // The event is filled and emitted only when it is sampled. Otherwise it is
                    // dropped, and the branch still returns Unit.
                    if (SharedHelpers.isSampled(navEvent)) {
                        CoreUtils.attachModule(navEvent, module);
                        navEvent.putString(VerticalPosition.BOTTOM, StringLookup3.lookupString(35));
                        navEvent.emit();
                    }
                    return Unit.INSTANCE;
                }
                if (state.equals(AudienceStateBuddies.INSTANCE)) {
                    ControllerConfig config = ControllerConfig.INSTANCE;
                    UserSession session = (UserSession)this.first;
                    // The buddies path only logs an open with the composer entry constant and an
                    // empty list, and writes no prefs.
                    config.logOpen((AnalyticsModule)this.fourth, session, Constants2.COMPOSER_ENTRY, EmptyList2.INSTANCE);
                    return Unit.INSTANCE;
                }
                PrefsEditor editor;
                if (state.equals(AudienceStateCustom.INSTANCE)) {
                    ControllerConfig config = ControllerConfig.INSTANCE;
                    UserSession session = (UserSession)this.first;
                    config.logEvent((AnalyticsSearchLog)this.fifth, session, Constants2.META_AI_ENTRY, this.label, EmptyList2.INSTANCE);
                    BadgeStorage storage = ((NewThreadViewModel)this.second).badgeStorage;
                    // The stored count is read and incremented, so a stored 2 becomes 3, and the
                    // result is committed through commitIntPref. The last-seen timestamp goes
                    // through a separate editor that is applied after the if-else.
                    int k = storage.prefs.getInt("meta_ai_creation_nux_impression_count", 0) + 1;
                    PrefsStore prefs = storage.prefs;
                    InteropUtils.commitIntPref(prefs, "meta_ai_creation_nux_impression_count", k);
                    long currentTimeMillis = System.currentTimeMillis();
                    editor = prefs.edit();
                    editor.putLong("meta_ai_creation_nux_last_seen_time_ms", currentTimeMillis);
                } else {
                    if (state.equals(AudienceStateNone.INSTANCE)) {
                        ((NewThreadViewModel)this.second).nuxHandled = true;
                        return Unit.INSTANCE;
                    }
                    if (!state.equals(AudienceStateCommunity.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                    NewThreadViewModel viewModel2 = (NewThreadViewModel)this.second;
                    // amaNuxShown stops the same view model from counting the nux twice. It is set
                    // before the prefs write, so a repeat call returns here even before the apply.
                    if (viewModel2.amaNuxShown) return Unit.INSTANCE;
                    viewModel2.amaNuxShown = true;
                    BadgeStorage storage = viewModel2.badgeStorage;
                    int impressions = storage.prefs.getInt("ama_composer_nux_impression_count", 0) + 1;
                    editor = MathUtil.editorOf(storage);
                    editor.putInt("ama_composer_nux_impression_count", impressions);
                }
                // The custom and community paths both reach here holding an editor with one
                // pending value, and apply writes it.
                editor.apply();
            }
                    return Unit.INSTANCE;
        // Close-button tap. It records the dismiss reason in fifth, logs the tap, sets the session
        // state to ACTIVE, and, when an activity was given, closes it and hides its action bar. It
        // then passes first to release.
        case 5: {
                    ((MutableState)this.fifth).setValue("button_tap");
                    UserSession session = (UserSession)this.second;
                    String name = this.label;
                    EventLogger11.logTap(session, (AdClickContext)this.third, name, "close_button", 0);
                    SessionStateHolder.forSession(session).state = Constants2.ACTIVE;
                    Activity entry = (Activity)this.fourth;
                    // fourth may be null, for example when no activity is bound. In that case the
                    // close and action-bar steps are skipped, but logging and release still run.
                    if (entry != null) {
                        CloseNavigator.INSTANCE.close(entry, session);
                        ActionBarBinder.hideActionBar(entry);
                    }
                    CollectionUtils4.release(this.first);
                    return Unit.INSTANCE;
                }
        // Share from a source attachment. A ShareTask is launched on the given scope only when the
        // session's config flag is enabled, and with the flag off the branch does nothing.
        case 6: {
                        CoroutineScopeHolder scope = (CoroutineScopeHolder)this.first;
                        Context context = (Context)this.fourth;
                        UserSession session = (UserSession)this.second;
                        ActionHandler15 gizmoAction = (ActionHandler15)this.fifth;
                        String s = this.label;
                        // third must be a GizmoSourceAttachment, reached through a ListItem9 cast,
                        // or the cast fails. Its source supplies the share payload.
                        ShareSheetPayload payload = ((GizmoSourceAttachment)(ListItem9)this.third).source;
                        if (FlagChecker.isEnabled(MobileConfigProvider.forSession(session, false))) {
                            ShareTask task = new ShareTask(context, gizmoAction, payload, session, s, null, null, 1);
                            CoroutineLauncher.launch(DispatchersHolder.INSTANCE, task, scope);
                        }
                        return Unit.INSTANCE;
                    }
        // Releases fourth, then shows a card built from the attachment label and image url. The
        // callback passed is a DispatchInvoker with branch 2 that carries third, the holder, first
        // and label.
        case 7: {
                    CollectionUtils4.release(this.fourth);
                    GizmoBlurCapture capture = (GizmoBlurCapture)this.fifth;
                    ListItem9 holder = (ListItem9)this.second;
                    GlimmerAttachmentModel attachment = ((GlimmerHolder)holder).attachment;
                    String s5 = attachment.label;
                    String s6 = InteropUtils.imageUrlString(attachment.imageUrl);
                    capture.showGizmoCard(s5, s6, new DispatchInvoker(this.third, holder, this.first, this.label, 2));
                    return Unit.INSTANCE;
                }
        // Logs a highlight-search action, then extracts text from the reference over a span whose
        // start and end both derive from one clock reading. It releases the timing provider before
        // passing the text to third.
        case 8: {
                    UserSession session = (UserSession)this.second;
                    AnalyticsModule module = (AnalyticsModule)this.fourth;
                    NuxLogger.logHighlight(ActionTrigger.HIGHLIGHT_SEARCH, module, session, this.label);
                    ComposeColorProvider timing = (ComposeColorProvider)this.first;
                    long now = timing.clock.now();
                    String extracted = ReactionStateUtils.INSTANCE.extractText((TextReference)this.fifth, NoTimeout.startOf(now), NoTimeout.endOf(now));
                    timing.release();
                    InteropHelpers.invokeIfPresent(this.third, extracted);
                    return Unit.INSTANCE;
                }
        // Quote items with both an item id and a non-null label are recorded in the tracker and
        // sent through sendMessage, and then the branch returns. Every other case, including a
        // quote missing either id, falls through to openItem, provided label is non-null. Here
        // second is a ShareQueue.
        case 9: {
                    FeedbackHubEntry resource = (FeedbackHubEntry)this.first;
                    FeedbackHubItem item = (FeedbackHubItem)resource;
                    String id = item.itemId;
                    if (Preconditions.areEqual(item.type, ItemStyle.QUOTE)) {
                        String itemId = this.label;
                        if (itemId != null && id != null) {
                            ShareQueue queue = (ShareQueue)this.second;
                            ComposeTextTracker tracker = queue.tracker;
                            ReelsItemIndex index = queue.index;
                            String key = resource.getName();
                            // The index lookup by resource name is cast to Integer and may be null
                            // when the name is absent. record receives it as it is.
                            tracker.record(id, (Integer)index.indexByKey.get(key), itemId);
                            ((ActionHandler15)this.third).sendMessage(id, null, ModifierComposeHelpers.getModuleName2(this.fourth), null, null, null, null, null, false, false, false, false, false, false);
                            return Unit.INSTANCE;
                        }
                    }
                    String itemId = this.label;
                    if (itemId != null) {
                        ((ShareQueue)this.second).openItem(resource, itemId);
                        SharedHelpers.attach(this.fifth, itemId);
                    }
                    return Unit.INSTANCE;
                }
        // Same flow as branch 9, except that a FeedbackHubTabViewModel in second supplies the
        // tracker, the index and openItem.
        case 10: {
                    FeedbackHubEntry resource = (FeedbackHubEntry)this.first;
                    FeedbackHubItem item = (FeedbackHubItem)resource;
                    String id = item.itemId;
                    if (Preconditions.areEqual(item.type, ItemStyle.QUOTE)) {
                        String itemId = this.label;
                        if (itemId != null && id != null) {
                            FeedbackHubTabViewModel viewModel = (FeedbackHubTabViewModel)this.second;
                            ComposeTextTracker tracker = viewModel.tracker;
                            ReelsItemIndex index = viewModel.index;
                            String s = resource.getName();
                            tracker.record(id, (Integer)index.indexByKey.get(s), itemId);
                            ((ActionHandler15)this.third).sendMessage(id, null, ModifierComposeHelpers.getModuleName2(this.fourth), null, null, null, null, null, false, false, false, false, false, false);
                            return Unit.INSTANCE;
                        }
                    }
                    String itemId = this.label;
                    if (itemId != null) {
                        ((FeedbackHubTabViewModel)this.second).openItem(resource, itemId);
                        SharedHelpers.attach(this.fifth, itemId);
                    }
                    return Unit.INSTANCE;
                }
        // Resets the progress controller, clears third's flag and installs fourth as the cancel
        // handler, in that order. Unlike most branches, the result is whatever launchCoroutine
        // returns for the suspend lambda built from first and label.
        case 11: {
                            ProgressController controller = (ProgressController)this.second;
                            controller.reset();
                            ComposeHelpers.setStateFalse(this.third);
                            controller.setOnCancel((Function0)this.fourth);
                            return SharedHelpers.launchCoroutine(new HatchSuspendLambda3(this.first, this.label, null, 12), (CoroutineScopeHolder)this.fifth);
                        }
        // Logs a share-score start event with the game's live flag and home-team flag. It then
        // builds a score card from the current screen state plus the poster's username and image,
        // and dispatches it with default draft params.
        case 12: {
                            BasketballGameLogger logger = BasketballGameLogger.INSTANCE;
                            UserSession session = (UserSession)this.first;
                            AnalyticsModule module = (AnalyticsModule)this.fourth;
                            ChallengeType type = ChallengeType.SHARE_SCORE_TO_FEED_START;
                            StateHolder31 gameHolder = (StateHolder31)this.third;
                            logger.logBasketballGameSimple(type, GameScreenType.GAME_SCREEN, module, session, MathUtil.readGameState(gameHolder).isLive, CollectionUtils4.isTrue(MathUtil.readGameState(gameHolder).homeTeam), this.label);
                            BasketballScreenViewModel viewModel = (BasketballScreenViewModel)this.second;
                            PageInfo info = ExperimentHelper.pageInfoOf(viewModel.gameData);
                            // screenState is read once, so the quarter, isLive and team on the
                            // card all come from one snapshot.
                            BasketballScreenState state = (BasketballScreenState)viewModel.screenState.getValue();
                            int quarter = state.quarter;
                            // The card's timestamp is the wall-clock time at the moment this
                            // branch runs.
                            long currentTimeMillis = System.currentTimeMillis();
                            boolean isLive = state.isLive;
                            GarvoriaUserParser entry = info.entry;
                            String username = CoreUtils.getOrEmpty(entry);
                            String imageUrl = InteropUtils.imageUrlString(entry.imageUrl);
                            Team team = state.team;
                            BasketballScoreCardModel scoreCard = new BasketballScoreCardModel(team, username, imageUrl, quarter, currentTimeMillis, isLive);
                            ((ActionHandler15)this.fifth).dispatch(DraftSaveParams.DEFAULT, new TaggedLambda2(scoreCard, 42));
                            return Unit.INSTANCE;
                        }
        // Acts only when the item's status is visible: it resets the chat session state to 0, logs
        // a sampled ad click when the item is eligible, and releases third. For an invisible item,
        // none of these run.
        case 13: {
                    ListItemModel2 item = (ListItemModel2)this.first;
                    if (item.getStatus().isVisible) {
                        ((ChatSession2)this.fifth).setState(0);
                        if (ChannelHelper.isEligible(item)) {
                            SessionContext6 session = (SessionContext6)this.second;
                            AnalyticsModule module = (AnalyticsModule)this.fourth;
                            String clickSource = this.label;
                            String adId = item.getSubtitle();
                            NavigationEventBuilder event = SessionProvider5.createEvent(module, session);
                            if (SharedHelpers.isSampled(event)) {
                                event.setSession(UserProvider6.setModuleNameAndGetSession(event, module));
                                // The click source comes from label and the ad id from the item's
                                // subtitle, both stored under the ad-id attribution field.
                                AdEventHelper.putClickSource(AdAttributionFields.AD_ID, event, clickSource, adId);
                                event.emit();
                            }
                        }
                        CollectionUtils4.release(this.third);
                    }
                    return Unit.INSTANCE;
                }
        // When a poll exists and the config flag is off, third receives the poll's value and the
        // branch returns. Otherwise fifth is released and, when a poll id is present in label, a
        // new-poll key is dispatched through the host.
        case 14: {
                    ChatPoll poll = ((ThreadState3)this.first).pollState;
                    if (poll != null && !CollectionUtils4.isFlagOn(MobileConfigProvider.of((SessionContext6)this.second), 36324909248367914L)) {
                        ((Function1)this.third).invoke(poll.value);
                        return Unit.INSTANCE;
                    }
                    CollectionUtils4.release(this.fifth);
                    String pollId = this.label;
                    if (pollId != null) {
                        AccountSwitcher2 switcher2 = ((ChallengeSender)this.fourth).host;
                        CreateLiveChatNewPollKey key = new CreateLiveChatNewPollKey();
                        key.pollId = pollId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ContextActions.dispatch(switcher2, key);
                    }
                    return Unit.INSTANCE;
                }
        // Overflow-menu tap. It logs the trigger, flips the boolean held in the animation state,
        // and posts a ChatRunnable on the view, which runs it later on the view's UI thread
        // instead of inline.
        case 15: {
                    ChatEventLogger logger = ChatEventLogger.INSTANCE;
                    UserSession session = (UserSession)this.first;
                    AnalyticsModule module = (AnalyticsModule)this.fourth;
                    String trigger = this.label;
                    logger.logSimpleEvent(ChatMenuItem.OVERFLOW, module, session, trigger);

                    AnimationState4 state = (AnimationState4)this.fifth;
                    state.set(MathUtil.negate(ActionStateHelper.readBoolA(state)));

                    View overflowView = (View)this.second;
                    ChatSession2 chatSession = (ChatSession2)this.third;
                    overflowView.post(new ChatRunnable(chatSession));
                    return Unit.INSTANCE;
                }
        // Sets first to true, then logs a push-upsell event with unknown pacing, the in-app
        // channel, a count of 1 and the source from label. It then requests notification
        // permission using fifth as the Context and finally releases third.
        case 16: {
            CollectionUtils4.setState((MutableState) this.first, true);
            NotificationPermissionHelper helper = NotificationPermissionHelper.INSTANCE;
            UserSession session = (UserSession)this.second;
            AnalyticsModule module = (AnalyticsModule)this.fourth;
            String source = this.label;
            boolean isDark = StringResolver2.resolveFlag(1, session, module);
            PushUpsellLogger logger = new PushUpsellLogger(module, session);
            String moduleName = module.getModuleName();
            PushChannel inApp = PushChannel.IN_APP;
            logger.log(PacingType.UNKNOWN_PACING, null, inApp, "post_notifications_push_upsell_bottom_sheet", source, moduleName, "UNKNOWN", "UNKNOWN", null, 1L, isDark);
            helper.requestNotificationPermission((Context) this.fifth, session);
            CollectionUtils4.release(this.third);
            return Unit.INSTANCE;
        }
        // When isNullOrDefault holds for fifth, third is called with true if fourth is non-null
        // and with false otherwise. For example, a null fourth passes false. Only the other case
        // reaches the wrapped dispatch that uses second, label and first's scope.
        case 17: {
                    Object flagValue = this.fifth;
                    boolean result = false;
                    if (CollectionUtils4.isNullOrDefault(flagValue, false)) {
                        Function1 callback = (Function1)this.third;
                        ComposeUtils.invokeWithFlag(this.fourth != null ? true : result, callback);
                        return Unit.INSTANCE;
                    }
                    CoroutineScopeHolder scope = (CoroutineScopeHolder)this.first;
                    InteropUtils.dispatchWrappedEvent(this.second, this.label, scope, 26);
                    return Unit.INSTANCE;
                }
        // Follows the user keyed by the state unwrapped from first, when that state exists and a
        // matching account is found. A media item for the posts tab is built only when label is
        // non-null. fifth is reset to UnknownActionType in every path, including when the state or
        // the account is missing.
        case 18: {
                    ItemState7 state = (ItemState7)CollectionUtils4.unwrap(this.first);
                    if (state != null) {
                        ProfileViewModel viewModel = (ProfileViewModel)this.second;
                        Context context = (Context)this.fourth;
                        String entryPointId = this.label;
                        String targetUserId = state.key;
                        PageData initialTab = PageData.Posts;
                        MultiTaskCallback2 callback = new MultiTaskCallback2(2, this.third, state);
                        UserSession session = viewModel.userSession;
                        PageInfo account = LayoutInflaterUtils.findAccount(session, targetUserId);
                        if (account != null) {
                            MediaItem12 mediaItem = entryPointId != null ? viewModel.buildMedia(initialTab, entryPointId) : null;
                            FollowActionHelper helper = FollowActionHelper.instance;
                            String moduleName = viewModel.analyticsModule.getModuleName();
                            // The final argument is the negation of the view model's gate flag,
                            // and the toast setting value is passed through as it is.
                            helper.followUserWithSource(context, EntryPoint5.PROFILE, callback, session, mediaItem, null, account, null, null, moduleName,
                                    viewModel.toastSetting.value, null, null, !viewModel.gateFlags.flag);
                        }
                    }
                    ((MutableState)this.fifth).setValue(UnknownActionType.INSTANCE);
                    return Unit.INSTANCE;
                }
        // Logs a social-context text tap. first is released before the sample check, so the
        // release happens even when the event is dropped.
        case 19: {
                    CollectionUtils4.release(this.first);
                    SessionContext6 session = (SessionContext6)this.second;
                    AnalyticsModule module = (AnalyticsModule)this.third;
                    NavigationEventBuilder event = SharedHelpers.wrapEvent(EventLoggerFactory.forModule(module, session).newEvent("threads_social_context_text_tap"), 938);
                    Number userId = (Number)this.fourth;
                    List mutualFollowers = (List)this.fifth;
                    String adId = this.label;
                    if (!SharedHelpers.isSampled(event)) {
                        return Unit.INSTANCE;
                    }

                    AnalyticsSessionHelper.logModuleName(event, module);
                    event.putNumber("target_user_id", HashUtils3.toLongValue(userId));

                    Number firstFollower = (Number)ListUtils4.first(mutualFollowers);
                    // The first mutual follower's id is logged, or 0 when first returns null for
                    // the list.
                    event.putNumber("mutual_follow_user_id", firstFollower != null ? firstFollower.longValue() : 0L);

                    event.putString(SocialContextSource.SOCIAL_CONTEXT_ON_POST, "interaction_source");
                    event.putString(SocialContextType.FOLLOWED_BY, "social_context_type");

                    InteropHelpers.putDeliveryClass(event, AttributionType.AD);
                    event.putId("ad_id", adId);
                    event.emit();
                    return Unit.INSTANCE;
                }
        // Same shape as branch 19, but for a facepile tap. It adds the whole followers list under
        // a pooled key instead of a single mutual follower id.
        case 20: {
                    CollectionUtils4.release(this.first);
                    SessionContext6 session = (SessionContext6)this.second;
                    AnalyticsModule module = (AnalyticsModule)this.third;
                    NavigationEventBuilder event = SharedHelpers.wrapEvent(EventLoggerFactory.forModule(module, session).newEvent("threads_social_context_facepile_tap"), 936);
                    Number userId = (Number)this.fourth;
                    String adId = this.label;
                    List followers = (List)this.fifth;
                    if (!SharedHelpers.isSampled(event)) {
                        return Unit.INSTANCE;
                    }

                    AnalyticsSessionHelper.logModuleName(event, module);
                    event.putNumber("target_user_id", HashUtils3.toLongValue(userId));

                    event.putString(SocialContextSource.SOCIAL_CONTEXT_ON_POST, "interaction_source");
                    event.putString(SocialContextType.FOLLOWED_BY, "social_context_type");

                    InteropHelpers.putDeliveryClass(event, AttributionType.AD);
                    event.putId("ad_id", adId);

                    event.putList(StringPool.get(594), followers);
                    event.emit();
                    return Unit.INSTANCE;
                }
        // Ad tap that opens a webview. It builds an AdClickHandler, sets its destination, handles
        // the click with the READY click source and clears the handler's callback. It then posts
        // the feed event and finally records and logs webview as the source.
        case 21: {
                            Context context = (Context)this.fifth;
                            UserSession session = (UserSession)this.second;
                            AdPlacement adPlacement = (AdPlacement)this.fourth;
                            AdClickContext clickContext = (AdClickContext)this.third;
                            AdCard adCard = (AdCard)this.first;
                            String adId = this.label;
                            AdClickHandler clickHandler = new AdClickHandler(context, adPlacement, session, clickContext, AiTermsType.THREADS_ADS_TAP, false);
                            MediaDestination destination = MediaDestination.IG_X_AND_BROWSE;
                            clickHandler.setDestination(destination);
                            AdClickHandler.handleClick(clickHandler, adCard, adId, AdTypeNames.getClickSourceName(Constants2.READY));
                            clickHandler.setCallback(null);
                            AdSlot slot = adPlacement.slot;
                            // The slot id is boxed when the placement has a slot, and null is
                            // passed when it has none.
                            FeedPostHelper.postFeed(context, destination, adPlacement, session, clickContext, slot != null ? Integer.valueOf(slot.id) : null);
                            AdTrackingStore.get(session).setSource("webview");
                            AdLogger.logWebview(clickContext.getModuleName(), "webview", adId, session);
                            return Unit.INSTANCE;
                        }
        // Clears fifth, then launches a coroutine on the config's scope. The coroutine receives a
        // ShareCopyLink built from fourth and third, the poster image url in label and the module
        // name taken from first.
        case 22: {
                    ((MutableState)this.fifth).setValue(null);
                    AttributionConfig config = (AttributionConfig)this.second;
                    String posterImageUrl = this.label;
                    String moduleName = ModifierComposeHelpers.getModuleName2(this.first);
                    Object placesAttrs = this.fourth;
                    Object posterRequest = this.third;
                    ShareCopyLink shareLink = new ShareCopyLink(11, placesAttrs, posterRequest);
                    ScopeHandle scope = ScopeProvider2.scopeFor(config);
                    CollectionUtils4.launchInScope(new HatchCoroutineAction(config, shareLink, posterImageUrl, moduleName, null, 1), scope);
                    return Unit.INSTANCE;
                }
        // Opens a creation session for the media. The origin's ordinal picks the composer surface:
        // 0 gives STORIES, 3 gives CLIPS, 4 gives EXPLORE_GRID, 9 gives SEARCH_GRID and any other
        // value gives FEED. start and finish are called back to back.
        case 23: {
                    Activity activity = (Activity)this.fourth;
                    UserSession session = (UserSession)this.second;
                    AdClickContext adClickContext = (AdClickContext)this.fifth;
                    MediaItem12 media = (MediaItem12)this.third;
                    String label = this.label;
                    OriginSurface origin = (OriginSurface)this.first;
                    ComposerFactory factory = (ComposerFactory)ServiceLocator4.getService(AppContextProvider2.get(), 642);
                    int ordinal = origin.ordinal();
                    CreationSession creationSession = factory.create(activity, session, adClickContext,
                            ordinal != 0
                            ? ordinal != 3
                            ? ordinal != 4 ? ordinal != 9 ? ComposerSurface.FEED : ComposerSurface.SEARCH_GRID : ComposerSurface.EXPLORE_GRID
                            : ComposerSurface.CLIPS : ComposerSurface.STORIES, new DefaultCallback());
                    SessionSourceWrapper sourceWrapper = new SessionSourceWrapper(media);
                    ServiceLocator4.getService(AppContextProvider2.get(), 515);
                    SessionSourceWrapper data = new SessionSourceWrapper(media);
                    // start receives one SessionSourceWrapper inside the params and a second
                    // wrapper around the same media as its own argument, along with the label.
                    creationSession.start(new SessionParams(session, data), sourceWrapper, label);
                    creationSession.finish();
                    return Unit.INSTANCE;
                }
        // Shows an error message once. label must be non-null, since length would throw on null,
        // and an empty label does nothing. When first is already set, the branch also does
        // nothing, so a repeated error does not launch a second report.
        case 24: {
                    String errorMsg = this.label;
                    if (errorMsg.length() > 0) {
                        MutableState state = (MutableState)this.first;
                        if (!HashUtils3.isSet(state)) {
                            InteropUtils.setStateTrue(state);
                            SharedHelpers.attach(this.fifth, errorMsg);
                            InteropHelpers.disableFlag(this.fourth);
                            CoroutineScopeHolder scope = (CoroutineScopeHolder)this.third;
                            BugReportSuspendLambda.launch(this.second, scope, 56);
                        }
                    }
                    return Unit.INSTANCE;
                }
        // Validates third, then publishes a dismissed GuidanceReactionState only when no guidance
        // state exists yet, the error state is set and the lifecycle owner is active. An existing
        // value is never overwritten here.
        case 25: {
                    SessionProvider5.validate(this.third);
                    LifecycleOwner2 lifecycleOwner = (LifecycleOwner2)this.fifth;
                    MutableState guidanceState = (MutableState)this.second;
                    StateHolder31 errorState = (StateHolder31)this.fourth;
                    String reactionType = this.label;
                    AIGuidanceReaction reaction = (AIGuidanceReaction)this.first;
                    if (guidanceState.getValue() == null && HashUtils3.isStateSet(errorState) && BooleanUtils.isActive(lifecycleOwner)) {
                        GuidanceReactionState newState = new GuidanceReactionState();
                        newState.key = reactionType;
                        newState.reaction = reaction;
                        newState.dismissed = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        guidanceState.setValue(newState);
                    }
                    return Unit.INSTANCE;
                }
        // Shows a toast only when the gate allows it. The shown time is written to prefs and
        // applied before the toast is shown, with label as the toast text.
        case 26: {
                    Fragment fragment = (Fragment)this.fifth;
                    AnalyticsLogger9 logger = (AnalyticsLogger9)this.first;
                    if (FeatureGate4.shouldShow((View)this.second, fragment, (FragmentActivity)this.fourth, logger)) {
                        PrefsEditor editor = ((PrefsStore)this.third).edit();
                        editor.putLong("last_toast_shown_ms", System.currentTimeMillis());
                        editor.apply();
                        String toastText = this.label;
                        Launcher.show(logger, ToastStrings.get(277), toastText);
                    }
                    return Unit.INSTANCE;
                }
        // When the gate is enabled, posts a DecorPostRunnable to the decor view of the fragment's
        // activity. The runnable carries the binding, the label and two functions and runs later
        // on the UI thread. A missing activity, window or decor view skips it without error.
        case 27: {
                    if (((GateState)this.second).enabled) {
                        FragmentHolder2 holder = (FragmentHolder2)this.fourth;
                        Activity container = holder.fragment.getActivity();
                        if (container != null) {
                            Window window = container.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    decorView.post(new DecorPostRunnable(holder, (ActionBinding)this.fifth, this.label, (Function0)this.third, (Function0)this.first));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        case 28: {
                    RepostThoughtBubbleComponent raz = (RepostThoughtBubbleComponent)this.second;
                    VisibilityState flagState = raz.visibilityFlag;
                    // Animators start only when the visibility flag is truthy, the component is
                    // compact and eligible, not hidden, in phase 0, the provider module is
                    // feed_timeline, and label does not match the theme callback.
                    if (flagState != null && CollectionUtils4.isTruthy(flagState.getValue()) && raz.isCompact) {
                        RepostThoughtBubbleUiState uiState = raz.uiState;
                        if (uiState.isEligible) {
                            String providerName = raz.pageProvider.getModuleName();
                            if (!uiState.isHidden && uiState.phase == 0 && providerName.equals("feed_timeline")) {
                                Function1 callback = raz.themeStyle.callback;
                                if (!HashUtils3.matches(this.label, callback)) {
                                    ((Animator) this.fifth).start();
                                    ((Animator) this.fourth).start();
                                    if (raz.isLightweight) {
                                        ((Animator) this.third).start();
                                        ((Animator) this.first).start();
                                    }
                                }
                            }
                        }
                    }
                    // A ResultWrapper5 around a new int holder is returned on every path, whether
                    // or not any animator started.
                    IntHolderB intHolder = SharedHelpers.newIntHolder(339);
                    return new ResultWrapper5(intHolder);
                }
        // Launches a transparent modal carrying session and UTM data when an activity is found
        // that is neither finishing nor destroyed. It returns true once the modal is shown, and
        // false when no usable activity exists or the launch throws a RuntimeException, which is
        // logged.
        case 29: {
                    Context context = (Context)this.fourth;
                    UserSession session = (UserSession)this.second;
                    String param1 = this.label;
                    Channel channel = (Channel)this.fifth;
                    RedirectReason reason = (RedirectReason)this.third;
                    UtmParams utmParams = (UtmParams)this.first;
                    Activity activity = (Activity) ContextUtil.findActivity(context, FragmentActivity.class);
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // Eleven key-value pairs go into the bundle: the token under two keys,
                        // then the user id, campaign, four UTM fields, content, the channel's enum
                        // name and the reason's enum name.
                        Pair2[] pairs = new Pair2[11];
                        String tokenKey = StringTable.get(25);
                        String token = session.token;
                        pairs[0] = CollectionUtils4.pair(tokenKey, token);
                        pairs[1] = CollectionUtils4.pair(StringPool.get(581), token);
                        pairs[2] = CollectionUtils4.pair(StringPool.get(582), session.userId);
                        pairs[3] = CollectionUtils4.pair("campaign", param1);
                        pairs[4] = CollectionUtils4.pair("xmt", utmParams.xmt);
                        pairs[5] = CollectionUtils4.pair("utm_source", utmParams.source);
                        pairs[6] = CollectionUtils4.pair("utm_campaign", utmParams.campaign);
                        pairs[7] = CollectionUtils4.pair("utm_medium", utmParams.medium);
                        pairs[8] = CollectionUtils4.pair(StringTable.get(1144), utmParams.content);
                        pairs[9] = CollectionUtils4.pair(StringLookup3.lookupString(23), channel.name());
                        pairs[10] = CollectionUtils4.pair(StringPool.get(20), reason.name());
                        Bundle args = BundleFactory.create(pairs);
                        try {
                            Class<TransparentModalActivity> modalClass = TransparentModalActivity.class;
                            String moduleName = StringTable2.getString(622);
                            ModalLauncher launcher = new ModalLauncher(activity, args, session, modalClass, moduleName);
                            launcher.dismissOnTouch = true;
                            launcher.flags = 0;
                            launcher.fullscreen = true;
                            launcher.sizes = new int[]{0, 0, 0, 0};
                            launcher.show(activity);
                            return true;
                        } catch (RuntimeException ex) {
                            Logger9.log("MetaAiIgHsdpZariFragmentFactory", "HSDP consent host launch failed (%s)", CollectionUtils4.describe(ex));
                        }
                    }
                    return false;
                }
        // Presents a component through the session's presenter registry and returns whether the
        // request was accepted. It returns false when the gate is unavailable or when another key
        // already holds the presenter. A request with the same key, class and argument fingerprint
        // skips the registry update, but still records onPresented and returns true.
        case 30: {
                    IGPresenterService service = (IGPresenterService)this.second;
                    String title = this.label;
                    Class badge = (Class)this.fifth;
                    Bundle bundle = (Bundle)this.fourth;
                    Function0 gateState = (Function0)this.first;
                    Function0 onPresented = (Function0)this.third;
                    if (!HashUtils3.isAvailable(gateState)) {
                        return false;
                    }
                    // The Bundle copy constructor makes a shallow copy, so later changes to the
                    // caller's bundle do not alter the stored config arguments.
                    Bundle parsedValue = new Bundle(bundle);
                    ComponentConfig config = new ComponentConfig();
                    config.type = badge;
                    config.args = parsedValue;
                    UUID.randomUUID().toString();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    UserSession session = service.userSession;
                    // The registry is looked up in the scope of the session held by the service,
                    // with SessionFactoryLambda passed as the factory.
                    PresenterRegistry registry = (PresenterRegistry)CollectionUtils4.getScoped(session, PresenterRegistry.class, new SessionFactoryLambda(session, 27));
                    PresentationRequest current = registry.current;
                    presentation: {
                        if (current != null) {
                            // Another key already holds the presenter.
                            if (!title.equals(current.key)) {
                                return false;
                            }
                            // Same class and same arguments: nothing to present again.
                            ComponentConfig currentConfig = current.config;
                            if (Preconditions.areEqual(currentConfig.type, config.type)) {
                                BundleComparer comparer = BundleComparer.INSTANCE;
                                if (Preconditions.areEqual(comparer.fingerprint(currentConfig.args), comparer.fingerprint(config.args))) {
                                    break presentation;
                                }
                            }
                        }
                        // A new or changed request replaces registry.current before the host state
                        // is built, so current already names this key when the host is updated.
                        PresentationRequest request = new PresentationRequest();
                        request.key = title;
                        request.config = config;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        registry.current = request;
                        PresenterHost host = registry.host;
                        java.util.Set excluded = PresenterRegistry.excludedTypes;
                        PresenterState state = new PresenterState();
                        state.excluded = excluded;
                        state.config = config;
                        List all = PresenterCatalog.all;
                        // hidden collects catalog items not in the excluded set, and visible
                        // collects items that are always shown or not excluded. For example,
                        // catalog A, B, C with B excluded and also always shown gives hidden A, C
                        // and visible A, B, C, in catalog order, because the sets are linked.
                        LinkedHashSet notExcluded = SharedHelpers.newLinkedHashSet();
                        for (Object item : all) {
                            if (!state.excluded.contains(item)) {
                                notExcluded.add(item);
                            }
                        }
                        state.hidden = notExcluded;
                        LinkedHashSet shown = SharedHelpers.newLinkedHashSet();
                        for (Object item : all) {
                            if (!PresenterHost.alwaysShown.contains(item) && state.excluded.contains(item)) {
                                continue;
                            }
                            shown.add(item);
                        }
                        state.visible = shown;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Setting the host state is the last registry step and hands over the
                        // fully built PresenterState.
                        host.state.setValue(state);
                    }
                    // Reached for both new and duplicate requests. A rejected request returned
                    // earlier and leaves pendingCallback unchanged.
                    service.pendingCallback = onPresented;
                    return true;
                }
        // Three-way toggle for the text in label. When state is unset, it is set true, and first
        // is also cleared if the tracker already matches the text. When state is set and the
        // tracker matches, the tracker is cleared. Otherwise fourth receives the text and fifth is
        // set true.
        case 31: {
                    MutableState state = (MutableState)this.second;
                    Target targetObject = AgentAvatarViews.posterImageRequest;
                    boolean isSet = HashUtils3.isSet(state);
                    String text = this.label;
                    MutableState tracker = (MutableState)this.third;
                    boolean matchesTracker = LambdaFactory.stateMatches(tracker, text);
                    if (!isSet) {
                        if (matchesTracker) {
                            ComposeHelpers.setStateFalse(this.first);
                        }
                        InteropUtils.setStateTrue(state);
                        return Unit.INSTANCE;
                    }
                    if (matchesTracker) {
                        tracker.setValue(null);
                        return Unit.INSTANCE;
                    }
                    IteratorUtils.setMutableState(this.fourth, text);
                    BooleanHelper.setStateTrue(this.fifth);
                    return Unit.INSTANCE;
                }
        // Logs an open from the DM entry point, then launches a ChatActionContinuation on the
        // scope in third. The continuation carries fourth, first, second and the notification id
        // held in label.
        case 32: {
                    AnalyticsLogger6 logger = (AnalyticsLogger6)this.fifth;
                    ChatEntryPoint entryPoint = ChatEntryPoint.DM;
                    logger.logAction(AnalyticsEventName.OPEN, entryPoint);
                    CoroutineScopeHolder scope = (CoroutineScopeHolder)this.third;
                    Object ctx = this.second;
                    Object entryPointId = this.fourth;
                    Object returnType = this.first;
                    String notificationId = this.label;
                    CollectionUtils4.launchInScope(new ChatActionContinuation(entryPointId, returnType, ctx, notificationId, null, 36), scope);
                    return Unit.INSTANCE;
                }
        // Saves a voice option: it replaces the store's key set with first, stores the widget text
        // under label, logs a select and then registers a dismiss event with fourth.
        case 33: {
                    VoiceOptionStore store = (VoiceOptionStore)this.third;
                    store.setKeys((java.util.Set) this.first);
                    store.putString(this.label, ((HatchWidget) this.second).text);
                    AnalyticsLogger6 analytics = (AnalyticsLogger6)this.fifth;
                    SpacerHelper.logClick(AnalyticsEventName.SELECT, analytics, null);
                    ((SessionRegistry2) this.fourth).register(DismissEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
        // The navigate log, with its map from second, is written only when label is non-null. The
        // navigate event targeting fifth is registered either way.
        case 34: {
                    String logSource = this.label;
                    if (logSource != null) {
                        AnalyticsLogger6 logger = (AnalyticsLogger6)this.third;
                        ChatScreenName screenName = ChatScreenName.CHAT;
                        ChatActionSource actionSource = ChatActionSource.ROOT;
                        ChatEntryPoint entryPoint = (ChatEntryPoint)this.first;
                        logger.logWithMap(AnalyticsEventName.NAVIGATE, entryPoint, actionSource, screenName, logSource, null, (java.util.Map) this.second);
                    }
                    SessionRegistry2 sessionRegistry = (SessionRegistry2)this.fourth;
                    NavTarget navTarget = (NavTarget)this.fifth;
                    NavigateEvent navigateEvent = new NavigateEvent();
                    navigateEvent.target = navTarget;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sessionRegistry.register(navigateEvent);
                    return Unit.INSTANCE;
                }
        // Logs a report from the sidebar entry point with the map in third, then opens the idea
        // report sheet for the idea id in label through the pagination behaviour, passing false.
        case 35: {
                    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)this.first;
                    ChatScreenName screenName = (ChatScreenName)this.fifth;
                    ChatActionSource actionSource = (ChatActionSource)this.fourth;
                    ChatEntryPoint entryPoint = ChatEntryPoint.SIDEBAR;
                    analyticsLogger.logWithMap2(AnalyticsEventName.REPORT, entryPoint, actionSource, screenName, (java.util.Map) this.third);

                    PaginationBehavior paginationBehavior = (PaginationBehavior)this.second;
                    String ideaId = this.label;
                    IdeaReportSheetKey key = new IdeaReportSheetKey();
                    key.ideaId = ideaId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    paginationBehavior.open(key, false);
                    return Unit.INSTANCE;
                }
        // Marks an idea card as written. It logs the card id with the result written and sets the
        // AtomicBoolean in second. It then calls third with the id and the wrapped text read from
        // first, and finally dismisses fifth.
        case 36: {
                    AnalyticsLogger6 logger = (AnalyticsLogger6)this.fourth;
                    ChatEntryPoint entryPointType = ChatEntryPoint.CARD;
                    AnalyticsEventName eventName = AnalyticsEventName.WRITE;
                    Pair2[] pairs = new Pair2[2];
                    String ideaId = this.label;
                    pairs[0] = CollectionUtils4.pair("idea_card_id", ideaId);
                    pairs[1] = CollectionUtils4.pair("result", "written");
                    logger.logMap(eventName, entryPointType, ImmutableMaps.mapOf(pairs));
                    ((AtomicBoolean) this.second).set(true);
                    ((BiCallback) this.third).invoke(ideaId, ComposeUtils.wrap((String) SharedHelpers.readValue(this.first)));
                    PaginationBehavior.dismiss(this.fifth);
                    return Unit.INSTANCE;
                }
        // Submits credentials only when first unwraps to a valid connector state. It logs with
        // label's truthiness as the active flag, clears second's flag, cancels any active autofill
        // session and then calls submit on third.
        case 37: {
                    if (((ConnectorState)CollectionUtils4.unwrap(this.first)).isValid()) {
                        CustomConnectorDeleteViewModel viewModel = (CustomConnectorDeleteViewModel)this.fifth;
                        boolean active = CollectionUtils4.isTrue(this.label);
                        viewModel.log(AnalyticsEventName.SUBMIT, null, active);
                        ComposeHelpers.setStateFalse(this.second);
                        // getSystemService may return null for AutofillManager, for example where
                        // autofill is unavailable, so cancel is guarded.
                        AutofillManager autofillManager = ((Context)this.fourth).getSystemService(AutofillManager.class);
                        if (autofillManager != null) {
                            autofillManager.cancel();
                        }
                        ((HatchCredentialsEditViewModel) this.third).submit();
                    }
                    return Unit.INSTANCE;
                }
        // Runs for any branch outside 0 to 37. It logs a view, clears fourth and builds a VIEW
        // intent carrying the uri and mime type from first, with extra flags added. If launching
        // throws, second reports the failure with the context and label.
        default: {
                    AnalyticsLogger6 logger = (AnalyticsLogger6)this.third;
                    ChatActionSource actionSource = ChatActionSource.DEFAULT;
                    ChatEntryPoint entryPoint = ChatEntryPoint.OTHER;
                    logger.log(AnalyticsEventName.VIEW, entryPoint, actionSource);
                    IteratorUtils.setMutableState(this.fourth, null);

                    Intent viewIntent = SharedHelpers.newIntent("android.intent.action.VIEW");
                    UriKey uriKey = (UriKey)this.first;
                    Intent intentWithData = viewIntent.setDataAndType(uriKey.uri, uriKey.mimeType).addFlags(268435457);
                    Context context = (Context)this.fifth;

                    // resolveActivity returns null when no installed activity handles the intent.
                    // A resolvable intent is wrapped in a chooser, and otherwise a fallback intent
                    // from the string table is launched.
                    Intent finalIntent = intentWithData.resolveActivity(context.getPackageManager()) != null
                            ? Intent.createChooser(intentWithData, null) : SharedHelpers.newIntent(StringTable.get(1907));
                    try {
                        ShareLauncherProvider.get().getLauncher().launch(context, finalIntent);
                    } catch (Exception e) {
                        ((ActionDispatcher7) this.second).onFailure(context, this.label);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
