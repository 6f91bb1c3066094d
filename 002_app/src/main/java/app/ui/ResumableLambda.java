/*
 * Runs one of twenty-one coroutine bodies, chosen by type, inside a single resumable state machine
 * whose inputs sit in capture1..capture5. invoke gets a fresh instance bound to the caller's
 * completion and starts it with Unit. create copies the captures into that instance and, for some
 * types, keeps the incoming argument in a free capture slot. On a first pass a body sets label
 * before a call that may return COROUTINE_SUSPENDED, and the resumed pass rethrows a failed result
 * and continues after that call. Values still needed after a suspension are parked in
 * capture1..capture4 first, because locals do not survive the return.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository$sendMultimodalMessage$1;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.modularcontact.BcnContactServiceProvider;
import com.dalnera.barcelona.reactions.ui.ReactionChipRise;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.GenericListPresentation;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Suspend lambda shared by many call sites: {@code type} selects the body that runs,
 * {@code capture1}..{@code capture5} hold its captured values and {@code label} the resume point.
 */
public final class ResumableLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Fixed for the life of the instance. invokeSuspend treats any value outside 0..19 as the
     * last, delay-then-animate body, and create turns any such value into 20.
     */
    public final int type;
    /**
     * capture1 through capture4 are mutable because several bodies overwrite them as spill slots.
     * For example, type 12 stores the closeable, repository and function in capture1..capture3
     * before suspending, then nulls the last two.
     */
    public Object capture1;
    public Object capture2;
    public Object capture3;
    public Object capture4;
    /**
     * The only final capture: every constructor sets it and no body reassigns it, so it holds an
     * input that stays the same across resumptions.
     */
    public final Object capture5;
    /**
     * Starts at 0 for a fresh instance. Bodies raise it to 1, 2 or 3 before a call that may
     * suspend, so the next invokeSuspend knows which step already ran.
     */
    public int label;

    /**
     * Parameters come in the order capture5, capture3, capture2, capture1, which differs from
     * field order, so callers must match positions rather than names. capture4 stays null here;
     * create fills it from the argument for types 0 and 10.
     */
    public ResumableLambda(Object capture5, Object capture3, Object capture2, Object capture1, Continuation continuation, int type) {
        super(2, continuation);
        this.capture1 = capture1;
        this.capture5 = capture5;
        this.capture3 = capture3;
        this.capture2 = capture2;
        this.type = type;
    }

    /**
     * Used only for type 13. create later sets capture3 from the argument, and capture4 is left
     * free to carry the state across the suspension.
     */
    public ResumableLambda(GenericListPresentation capture2, ThreadPayload capture1, Continuation continuation, CoroutineContextElement capture5) {
        super(2, continuation);
        this.type = 13;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture5 = capture5;
    }

    /**
     * Used only for type 15. create puts its argument into capture2, which that body reads as the
     * preview state.
     */
    public ResumableLambda(GenericListRow capture1, HatchChatLinkPreviews capture5, Continuation continuation) {
        super(2, continuation);
        this.type = 15;
        this.capture1 = capture1;
        this.capture5 = capture5;
    }

    /**
     * Five-capture form that create uses for the types whose bodies read capture4 as an input
     * rather than as a spill slot. Again capture5 comes first and capture1 last.
     */
    public ResumableLambda(Object capture5, Object capture3, Object capture2, Object capture4, Object capture1, Continuation continuation, int type) {
        super(2, continuation);
        this.capture3 = capture3;
        this.capture1 = capture1;
        this.capture4 = capture4;
        this.capture2 = capture2;
        this.capture5 = capture5;
        this.type = type;
    }

    /**
     * Two-capture form for types 12, 16 and 17. Their bodies take their inputs from capture4 and
     * capture5, then use capture1..capture3 to hold values across a suspension.
     */
    public ResumableLambda(Object capture4, Object capture5, Continuation continuation, int type) {
        super(2, continuation);
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.type = type;
    }

    /**
     * Gets a new instance for the argument and completion from a helper, with type 3 using a
     * different helper from the rest. It casts the instance back to this class and starts its body
     * with Unit as the first result, so both helpers must return a ResumableLambda.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResumableLambda) (this.type != 3
                ? CollectionUtils4.createLambda(completion, value, this)
                : ComposeChangeBits.invokeIntCreator(value, completion, this))).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Produces the instance that invoke starts. Each branch keeps this type except the default,
     * which forces 20. Types 0 and 10 keep the argument in capture4, type 13 in capture3 and type
     * 15 in capture2; all other types drop it. Types 7, 9 and 19 get the four-capture constructor
     * because their bodies only use capture4 to park values.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.type) {
            case 0:
            case 10: {
                ResumableLambda resumableLambda = new ResumableLambda(this.capture5, this.capture3, this.capture2, this.capture1, completion, this.type);
                resumableLambda.capture4 = value;
                return resumableLambda;
            }
            case 7:
            case 9:
            case 19:
                return new ResumableLambda(this.capture5, this.capture3, this.capture2, this.capture1, completion, this.type);
            case 12:
            case 16:
            case 17:
                return new ResumableLambda(this.capture4, this.capture5, completion, this.type);
            case 13: {
                ResumableLambda resumableLambda = new ResumableLambda((GenericListPresentation) this.capture2, (ThreadPayload) this.capture1, completion, (CoroutineContextElement) this.capture5);
                resumableLambda.capture3 = value;
                return resumableLambda;
            }
            case 15: {
                ResumableLambda resumableLambda = new ResumableLambda((GenericListRow) this.capture1, (HatchChatLinkPreviews) this.capture5, completion);
                resumableLambda.capture2 = value;
                return resumableLambda;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 11:
            case 14:
            case 18:
                return new ResumableLambda(this.capture5, this.capture3, this.capture2, this.capture4, this.capture1, completion, this.type);
            default:
                return new ResumableLambda(this.capture5, this.capture3, this.capture2, this.capture4, this.capture1, completion, 20);
        }
    }

    /**
     * Dispatches on type. Each case is a self-contained body: its first pass runs with label 0,
     * and its resumed pass arrives with the awaited value or a failure in result. A body returns
     * COROUTINE_SUSPENDED to pause, or its final value to complete.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = result;
        switch (this.type) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume the block has finished, so after any failure is rethrown its value
                // passes straight through as this body's result.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                CoroutineScopeHolder outerScope = (CoroutineScopeHolder) this.capture4;
                ConfigDefaults2 defaults = (ConfigDefaults2) this.capture1;
                CoroutineScopeHolder innerScope = (CoroutineScopeHolder) this.capture3;
                SuspendFunction2 block = (SuspendFunction2) this.capture5;
                AtomicReference reference = (AtomicReference) this.capture2;
                // The tracker bundles the defaults, the shared reference, the block itself and
                // both scopes. The outer scope is the argument create stored in capture4, so each
                // invocation tracks its own scope.
                TimeoutTracker tracker = new TimeoutTracker(defaults, reference, block, outerScope, innerScope);
                this.label = 1;
                // The block's own result becomes this body's result, so a caller receives whatever
                // the block returns, either now or on resume.
                Object invoke = block.invoke(tracker, this);
                if (invoke == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return invoke;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    CoroutineContextElement defaultDispatcher = Dispatcher7.INSTANCE;
                    EmptyFeedState context = EmptyFeedState.INSTANCE;
                    // The preference list is built under withContext with the empty-feed element
                    // as context. The list comes back either as the direct return value or as the
                    // resumed result.
                    PreferenceFeedLoader loader = new PreferenceFeedLoader(this.capture5, this.capture4, this.capture1, this.capture3, null, 2);
                    this.label = 1;
                    obj = CoroutineLauncher.withContext(this, context, loader);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Runs after both the direct and the resumed path, with obj holding the list in
                // either case. Because withContext returns to the caller's context, the
                // preferences are added there rather than inside the loader.
                PreferenceGroup group = (PreferenceGroup) this.capture2;
                for (Preference preference : (List<Preference>) obj) {
                    group.addPreference(preference);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ComposerFlags.consume(this.capture1);
                    BannerQueue bannerQueue = (BannerQueue) this.capture4;
                    HatchDestination hatchDestination = (HatchDestination) this.capture3;
                    Context context = (Context) this.capture5;
                    Number number = (Number) this.capture2;
                    // When capture2 is null a fixed resource id is used instead, so a missing
                    // number still produces label text from the destination.
                    String labelText = hatchDestination.getLabelText(context, number != null ? number.intValue() : 2131953739);
                    Integer placement = Constants2.INT_CONST_B;
                    // The banner request is the only suspension. Once it completes, the resumed
                    // pass only rethrows a failure and returns Unit.
                    this.label = 1;
                    if (bannerQueue.showMinimal(placement, placement, labelText, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ReactionCycleState state = (ReactionCycleState) this.capture1;
                    // The badge comes from the toggle stored under the key provider's current key,
                    // and it must be non-null. A missing toggle or badge fails here, before any
                    // flag is checked.
                    Badge3 instagramBadge = ((Toggle) state.toggleMap.get(state.keyProvider.getKey())).badge;
                    boolean isCyclingEnabled = ComposeUtils3.getBooleanFlow(this.capture5);
                    UserSession session = (UserSession) this.capture4;
                    float defaultScale = BadgeConstants.DEFAULT_SCALE;
                    Preconditions.requireNonNull(instagramBadge);
                    Preconditions.checkNotNull(session);
                    // When the system has animators turned off, nothing animates and the body
                    // finishes at once with Unit.
                    if (ValueAnimator.areAnimatorsEnabled()) {
                        CredentialType credentialType = instagramBadge.getCredentialType();
                        // With no credential type the animation always runs. Otherwise the
                        // credential type must be enabled, the cycling flag on and the session's
                        // feature check passing. Example: credential enabled and flag on but
                        // feature off gives no animation and returns Unit.
                        if (credentialType == null || credentialType.enabled && isCyclingEnabled && UserFeatureCheck.INSTANCE.isEnabled(session)) {
                            ReactionChipRise rise = (ReactionChipRise) this.capture3;
                            // The callback receives the cycle state and capture2 and is handed to
                            // the rise animation, which may suspend until the animation ends.
                            SessionCallback3 callback = new SessionCallback3(57, state, this.capture2);
                            this.label = 1;
                            if (rise.animate(instagramBadge, this, callback) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // The flow is derived from capture3 and collected until collection ends. Only
                    // then, directly or on resume, does this body return Unit.
                    Flow3 flow = ComposerFlags.newDerivedStateLate(new CompositeLambda(this.capture3, 16));
                    // The same collector class is also used by types 10 and 18, each passing a
                    // different leading integer and its own captures.
                    HatchStateCollector collector = new HatchStateCollector(0, this.capture5, this.capture2, this.capture4, this.capture1);
                    this.label = 1;
                    if (flow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The try covers both the first pass and the resumed pass. A failure from send
                // that is rethrown on resume is therefore also logged and reported through
                // capture2.
                try {
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        HatchLoginController hatchLoginController = (HatchLoginController) this.capture4;
                        HatchSession activeSession = HatchLoginController.getActiveSession(hatchLoginController);
                        HatchSession session = (HatchSession) this.capture3;
                        // If the controller's active session is no longer the captured session, or
                        // its pending session is no longer capture5, the body ends with Unit
                        // without registering or sending the task.
                        if (activeSession != session || hatchLoginController.pendingSession != this.capture5) {
                            return Unit.INSTANCE;
                        }
                        Repository store = session.chatState.store;
                        MuseSetupTask task = (MuseSetupTask) this.capture1;
                        // The task is registered with the session's store before sending, so it is
                        // registered even when the send later fails.
                        store.register(task);
                        this.label = 1;
                        obj = session.send(task, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    EmptyContractF outcome = (EmptyContractF) obj;
                    Preconditions.checkIndex(outcome, 0);
                    // Maps the outcome to a three-way value. AcceptedResult gives true,
                    // PendingResult gives null, FailedResult or SkippedResult give false, and any
                    // other outcome throws through a helper.
                    Boolean accepted;
                    if (outcome instanceof AcceptedResult) {
                        accepted = true;
                    } else if (outcome.equals(PendingResult.INSTANCE)) {
                        accepted = null;
                    } else if (outcome.equals(FailedResult.INSTANCE) || outcome.equals(SkippedResult.INSTANCE)) {
                        accepted = false;
                    } else {
                        throw CollectionUtils4.illegalOutcome();
                    }
                    // Only an explicit false is logged as not accepted. A pending outcome is
                    // neither logged nor reported.
                    if (CollectionUtils4.equalsBoolean(accepted, false)) {
                        Logger9.warn("BcnHatchViewModel", "Sending the Muse setup tasks was not accepted");
                    }
                    // The capture2 callback receives true or false. With a pending outcome it is
                    // not called at all.
                    if (accepted != null) {
                        ObjectHelpers.invokeFunction1(this.capture2, accepted);
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger9.error("BcnHatchViewModel", "Sending the Muse setup tasks failed", e);
                    // After logging, the capture2 callback is still run through a helper, so its
                    // owner is notified even when the send threw.
                    HashUtils3.runBlock((Function1) this.capture2);
                    return Unit.INSTANCE;
                }
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    MemberPage page = (MemberPage) this.capture5;
                    SeeGroupMembersViewModel viewModel = (SeeGroupMembersViewModel) this.capture4;
                    // A null page means there is nothing to load. The member state is reset by
                    // applying the capture2 reducer to an empty value, and the body ends without
                    // calling onMembersLoaded.
                    if (page == null) {
                        AtomicStateFlow memberState = viewModel.memberState;
                        SuspendFunction2 reducer = (SuspendFunction2) this.capture2;
                        Object value;
                        // Reads the current value, computes a replacement and retries until accept
                        // succeeds for that same value. The reducer is invoked once per attempt,
                        // so under contention it can run more than once.
                        do {
                            value = memberState.getValue();
                        } while (!memberState.accept(value, reducer.invoke(value, ComposeFactory.createEmpty())));
                        return Unit.INSTANCE;
                    }
                    // The two loading routes differ in where they run. A matching session key
                    // loads through a loader on a dispatcher from the shared pool; otherwise
                    // loadMembers is called directly with the page items. Labels 1 and 2 mark
                    // which route suspended, but both resume into the same merge below.
                    if (ThreadSessionKey.matches(viewModel.sessionKeyRef)) {
                        DispatcherHandle dispatcher = AppCoroutineDispatchers.INSTANCE.getDispatcher(1138027301, 1);
                        CoroutineLambda loader = CoroutineLambda.newInstance(page, this.capture1, viewModel, null, 36);
                        this.label = 1;
                        obj = CoroutineLauncher.withContext(this, dispatcher, loader);
                    } else {
                        SpectatorVisibility visibility = (SpectatorVisibility) this.capture1;
                        List items = page.items;
                        this.label = 2;
                        obj = SeeGroupMembersViewModel.loadMembers(visibility, viewModel, items, this);
                    }
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Shared tail for both routes. The capture3 reducer merges the current state with
                // the loaded result and the page, using the same retry loop, and only afterwards
                // is onMembersLoaded called.
                SeeGroupMembersViewModel seeGroupMembersViewModel = (SeeGroupMembersViewModel) this.capture4;
                AtomicStateFlow memberState = seeGroupMembersViewModel.memberState;
                Function3 reducer = (Function3) this.capture3;
                Object page = this.capture5;
                Object value;
                do {
                    value = memberState.getValue();
                } while (!memberState.accept(value, reducer.invoke(value, obj, page)));
                SeeGroupMembersViewModel.onMembersLoaded(seeGroupMembersViewModel);
                return Unit.INSTANCE;
            }
            case 7: {
                ThreadState3 threadState;
                if (this.label != 0) {
                    threadState = (ThreadState3) this.capture4;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ThreadViewModel threadViewModel = (ThreadViewModel) this.capture3;
                    Func2 stateFlow = threadViewModel.stateFlow;
                    ThreadState3 currentState = ComposeModifierHelpers.getStateK2(stateFlow);
                    QuestionItemState questionItem = (QuestionItemState) this.capture2;
                    // With a question item, the send needs a loaded state whose composer has
                    // content; if either is missing the body stops before refreshing anything.
                    // Without a question item this check is skipped.
                    if (questionItem != null && (!currentState.isLoaded || !currentState.composerState.hasContent)) {
                        return Unit.INSTANCE;
                    }
                    // The state is read again after the refresh, so every later step works on
                    // refreshed values rather than on currentState.
                    ThreadViewModel.refreshState(threadViewModel);
                    threadState = ComposeModifierHelpers.getStateK2(stateFlow);
                    ThreadComposer composer = threadViewModel.composer;
                    ThreadLookup threadLookup = composer.findThread(threadState.threadRef);
                    PendingUpdate pendingUpdate = threadLookup.pendingUpdate;
                    // A pending update on the looked-up thread is folded into the UI state.
                    // applyUpdate is retried with a freshly read value until it reports success.
                    if (pendingUpdate != null) {
                        AtomicStateFlow uiState = threadViewModel.uiState;
                        Object value;
                        do {
                            value = uiState.getValue();
                        } while (!ThreadState3.applyUpdate((ThreadState3) value, pendingUpdate, value, uiState));
                    }
                    ReceiptCache receiptCache = threadViewModel.receiptCache;
                    // A locked cache keeps its value. Otherwise it holds the computed receipt when
                    // the state has one, and null when it does not.
                    if (!receiptCache.locked) {
                        receiptCache.value = threadState.hasReceipt() ? Integer.valueOf(ReceiptCache.computeReceipt(threadState)) : null;
                    }
                    String text = threadState.sourceHolder.source.value;
                    StateSource attachment = threadState.attachment;
                    ItemList items = threadLookup.items;
                    String sessionId = threadState.sessionId;
                    ItemList linkedItems = threadState.linkedItems;
                    ClickAction14 clickAction = ThreadViewModel.clickActionFor(threadViewModel);
                    Integer targetPosition = (Integer) this.capture5;
                    SpectatorVisibility visibility = threadState.visibility;
                    CommunityGroupType groupType = threadState.groupType;
                    String analyticsTag = StringUtils.concat(threadViewModel.threadIdHolder.threadId, "_thread_view");
                    String buildTag = ThreadViewModel.buildTag(threadState, threadViewModel);
                    // threadState is kept in capture4 because the tail after this branch reads it
                    // from there on the label 1 path.
                    this.capture4 = threadState;
                    this.label = 1;
                    String replyTargetId = composer.replyTargetId;
                    // The reply target is looked up in the session's model cache only when the
                    // composer has a reply target id; a cache miss leaves it null.
                    CachedGraphModel replyTarget = replyTargetId != null
                            ? CollectionUtils4.findCachedModel(composer.session, replyTargetId)
                            : null;
                    // True when any item is a photo or video, even one with no medium. The later
                    // loops add the medium check.
                    boolean hasMedia = false;
                    for (GalleryItem item : (Iterable<GalleryItem>) items) {
                        if (item.isPhoto() || item.isVideo()) {
                            hasMedia = true;
                            break;
                        }
                    }
                    boolean isAiBot = groupType == CommunityGroupType.AI_BOT;
                    // Multimodal sending needs all three: an AI bot chat, at least one photo or
                    // video, and non-blank text. Example: an AI bot chat with a video and blank
                    // text is not multimodal.
                    boolean sendsMultimodal = isAiBot && hasMedia && !StringUtils2.isBlank(text);
                    boolean isPostReply = attachment instanceof PostReplyAttachment;
                    // Replying to a post needs both a post-reply attachment and a resolved reply
                    // target; the attachment alone is not enough.
                    boolean repliesToPost = isPostReply && replyTarget != null;
                    ShareAttachment share = attachment instanceof ShareAttachment ? (ShareAttachment) attachment : null;
                    // Only one send route is taken, checked in this order: question item with
                    // text, share attachment, reply to a post, then plain non-blank text. Blank
                    // text with no other route sends nothing here.
                    if (questionItem != null && !StringUtils2.isBlank(text)) {
                        ThreadComposer.dispatchSend(clickAction, visibility, null, composer, questionItem, targetPosition, text, sessionId, null, null, null, null,
                                null, null, linkedItems, false);
                    } else if (share != null) {
                        // A share carries its shared item's id, owner, type and URL, plus the
                        // entry point's source name. Among the dispatchSend calls, the question
                        // route passes false as the last argument, while this route and the
                        // plain-text route pass the AI bot flag.
                        ThreadComposer.dispatchSend(clickAction, visibility, null, composer, null, targetPosition, ComposeFactory.orEmpty(text), sessionId, buildTag,
                                share.sharedItemId, composer.entryPoint.getSourceName(), share.sharedOwnerId, share.sharedItemType, share.sharedItemUrl,
                                linkedItems, isAiBot);
                    } else if (repliesToPost) {
                        EntryPoint entryPoint = composer.entryPoint;
                        int ordinal = entryPoint.ordinal();
                        ChatRepository repository = composer.chatRepository;
                        SendSource sendSource;
                        // Entry point ordinal 42 serializes the reply target, logs the post reply
                        // and sends the text as an ordinary message, logged with STANDARD as the
                        // source. Other ordinals call sendPostReply: 53 also switches the
                        // reply-type string and logs ALTERNATE_REPLY, 43 logs POST_REPLY, and the
                        // rest log STANDARD.
                        if (ordinal == 42) {
                            // The serialization and send below need a resolved target, non-null
                            // text and linked items, so these are checked first.
                            Preconditions.requireNonNull(replyTarget);
                            GraphQLData data = replyTarget.toGraphQLData(1813449661, "threads-android");
                            GraphQLSchema schema = CollectionUtils4.schemaFor("threads-android", 1813449661);
                            String serializedPost = PostSerializer.serialize(new GraphQLModelWrapper(schema, data), composer.session);
                            Preconditions.requireNonNull(text);
                            Preconditions.checkNotNullArgument(linkedItems);
                            ReplyLogger.of(repository.userSession)
                                    .logPostReply(clickAction, null, replyTarget, ChatRepository.buildThreadKey(repository, null),
                                            ComposeUtils2.emptyCollection(), null, null, serializedPost, null, null, null, null,
                                            RepositoryContext.from(repository));
                            repository.sendText(clickAction, null, targetPosition, ComposeFactory.orEmpty(text), null, null, null,
                                    null, null, null, null, null, linkedItems);
                            sendSource = SendSource.STANDARD;
                        } else {
                            repository.sendPostReply(clickAction, replyTarget, text, entryPoint.getSourceName(),
                                    ordinal == 53 ? StringPool.get(218) : "POST_MSG_REPLY", null, buildTag);
                            if (ordinal == 43) {
                                sendSource = SendSource.POST_REPLY;
                            } else if (ordinal == 53) {
                                sendSource = SendSource.ALTERNATE_REPLY;
                            } else {
                                sendSource = SendSource.STANDARD;
                            }
                        }
                        // Every post-reply route is logged as a TEXT send, whichever source was
                        // picked above.
                        SendLogger.INSTANCE.logSend(sendSource, visibility != null ? VisibilityMapper.map(visibility) : null, MessageContentType.TEXT,
                                composer.session, isAiBot, composer.analyticsModule.getModuleName(), sessionId);
                    } else if (!StringUtils2.isBlank(text)) {
                        // only the first uploadable item decides whether the text goes along with the media
                        boolean sendsTextWithMedia = false;
                        for (GalleryItem item : (Iterable<GalleryItem>) items) {
                            if (!item.isPhoto() && !item.isVideo() || item.medium == null) {
                                continue;
                            }
                            // The value comes from a config flag. It stays false when no photo or
                            // video has a medium.
                            sendsTextWithMedia = CollectionUtils4.getMobileConfigBoolean(CollectionUtils4.getMobileConfig(composer.session), 36328499836969254L);
                            break;
                        }
                        // Collects the photos and videos, then keeps only their non-null media.
                        // The number of these media is what the count check against 1 uses.
                        ArrayList mediaItems = CollectionUtils4.newArrayList();
                        for (GalleryItem item : (Iterable<GalleryItem>) items) {
                            if (item.isPhoto() || item.isVideo()) {
                                mediaItems.add(item);
                            }
                        }
                        ArrayList media = CollectionUtils4.newArrayList();
                        for (Object mediaItem : mediaItems) {
                            Medium medium = ((GalleryItem) mediaItem).medium;
                            if (medium != null) {
                                media.add(medium);
                            }
                        }
                        boolean mediaCountMatches = CountUtils.compareCounts(media.size(), 1);
                        // Multimodal text is never dispatched here; it goes out later through the
                        // repository job. Without the send-with-media flag, the text is dispatched
                        // at once.
                        if (!sendsMultimodal) {
                            if (sendsTextWithMedia) {
                                // With the flag on, the text is dispatched only if the media count
                                // check passes and a config flag allows it, and AI bot chats need
                                // a second flag as well. Example: an AI bot chat with the first
                                // flag on and the second off gets no dispatch here.
                                if (mediaCountMatches) {
                                    MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) CollectionUtils4.getMobileConfig(composer.session);
                                    if (config.As7(36328499836903717L)
                                            && (!isAiBot || config.As7(36328499837165865L))) {
                                        ThreadComposer.dispatchSend(clickAction, visibility, attachment, composer, null, targetPosition, text, sessionId, buildTag, null,
                                                null, null, null, null, linkedItems, isAiBot);
                                    }
                                }
                            } else {
                                ThreadComposer.dispatchSend(clickAction, visibility, attachment, composer, null, targetPosition, text, sessionId, buildTag, null, null,
                                        null, null, null, linkedItems, isAiBot);
                            }
                        }
                    }
                    EntryPoint entryPoint = composer.entryPoint;
                    // The poster contact log is written for every send from this entry point,
                    // whichever route ran above.
                    if (entryPoint == EntryPoint.PRIVATE_POST_REPLY) {
                        PostReplyLogger.INSTANCE.log(null, ContactTarget.MESSAGE_POSTER, composer.analyticsModule, composer.session, sessionId);
                    }
                    // Uses the same test as the earlier loop: a photo or video with a non-null
                    // medium.
                    boolean hasUploadableMedia = false;
                    for (GalleryItem item : (Iterable<GalleryItem>) items) {
                        if (!item.isPhoto() && !item.isVideo() || item.medium == null) {
                            continue;
                        }
                        hasUploadableMedia = true;
                        break;
                    }
                    String mediaCaption;
                    // The media caption is the text only on the plain-text route, with uploadable
                    // media and the config flag on. Every other case records no caption.
                    if (!repliesToPost && share == null && questionItem == null && !sendsMultimodal && !StringUtils2.isBlank(text) && hasUploadableMedia) {
                        boolean captionEnabled = CollectionUtils4.getMobileConfigBoolean(CollectionUtils4.getMobileConfig(composer.session), 36328499836969254L);
                        mediaCaption = captionEnabled ? text : null;
                    } else {
                        mediaCaption = null;
                    }
                    // Post-reply attachments contribute no summary. The entry point's analytics
                    // name is passed only when a build tag exists, and the multimodal flag fills
                    // two arguments.
                    composer.recordSend(attachment != null && !isPostReply ? attachment.getSummary() : null, mediaCaption, analyticsTag,
                            buildTag != null ? entryPoint.getAnalyticsName() : null, buildTag, items, sendsMultimodal, sendsMultimodal, isAiBot);
                    // Multimodal text leaves through the repository. The send is logged as
                    // STANDARD, then a job is launched for the currently selected threads.
                    if (!StringUtils2.isBlank(text) && sendsMultimodal && !repliesToPost && share == null) {
                        SendLogger.INSTANCE.logSend(SendSource.STANDARD, visibility != null ? VisibilityMapper.map(visibility) : null, MessageContentType.TEXT,
                                composer.session, isAiBot, composer.analyticsModule.getModuleName(), sessionId);
                        ChatRepository repository = composer.chatRepository;
                        String summary = attachment != null ? attachment.getSummary() : null;
                        String analyticsName = isAiBot ? composer.entryPoint.getAnalyticsName() : null;
                        Preconditions.checkNotNullReceiver(linkedItems);
                        List targets = ListUtils.toList(repository.selectedThreads);
                        // With no selected threads, nothing is launched and the repository's
                        // multimodal job is left as it was.
                        if (!targets.isEmpty()) {
                            BcnMergedDataProvider provider = repository.mergedDataProvider;
                            CoroutineScopeHolder scope = ((ScopedRepository) repository).scope;
                            ChatRepository$sendMultimodalMessage$1 block = new ChatRepository$sendMultimodalMessage$1(clickAction,
                                    repository, targetPosition, text, summary, analyticsName, buildTag, linkedItems, null);
                            LaunchedJob job;
                            // The target list, the cleared merged items and the new job are all
                            // set under the provider's lock, so code holding that lock sees all
                            // three from the same send.
                            synchronized (provider.lock) {
                                provider.pendingTargets = ListUtils.copyOf(targets);
                                provider.mergedItems.clear();
                                job = provider.sendJob = LaunchedJob.launch(provider, block, scope, 45);
                            }
                            repository.multimodalJob = job;
                        }
                    }
                    // With a session id, its text and media drafts are dropped and the repository
                    // marks the session sent with the fixed value 600 and false. Without a session
                    // id, the drafts stay.
                    if (sessionId != null) {
                        DraftStore draftStore = composer.draftStore;
                        draftStore.textDrafts.remove(sessionId);
                        draftStore.mediaDrafts.remove(sessionId);
                        composer.chatRepository.markSent(600L, sessionId, false);
                    }
                }
                // This tail runs for both the direct and the resumed path. The capture1 callback
                // fires only when a question item was given and the state's source text is not
                // blank.
                if (this.capture2 != null && !StringUtils2.isBlank(threadState.sourceHolder.source.value)) {
                    CollectionUtils4.notifyCallback(this.capture1);
                }
                ThreadViewModel threadViewModel = (ThreadViewModel) this.capture3;
                AtomicStateFlow uiState = threadViewModel.uiState;
                Object value;
                ThreadState3 previous;
                ChartDataEmptyState emptyChart;
                TextValue emptyText;
                boolean hasPendingSync;
                // Resets the composer part of the UI state through a retry loop. Text and chart
                // values are cleared, and the default value is replaced by an empty value only
                // while a sync is pending. The integer arguments are passed as fixed constants.
                do {
                    value = uiState.getValue();
                    previous = (ThreadState3) value;
                    emptyChart = ChartDataEmptyState.EMPTY;
                    emptyText = ComposeHelpers2.createEmptyText();
                    hasPendingSync = previous.hasPendingSync;
                } while (!uiState.accept(value,
                        ThreadState3.copyState(emptyText, previous, hasPendingSync ? CollectionUtils4.emptyValue() : previous.defaultValue, emptyChart, emptyChart, 0,
                                -163841, -262177, -24117249, hasPendingSync, false)));
                // If a sync is still pending after the reset, a new collect job is launched in the
                // view model's scope and stored back. It is given the continuation that the helper
                // returns from the old job slot.
                if (ComposeModifierHelpers.getStateK1(uiState).hasPendingSync) {
                    Continuation continuation = ComposeHelpers2.clearSlot(threadViewModel.collectJob);
                    LaunchScope scope = ScopeProvider2.scopeOf(threadViewModel);
                    threadViewModel.collectJob = ObjectHelpers.launchCoroutine(new ViewModelCoroutine(threadViewModel, continuation, 65), scope);
                }
                UserSession session = threadViewModel.session;
                ThreadState3 latestState = ThreadViewModel.getState(threadViewModel);
                ThreadViewModelActions updateUnread = new ThreadViewModelActions(threadViewModel, 11);
                Preconditions.checkIndex(session, 0);
                Preconditions.checkIndex(latestState, 1);
                List participants = latestState.participants;
                // The unread count is adjusted only for a thread with exactly one participant and
                // a known count. Example: 3 becomes 2; 1 becomes 0 and also updates that contact
                // when it has an id; 0 or null changes nothing.
                if (participants.size() == 1) {
                    Number unreadCount = latestState.unreadCount;
                    if (unreadCount != null) {
                        int count = unreadCount.intValue();
                        ContactRecord contact = (ContactRecord) ListUtils.single(participants);
                        if (count > 1) {
                            updateUnread.invoke(count - 1);
                        } else if (count == 1) {
                            updateUnread.invoke(0);
                            String contactId = contact.getContactId();
                            if (contactId != null) {
                                BcnContactServiceProvider.getInstance(session)
                                        .updateContact(contactId,
                                                ContactEditFactory.create(ClickAction14.UNREACHABLE_INVITE_MODEL_BLOCK_COMPOSER, contact));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // When the live chat state is not verified, the body ends with no banner and
                    // no state change.
                    if (!ComposeUtils2.getStateDtt((LiveChatStateHolder) this.capture2).verified) {
                        return Unit.INSTANCE;
                    }
                    // The banner text is a string resource formatted with a number read from the
                    // session's config.
                    String message = ResourceStrings.format((Context) this.capture5,
                            ObjectHelpers.boxInt(CollectionUtils4.getMobileConfigInt(CollectionUtils4.getMobileConfig((SessionContext6) this.capture3), 36606384221395388L)),
                            2131969976);
                    Integer placement = Constants2.INT_CONST_A;
                    BannerQueue bannerQueue = (BannerQueue) this.capture1;
                    this.label = 1;
                    // The UI state update below runs only after the banner call returns, directly
                    // or on resume.
                    if (bannerQueue.showUnplaced(placement, placement, message, "live_chat_participant_limit_reached", this)
                            == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Sets the unread count to Integer.MAX_VALUE through a retry loop, which repeats
                // until accept succeeds for the value just read.
                AtomicStateFlow uiState = ((CreateLiveChatViewModel) this.capture4).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.accept(value, LiveChatState.withUnreadCount((LiveChatState) value, Integer.MAX_VALUE)));
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MutableState mutableState;
                if (this.label != 0) {
                    mutableState = (MutableState) this.capture4;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    mutableState = (MutableState) this.capture5;
                    AdsFreeStateHolder adsFreeStateHolder = (AdsFreeStateHolder) this.capture1;
                    // With no holder, the stored value is treated as null, which yields no custom
                    // date.
                    if (adsFreeStateHolder == null) {
                        obj = null;
                    } else {
                        ObservableFlow storedValue = adsFreeStateHolder.observeString("nye_employee_custom_date", "");
                        // The target state is parked in capture4 so the resumed pass can still
                        // write to it once the awaited value arrives.
                        this.capture4 = mutableState;
                        this.label = 1;
                        obj = DeferredAwaiter.await(this, storedValue);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                String stored = (String) obj;
                CustomDateSetting customDate = null;
                if (stored != null) {
                    LocalDate defaultDate = CustomDateSetting.DEFAULT_DATE;
                    // stored as "<date>|<zone id>"
                    List parts = StringUtils2.split(stored, new char[]{'|'}, 2);
                    // Exactly two parts are required. Any other count leaves the custom date null.
                    if (parts.size() == 2) {
                        try {
                            LocalDate date = LocalDate.parse((CharSequence) parts.get(0));
                            Preconditions.checkNotNullValue(date);
                            ZoneId zoneId = ZoneId.of(ObjectHelpers.getStringAt(parts, 1));
                            Preconditions.checkNotNullValue(zoneId);
                            customDate = new CustomDateSetting(date, zoneId);
                        } catch (DateTimeException e) {
                            // an unparseable value means no custom date
                        }
                    }
                }
                // The state is written even when parsing failed, so a missing or bad stored value
                // replaces any earlier custom date with null.
                mutableState.setValue(customDate);
                // The capture5 state is read back after the write. When it holds a value, capture3
                // switches the countdown timing to the custom date; otherwise capture3 is left
                // unchanged.
                if (ObjectHelpers.getStateValue(this.capture5) != null) {
                    ((MutableState) this.capture3).setValue(CountdownTiming.CustomDate);
                }
                // The capture2 flag is set on every path through this body, including a missing
                // holder or a parse failure.
                ComposeLambdaFactory.setBooleanState(this.capture2, true);
                return Unit.INSTANCE;
            }
            case 10: {
                Object collectorTarget = this.capture4;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ObservableFlow itemsFlow = ((GalleryViewModel) this.capture3).itemsFlow;
                    HatchStateCollector collector = new HatchStateCollector(2, collectorTarget, this.capture1, this.capture2, this.capture5);
                    // capture4 is cleared before collection starts, because the collector already
                    // holds the argument and this instance no longer needs it while it waits.
                    this.capture4 = null;
                    this.label = 1;
                    // Collection of the gallery items runs until it ends; the body then returns
                    // Unit, directly or on resume.
                    if (itemsFlow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    LifecycleOwner owner = (LifecycleOwner) this.capture2;
                    LifecycleState started = LifecycleState.STARTED;
                    // The block is launched tied to the owner's lifecycle at the STARTED state,
                    // and this body waits on the launcher call before returning Unit.
                    HatchSuspendLambda2 block = new HatchSuspendLambda2(this.capture5, this.capture1, this.capture4, this.capture3, null, 27);
                    this.label = 1;
                    if (LifecycleLauncher.launch(started, owner, this, block) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CloseableScope closeable;
                Object outcome = result;
                Object wrapped;
                // Labels 0 and 1 share the path that resets the repository and runs the function.
                // Label 2 means the function itself suspended, and its outcome is in result.
                if (this.label == 0 || this.label == 1) {
                    HatchConnectorRepository hatchConnectorRepository;
                    Function1 function1;
                    if (this.label != 0) {
                        function1 = (Function1) this.capture3;
                        hatchConnectorRepository = (HatchConnectorRepository) this.capture2;
                        closeable = (CloseableScope) this.capture1;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        hatchConnectorRepository = (HatchConnectorRepository) this.capture4;
                        closeable = hatchConnectorRepository.closeable;
                        function1 = (Function1) this.capture5;
                        // The closeable, repository and function are parked in capture1..capture3
                        // because acquire may suspend, and the label 1 pass must restore them.
                        this.capture1 = closeable;
                        this.capture2 = hatchConnectorRepository;
                        this.capture3 = function1;
                        this.label = 1;
                        if (closeable.acquire(null, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    try {
                        // The reset happens under the repository lock, and only after the
                        // closeable was acquired.
                        synchronized (hatchConnectorRepository.lock) {
                            HatchConnectorRepository.reset(hatchConnectorRepository);
                        }
                        try {
                            // Before the function runs, only the closeable is kept. capture2 and
                            // capture3 are nulled because the label 2 pass needs nothing else.
                            this.capture1 = closeable;
                            this.capture2 = null;
                            this.capture3 = null;
                            this.label = 2;
                            outcome = function1.invoke(this);
                            // Returning COROUTINE_SUSPENDED from inside the try does not reach the
                            // catch. The closeable therefore stays held while the function is
                            // suspended and is closed on resume.
                            if (outcome == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            outcome = ObjectHelpers.newWrappedError(e);
                        }
                        // Success and wrapped error alike go into a new cell, which is what this
                        // body returns.
                        wrapped = ComposeUtils2.newCell(outcome);
                    } catch (Throwable th) {
                        // Any throw after acquiring closes the closeable before rethrowing. The
                        // normal path closes it just before returning the cell.
                        closeable.close(null);
                        throw th;
                    }
                } else {
                    closeable = (CloseableScope) this.capture1;
                    try {
                        try {
                            // On the label 2 pass, the function's failure, if any, is rethrown
                            // here and wrapped the same way as on the direct path.
                            ResultUtils.throwOnFailure(result);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            outcome = ObjectHelpers.newWrappedError(e);
                        }
                        wrapped = ComposeUtils2.newCell(outcome);
                    } catch (Throwable th) {
                        closeable.close(null);
                        throw th;
                    }
                }
                closeable.close(null);
                return wrapped;
            }
            case 13: {
                MutableState state = (MutableState) this.capture3;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    state = (MutableState) this.capture4;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    Object owner = this.capture1;
                    Object key = this.capture2;
                    ConfigRegistry registry = DefaultConfig2.value;
                    Preconditions.requireNonNull(owner);
                    Preconditions.checkIndex(key, 1);
                    CacheEntry entry = (CacheEntry) registry.lookup(owner);
                    // The owner must be non-null. The cached value is used only when an entry
                    // exists for the owner, its key equals the captured key and its value is
                    // non-null; otherwise the value is computed by a task on the capture5 context.
                    if (entry == null || !Preconditions.areEqual(entry.key, key) || (obj = entry.value) == null) {
                        DispatcherHolder context = (DispatcherHolder) this.capture5;
                        HatchSuspendTask task = new HatchSuspendTask(owner, key, null, 12);
                        // The state moves from capture3 to capture4 before suspending, and the
                        // label 1 pass reads it back from capture4.
                        this.capture3 = null;
                        this.capture4 = state;
                        this.label = 1;
                        obj = CoroutineLauncher.withContext(this, context, task);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                // Cached or computed, the value ends up in the state. A failed computation is
                // rethrown on resume before this write.
                state.setValue(obj);
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ContextScope firstScope = (ContextScope) this.capture3;
                    DensityScope densityScope = (DensityScope) this.capture1;
                    ContextScope secondScope = (ContextScope) this.capture4;
                    // The derived flow is built from both context scopes and the density scope.
                    // The collector combines capture5 and capture2, and collection runs until it
                    // ends.
                    DerivedFlow flow = FlowFactory2.createDerivedState(new ActionTask6(firstScope, secondScope, densityScope, 16));
                    CombiningCollector collector = CombiningCollector.create(this.capture5, this.capture2, 36);
                    this.label = 1;
                    if (flow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 15: {
                // capture2 is the argument create stored: the state that receives the preview.
                MutableState previewState = (MutableState) this.capture2;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object preview;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    GenericListRow row = (GenericListRow) this.capture1;
                    String url = row.url;
                    if (!"link".equals(row.type) || url == null
                            || !SessionProvider5.startsWith("https://", url, 0, true)
                            && !SessionProvider5.startsWith("http://", url, 0, true)) {
                        return Unit.INSTANCE;
                    }
                    try {
                        HatchChatLinkPreviews hatchChatLinkPreviews = (HatchChatLinkPreviews) this.capture5;
                        // With no preview source the preview is null, which becomes an empty list
                        // below.
                        if (hatchChatLinkPreviews == null) {
                            preview = null;
                        } else {
                            // The state is moved into capture3 and capture4 before suspending. The
                            // resumed pass writes to capture3 on failure and to capture4 on
                            // success, and both hold the same state.
                            this.capture2 = null;
                            this.capture3 = previewState;
                            this.capture4 = previewState;
                            this.label = 1;
                            preview = hatchChatLinkPreviews.fetchPreview(url, this);
                            if (preview == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Any failure other than cancellation sets the state to an empty list, so
                        // every path that gets past the URL check leaves the state with a value.
                        previewState.setValue(EmptyList2.INSTANCE);
                        return Unit.INSTANCE;
                    }
                } else {
                    previewState = (MutableState) this.capture4;
                    MutableState savedState = (MutableState) this.capture3;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        savedState.setValue(EmptyList2.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    preview = result;
                }
                LinkPreview linkPreview = (LinkPreview) preview;
                // A null preview, or one with a null preview value, is stored as an empty list.
                Object previewValue = linkPreview != null && linkPreview.previewValue != null ? linkPreview.previewValue : EmptyList2.INSTANCE;
                previewState.setValue(previewValue);
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                IdeaCardsDataSource dataSource;
                CloseableScope scope;
                Object job;
                if (this.label != 0) {
                    job = this.capture3;
                    dataSource = (IdeaCardsDataSource) this.capture2;
                    scope = (CloseableScope) this.capture1;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    dataSource = (IdeaCardsDataSource) this.capture4;
                    // The data source's scope is acquired before its active job is touched. The
                    // scope, data source and job are parked in capture1..capture3 in case acquire
                    // suspends.
                    scope = dataSource.scope;
                    job = this.capture5;
                    this.capture1 = scope;
                    this.capture2 = dataSource;
                    this.capture3 = job;
                    this.label = 1;
                    if (scope.acquire(null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                try {
                    // The active job is cleared only if it is still the job captured in capture5,
                    // so a newer job that replaced it is left alone.
                    if (dataSource.activeJob == job) {
                        dataSource.activeJob = null;
                    }
                    // The scope is closed through a helper whose return value is this body's
                    // result. If clearing throws, the scope is closed before rethrowing.
                    return ComposeUtils2.closeResource(scope);
                } catch (Throwable th) {
                    scope.close(null);
                    throw th;
                }
            }
            case 17: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                IdeaCardsDataSource dataSource;
                CloseableScope scope;
                Object job;
                if (this.label != 0) {
                    job = this.capture3;
                    dataSource = (IdeaCardsDataSource) this.capture2;
                    scope = (CloseableScope) this.capture1;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    dataSource = (IdeaCardsDataSource) this.capture4;
                    // Same steps as type 16, but for the data source's second scope and second
                    // active job.
                    scope = dataSource.scope2;
                    job = this.capture5;
                    this.capture1 = scope;
                    this.capture2 = dataSource;
                    this.capture3 = job;
                    this.label = 1;
                    if (scope.acquire(null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                try {
                    if (dataSource.activeJob2 == job) {
                        dataSource.activeJob2 = null;
                    }
                    return ComposeUtils2.closeResource(scope);
                } catch (Throwable th) {
                    scope.close(null);
                    throw th;
                }
            }
            case 18: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // The pasted-text flow is collected with a collector built from the four other
                    // captures. Collection is not expected to finish, so reaching the end of
                    // either pass throws through a helper.
                    TextStateFlow textFlow = ((HatchPastedTextViewModel) this.capture4).textFlow;
                    HatchStateCollector collector = new HatchStateCollector(7, this.capture5, this.capture2, this.capture3, this.capture1);
                    this.label = 1;
                    if (textFlow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw ObjectHelpers.unreachable();
            }
            case 19: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.label;
                SchematizedClipsDraft clipsDraft;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Object savedDraft = this.capture4;
                        ResultUtils.throwOnFailure(result);
                        return savedDraft;
                    }
                    clipsDraft = (SchematizedClipsDraft) this.capture4;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // The draft is built for the captured session from the item list, an optional
                    // audio track and the capture1 draft as base, then saved in regular mode.
                    UserSession session = (UserSession) this.capture3;
                    ClipsDraftRepository draftRepository = ClipsDraftRepository.getInstance(session);
                    ClipsDraftBuilder draftBuilder = new ClipsDraftBuilder(session);
                    draftBuilder.setItemList((List) this.capture2);
                    Object audioTrack = this.capture5;
                    // Without an audio track, the builder keeps its own audio adapter.
                    if (audioTrack != null) {
                        draftBuilder.audioTrackAdapter = new ItemsSupplier(audioTrack);
                    }
                    clipsDraft = draftBuilder.buildModel((SchematizedClipsDraft) this.capture1);
                    // The draft is parked in capture4 before each suspension. The label 1 pass
                    // takes it from there, and the label 2 pass returns it directly.
                    this.capture4 = clipsDraft;
                    this.label = 1;
                    if (draftRepository.saveDraft(null, DraftSaveMode.REGULAR, clipsDraft, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // After saving, the picker store records "applied:" plus the draft's clips session
                // id as true. The commit is the second suspension.
                VibeAudioPickLoader vibeAudioPickLoader = ((AudioPickerProvider) EventLogger10.getService(357)).getVibeAudioPickLoader((UserSession) this.capture3);
                String clipsSessionId = clipsDraft.clipsSessionId;
                this.capture4 = clipsDraft;
                this.label = 2;
                PreferenceEditor editor = vibeAudioPickLoader.store.edit();
                editor.putBoolean(StringUtils.concat("applied:", clipsSessionId), true);
                if (editor.commit(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // The saved draft is the result whether the commit completes at once or on resume.
                return clipsDraft;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The label is read once up front, and each later step runs only when that label
                // is at or below the step's own number, so a resume skips steps that already
                // finished. Example: resuming with label 2 skips the delay and the wait and starts
                // the animation.
                int resumeLabel = this.label;
                // A failure is rethrown on every pass, including the first, where result is Unit.
                ResultUtils.throwOnFailure(result);
                if (resumeLabel == 0) {
                    Number delayMillis = (Number) this.capture3;
                    // With no delay, the body ends at once, so neither the animation nor the
                    // capture4 flag happens.
                    if (delayMillis == null) {
                        return Unit.INSTANCE;
                    }
                    long delay = delayMillis.longValue();
                    this.label = 1;
                    if (DelayHelper.delay(this, delay) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The background task is awaited only when capture2 is null, and then for at most
                // 1500 ms.
                if (resumeLabel <= 1 && this.capture2 == null) {
                    HatchBackgroundTask task = new HatchBackgroundTask(this.capture1, null, 60);
                    this.label = 2;
                    if (Await.awaitWithTimeout(this, task, 1500L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (resumeLabel <= 2) {
                    // capture5 animates to zero with the shared spring spec. When it finishes, the
                    // capture4 flag is set to true.
                    AnimatableValue animatable = (AnimatableValue) this.capture5;
                    Float target = ComposeFactory.createZeroFloat();
                    MotionSpec spec = SpringSpecs.SPRING;
                    this.label = 3;
                    if (AnimatableValue.animateTo(animatable, spec, target, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ComposeLambdaFactory.setBooleanState(this.capture4, true);
                return Unit.INSTANCE;
            }
        }
    }
}
