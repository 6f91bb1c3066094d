/*
 * Wraps one of a fixed set of no-argument receiver methods as a Function0, chosen by an integer
 * index. The constructor looks the index up in describe to give the base class the receiver's
 * class, method name and signature. invoke switches on the same index, casts the receiver and runs
 * the matching action. Indices 1 and 20 return a boolean, and the other handled indices return
 * Unit. Several composer actions update state holders by rereading the value and retrying accept
 * until it succeeds, and the two reply cases gather draft text, post data and media before
 * launching a send in the repository's scope.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository$sendGhostPostReplyOnThreads$1;
import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository$sendPostReplyOnThreads$1;
import com.dalnera.barcelona.permalink.viewmodel.composer.PermalinkReachabilityStateHolder;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReflectiveActionFunction extends FunctionReferenceBase implements Function0 {
    /**
     * Fixed at construction, it picks both the descriptor given to the base class and the branch
     * invoke runs. The receiver must be an instance of the class describe lists for it, or the
     * cast in invoke throws ClassCastException.
     */
    public final int caseIndex;

    public ReflectiveActionFunction(Object obj, int i) {
        // A constructor's super call must come first, so the descriptor cannot be computed once
        // into a local. describe runs three times, each call building a fresh array and reading
        // one slot: 0 is the class, 1 the name and 2 the signature.
        super(0, obj, (Class) describe(i)[0], (String) describe(i)[1], (String) describe(i)[2], 0);
        this.caseIndex = i;
    }

    /**
     * Maps an index to its receiver class, method name and JVM method descriptor, where ()V marks
     * a void method, ()Z a boolean and ()J a long. Indices 21 and 22 share one entry. Any unlisted
     * index, negative ones included, falls to the default entry, which describes the method invoke
     * runs for index 23.
     */
    private static Object[] describe(int i) {
        Class<?> cls;
        String name;
        String signature;
        switch (i) {
            case 0:
                cls = ActionCallback4.class;
                name = "click";
                signature = "click()V";
                break;
            case 1:
                cls = PermalinkController.class;
                name = "shouldPrefillMetaAIMention";
                signature = "shouldPrefillMetaAIMention()Z";
                break;
            case 2:
                cls = ComposerViewModel.class;
                name = "onFediverseNuxDismiss";
                signature = "onFediverseNuxDismiss()V";
                break;
            case 3:
                cls = ComposerViewModel.class;
                name = "onMarkSpoiler";
                signature = "onMarkSpoiler()V";
                break;
            case 4:
                cls = ComposerViewModel.class;
                name = "onResetOpenInlineComposer";
                signature = "onResetOpenInlineComposer()V";
                break;
            case 5:
                cls = ComposerViewModel.class;
                name = "onChangeProfilePrivacyClick";
                signature = "onChangeProfilePrivacyClick()V";
                break;
            case 6:
                cls = ComposerViewModel.class;
                name = "onMadeWithAIControlClick";
                signature = "onMadeWithAIControlClick()V";
                break;
            case 7:
                cls = ComposerViewModel.class;
                name = "onMadeWithAIControlImpression";
                signature = "onMadeWithAIControlImpression()V";
                break;
            case 8:
                cls = ComposerViewModel.class;
                name = "onSendGhostPostReply";
                signature = "onSendGhostPostReply()V";
                break;
            case 9:
                cls = ComposerViewModel.class;
                name = "onSendPrivateReply";
                signature = "onSendPrivateReply()V";
                break;
            case 10:
                cls = ComposerViewModel.class;
                name = "onSubmitPost";
                signature = "onSubmitPost()V";
                break;
            case 11:
                cls = ComposerViewModel.class;
                name = "onTypeaheadDismiss";
                signature = "onTypeaheadDismiss()V";
                break;
            case 12:
                cls = ComposerViewModel.class;
                name = "onCommunityMemberRepliesOnlyJoinClick";
                signature = "onCommunityMemberRepliesOnlyJoinClick()V";
                break;
            case 13:
                cls = ShareSheetController.class;
                name = "tryAgainClick";
                signature = StringTable4.lookupString(186);
                break;
            case 14:
                cls = PostSubmitter.class;
                name = "submitPost";
                signature = "submitPost()V";
                break;
            case 15:
                cls = SerpOverflowActions.class;
                name = "onMakeItACommunityClicked";
                signature = "onMakeItACommunityClicked()V";
                break;
            case 16:
                cls = SerpOverflowActions.class;
                name = "onAddToFeedClicked";
                signature = "onAddToFeedClicked()V";
                break;
            case 17:
                cls = SerpOverflowActions.class;
                name = "onShareTopicClicked";
                signature = "onShareTopicClicked()V";
                break;
            case 18:
                cls = SerpOverflowActions.class;
                name = "onPostTopicClicked";
                signature = "onPostTopicClicked()V";
                break;
            case 19:
                cls = SerpOverflowActions.class;
                name = "onCreateLiveChatClicked";
                signature = "onCreateLiveChatClicked()V";
                break;
            case 20:
                cls = SerpExitStateLogger.class;
                name = "isExitStateLoggingEnabled";
                signature = "isExitStateLoggingEnabled()Z";
                break;
            case 21:
            case 22:
                cls = UptimeClock.class;
                name = "currentTimeMillis";
                signature = "currentTimeMillis()J";
                break;
            default:
                cls = TypeaheadScreenViewModel.class;
                name = "retrySearch";
                signature = "retrySearch()V";
                break;
        }
        return new Object[]{cls, name, signature};
    }

    @Override
    public final Object invoke() {
        boolean z;
        ReplySender sender;
        PostSubmitter submitter;
        switch (this.caseIndex) {
            case 0:
                ((ActionCallback4) this.receiver).onComplete();
                break;
            case 1:
                z = ((PermalinkController) this.receiver).shouldPrefillMetaAIMention();
                return z;
            case 2: {
                // Case 2 rewrites the state's ReplyAuthor value. It keeps the name, handle, user
                // id and verification flag, and passes false as the second constructor argument.
                StateStore state = ((ComposerViewModel) this.receiver).permalinkController.nuxController.fediverseNux.state;
                Object current;
                String name;
                String handle;
                String userId;
                boolean isVerified;
                // Rereads the current value on every pass and loops while accept returns false.
                // The replacement is therefore always built from the exact value handed to accept
                // along with it.
                do {
                    current = state.getValue();
                    ReplyAuthor author = (ReplyAuthor) current;
                    name = author.name;
                    handle = author.handle;
                    userId = author.userId;
                    isVerified = author.isVerified;
                } while (!state.accept(current, new ReplyAuthor(name, false, isVerified, handle, userId)));
                break;
            }
            case 3: {
                ComposerController controller = ((ComposerViewModel) this.receiver).permalinkController.viewModel;
                StateStore draftState = controller.draftState;
                String text = ComposerTextHelpers.getDraftText(draftState);
                // Case 3 does nothing unless the parser accepts the draft text and
                // SpoilerRanges.create returns a range. That range is built from the text and the
                // spoiler ranges already held in the composer state.
                if (controller.textParser.isValid(text)) {
                    SpoilerRange range = SpoilerRanges.create(text, ListFactory3.getComposerState(draftState).spoilerState.ranges);
                    if (range != null) {
                        Object current;
                        ReducerState reducerState;
                        // Uses the same read-and-retry loop. The draft's spoilers are replaced by
                        // a one-element list holding the new range, and the other copy arguments
                        // are passed as they stand.
                        do {
                            current = draftState.getValue();
                            reducerState = (ReducerState) current;
                        } while (!draftState.accept(current,
                                ReducerState.copy(null, reducerState,
                                        ComposerState.withSpoilers(reducerState.draft, CollectionHelpers.listOf(new SpoilerRange[]{range})),
                                        null, null, 4086, true, false, false, false)));
                    }
                }
                break;
            }
            case 4: {
                // Case 4 keeps the label, hint, enabled and expanded values, and sets the fourth
                // and fifth constructor arguments to false. The loop exits only once accept
                // succeeds, so the reply composer is reset only after the inline state has been
                // replaced.
                PermalinkController controller = ((ComposerViewModel) this.receiver).permalinkController;
                StateStore state = controller.inlineComposer.state;
                Object current;
                boolean isEnabled;
                String label;
                String hint;
                boolean isExpanded;
                do {
                    current = state.getValue();
                    InlineComposerState composerState = (InlineComposerState) current;
                    isEnabled = composerState.isEnabled;
                    label = composerState.label;
                    hint = composerState.hint;
                    isExpanded = composerState.isExpanded;
                } while (!state.accept(current, new InlineComposerState(label, hint, isEnabled, false, false, isExpanded)));
                ReplyComposerViewModel.resetInlineComposer(controller.navigator.replyComposer);
                break;
            }
            case 5:
                ((ComposerViewModel) this.receiver).privacyAction.invoke();
                break;
            case 6: {
                ComposerController controller = ((ComposerViewModel) this.receiver).permalinkController.viewModel;
                // While the controller is locked, case 6 dispatches nothing and logs nothing.
                if (!controller.isLocked) {
                    ComposerState composerState = ListFactory3.getComposerState(controller.draftState);
                    ComposerOrigin origin = composerState.origin;
                    // Worked trace: with origin NONE, or any origin other than the self-disclosure
                    // flow, the new origin stays SELF_DISCLOSURE_FLOW and enabled stays true. When
                    // the flow is already on, the values flip to NONE and false.
                    ComposerOrigin newOrigin = ComposerOrigin.SELF_DISCLOSURE_FLOW;
                    boolean enabled = true;
                    // Toggles the self-disclosure flow off when it is already on
                    if (origin == newOrigin) {
                        enabled = false;
                        newOrigin = ComposerOrigin.NONE;
                    }
                    // The dispatched action and the analytics call both carry the new origin, so
                    // the log records the state being switched to. The logged text comes from the
                    // composer state read before the dispatch.
                    controller.actionDispatcher.dispatch(new ClickCache(newOrigin, 26));
                    AnalyticsSink sink = (AnalyticsSink) controller.analyticsProvider.invoke();
                    String text = composerState.text;
                    sink.logDisclosureToggle(ThreadsSurface.THREADS_POST, newOrigin, enabled, StringPool.get(240),
                            StringDictionary.get(295), text, null);
                }
                break;
            }
            case 7:
                ((ComposerViewModel) this.receiver).onMadeWithAIControlImpression();
                break;
            case 8: {
                // Case 8 sends a ghost reply. Before the media lookup it gathers the draft text,
                // the permalink's bio, with null turned into an empty string, and its caption,
                // which is passed on even if null.
                PermalinkController controller = ((ComposerViewModel) this.receiver).permalinkController;
                sender = controller.replySender;
                String text = DraftTextUtils.getNestedName(((ReducerState) controller.viewModel.reducerState.getValue()).draft);
                ValueHolder uiStateFlow = controller.uiStateFlow;
                String bio = ((SearchContext2) uiStateFlow.getValue()).permalink.bio;
                if (bio == null) {
                    bio = "";
                }
                String caption = ((SearchContext2) uiStateFlow.getValue()).permalink.caption;
                GhostReplyContext replyContext = sender.ghostReplyContext;
                // CollectionUtils4.asBoolean turns the reply settings' enabled value into a
                // boolean, which becomes the send task's last argument.
                boolean enabled = CollectionUtils4.asBoolean(((ReplySettings) sender.replySettings.getValue()).enabled);
                UserSession session = replyContext.userSession;
                // The media item is found by the reply context's thread key. If the media, its
                // messaging target or that target's thread id is null, the case ends without
                // sending, without calling onReplySent and without finishing the reply.
                MediaItem media = ObjectStore.getInstance(session).getMedia(IdHelpers.toKey(replyContext.threadKey));
                if (media != null) {
                    ThreadTarget target = media.data.messagingTarget;
                    if (target != null) {
                        String threadId = target.getThreadId();
                        if (threadId != null) {
                            MessageSendRepository repository = MessageSendRepository.getInstance(session);
                            ReachabilityState reachability = replyContext.reachabilityHolder.reachabilityState;
                            MessageTarget messageTarget = new MessageTarget(reachability, threadId);
                            SendEntryPoint entryPoint = SendEntryPoint.PERMALINK;
                            // The timestamp is taken right before the launch and passed into the
                            // send task.
                            long nanoTime = System.nanoTime();
                            MessagingGating gating = MessagingGating.INSTANCE;
                            UserSession repositorySession = repository.userSession;
                            // The repository init marker is set only when the gate for the
                            // repository's own session is on. The send goes ahead either way.
                            if (gating.isInitLoggingEnabled(repositorySession)) {
                                InitMarkerLogger.getInstance(repositorySession).mark(InitMarker.MESSAGE_SEND_REPOSITORY_INIT);
                            }
                            TaskScope scope = ((BaseRepository) repository).scope;
                            CollectionUtils4.launchIn(new MessageSendRepository$sendGhostPostReplyOnThreads$1(repository,
                                    messageTarget, entryPoint, media, caption, text, bio, null, nanoTime, enabled), scope);
                            // The callback and finishReply run as soon as launchIn returns, in
                            // that order, and only on the path that launched a send.
                            sender.onReplySent.invoke();
                            ReplySender.finishReply(sender);
                        }
                    }
                }
                break;
            }
            case 9: {
                // Case 9 sends a private reply through the reply composer's sender. Unlike case 8,
                // the thread id comes from the permalink post itself, and the media is looked up
                // in the sender's own object store by the sender's thread key.
                ReplyComposerViewModel replyComposer = ((ComposerViewModel) this.receiver).permalinkController.navigator.replyComposer;
                sender = replyComposer.replySender;
                PermalinkPost post = ((SearchContext2) replyComposer.uiState.getValue()).permalink;
                String text = DraftTextUtils.getNestedName(((ReducerState) replyComposer.reducerState.getValue()).draft);
                String threadId = post.threadId;
                // A null thread id or missing media ends the case with no send, no logging and no
                // callbacks.
                if (threadId != null) {
                    MediaItem media = sender.objectStore.getMedia(IdHelpers.toKey(sender.threadKey));
                    if (media != null) {
                        UserSession session = sender.userSession;
                        MessageSendRepository repository = MessageSendRepository.getInstance(session);
                        PermalinkReachabilityStateHolder holder = sender.reachabilityHolder;
                        ReachabilityState reachability = holder.reachabilityState;
                        MessageTarget messageTarget = new MessageTarget(reachability, threadId);
                        String bio = post.bio;
                        if (bio == null) {
                            bio = "";
                        }
                        // Reachability is read from the holder twice: once for the message target
                        // and once as the send task's first argument.
                        ReachabilityState currentReachability = holder.reachabilityState;
                        ReplySource source = ReplySource.POST_REPLY;
                        SendEntryPoint entryPoint = SendEntryPoint.PERMALINK;
                        long nanoTime = System.nanoTime();
                        String pooledString = StringRegistry.get(434);
                        MessagingGating gating = MessagingGating.INSTANCE;
                        UserSession repositorySession = repository.userSession;
                        if (gating.isInitLoggingEnabled(repositorySession)) {
                            InitMarkerLogger.getInstance(repositorySession).mark(InitMarker.MESSAGE_SEND_REPOSITORY_INIT);
                        }
                        TaskScope scope = ((BaseRepository) repository).scope;
                        CollectionUtils4.launchIn(new MessageSendRepository$sendPostReplyOnThreads$1(currentReachability,
                                source, repository, messageTarget, entryPoint, media, text, pooledString, bio, null, nanoTime), scope);
                        // After the launch, the reply is logged with a post type derived from the
                        // caption. Only then do the callback and finishReply run.
                        ReplyLogger replyLogger = ReplyLogger.INSTANCE;
                        PostType postType = ObjectHelpers.toPostType(post.caption);
                        replyLogger.logReply(source, ReplyTargetType.MESSAGE_POSTER, postType, session, threadId);
                        sender.onReplySent.invoke();
                        ReplySender.finishReply(sender);
                    }
                }
                break;
            }
            case 10: {
                // Case 10 calls sessionProvider three times. ReplyValidator receives the feed
                // repository, the user id from one call and the user id and scope from another,
                // and the third call's user id keys the profile lookup below.
                ComposerViewModel composer = (ComposerViewModel) this.receiver;
                PermalinkController controller = composer.permalinkController;
                Context context = composer.context;
                String text = DraftTextUtils.getNestedName(((ReducerState) controller.viewModel.reducerState.getValue()).draft);
                ComposerSendHelper sendHelper = ComposerSendHelper.INSTANCE;
                UserSession userSession = controller.userSession;
                String creatorId = ((UserPair) controller.sessionProvider.invoke()).userId;
                UserPair pair = (UserPair) controller.sessionProvider.invoke();
                boolean isAllowed = ReplyValidator.isAllowed(controller.feedRepository, creatorId, pair.userId, pair.scope);
                ObjectStore feedRepository = controller.feedRepository;
                String userId = ((UserPair) controller.sessionProvider.invoke()).userId;
                // The profile model is read from the feed repository under MediaModel04.KEY. When
                // it is absent, canSubmit receives null instead of a profile update.
                MediaModel04 mediaModel = (MediaModel04) feedRepository.get(MediaModel04.KEY, userId);
                // When canSubmit returns true, the post goes through the launch helper. When it
                // returns false, the navigator's submitPost is called directly without any launch.
                if (sendHelper.canSubmit(mediaModel != null ? MediaMapper2.toProfileUpdate(mediaModel) : null, userSession,
                        text, false, false, false, isAllowed)) {
                    ComposerController viewModel = controller.viewModel;
                    PostSubmitter navigator = controller.navigator;
                    // Index 14 wraps navigator.submitPost as a function, and the launch callback
                    // receives it.
                    ReflectiveActionFunction submitAction = new ReflectiveActionFunction(navigator, 14);
                    // Guards against launching the submit flow twice; stays set once the launch has been accepted
                    if (!viewModel.isReady) {
                        viewModel.isReady = true;
                        try {
                            LambdaCapture37 onLaunched = new LambdaCapture37(18, submitAction, viewModel);
                            // Trace: if launch reports true, break leaves isReady set. If it
                            // reports false, control falls through to clear the flag, so a later
                            // call can launch again.
                            if (ListFactory3.boxBoolean(LaunchHelper.INSTANCE.launch(context, controller.userSession,
                                    Constants2.KIND_PRIMARY, onLaunched, controller.eventLogger))) {
                                break;
                            }
                        } catch (Throwable e) {
                            viewModel.isReady = false;
                            throw e;
                        }
                        viewModel.isReady = false;
                    }
                    break;
                }
                submitter = controller.navigator;
                submitter.submitPost();
                break;
            }
            case 11:
                ((ComposerViewModel) this.receiver).permalinkController.viewModel.typeaheadUseCase.dismiss(null, null);
                break;
            case 12:
                ((ComposerViewModel) this.receiver).permalinkController.joinCommunity();
                break;
            case 13:
                ((ShareSheetController) this.receiver).tryAgainClick();
                break;
            case 14:
                // Case 14 is also the action case 10 wraps for its launch callback.
                submitter = (PostSubmitter) this.receiver;
                submitter.submitPost();
                break;
            case 15:
                ((SerpOverflowActions) this.receiver).onMakeItACommunityClicked();
                break;
            case 16:
                ((SerpOverflowActions) this.receiver).onAddToFeedClicked();
                break;
            case 17:
                ((SerpOverflowActions) this.receiver).onShareTopicClicked();
                break;
            case 18:
                ((SerpOverflowActions) this.receiver).onPostTopicClicked();
                break;
            case 19:
                ((SerpOverflowActions) this.receiver).onCreateLiveChatClicked();
                break;
            case 20:
                // Case 20 checks the long flag constant against the unwrapped session and returns
                // the result boxed.
                z = CollectionUtils4.isEnabled(CollectionUtils4.unwrap(((SerpExitStateLogger) this.receiver).session), 36332494156755792L);
                return z;
            case 23: {
                // Case 23 retries a search only when the current load state is ERROR. In any other
                // state it does nothing.
                TypeaheadScreenViewModel viewModel = (TypeaheadScreenViewModel) this.receiver;
                StateStore uiState = viewModel.uiState;
                LoadState8 loadState = ((TypeaheadUiState) uiState.getValue()).loadState;
                LoadState8 error = LoadState8.ERROR;
                if (loadState == error) {
                    // Any previous search job is cancelled before the state moves to LOADING and a
                    // new search starts.
                    Cancellable7 searchJob = viewModel.searchJob;
                    if (searchJob != null) {
                        searchJob.cancel(null);
                    }
                    Object current;
                    TypeaheadUiState state;
                    LoadState8 loading;
                    do {
                        current = uiState.getValue();
                        state = (TypeaheadUiState) current;
                        loading = LoadState8.LOADING;
                    } while (!uiState.accept(current, TypeaheadUiState.withLoadState(loading, state)));
                    // If startSearch returns false, the state goes back to ERROR, but only while
                    // it is still LOADING. If another update changed it in the meantime, the loop
                    // offers the unchanged value, so that update is kept.
                    if (!TypeaheadScreenViewModel.startSearch(viewModel, true)) {
                        Object latest;
                        TypeaheadUiState latestState;
                        do {
                            latest = uiState.getValue();
                            latestState = (TypeaheadUiState) latest;
                            if (latestState.loadState == loading) {
                                latestState = TypeaheadUiState.withLoadState(error, latestState);
                            }
                        } while (!uiState.accept(latest, latestState));
                    }
                }
                break;
            }
            default:
                return ViewUtils.defaultValue();
        }
        return Unit.INSTANCE;
    }
}
