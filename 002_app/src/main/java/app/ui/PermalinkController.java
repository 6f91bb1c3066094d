/*
 * Drives the reply composer on a permalink screen by reading and changing state held by the view
 * model, the reply list and the feed model, all supplied through public fields set from outside.
 * Shared state cells are changed with retry loops that read the current value and call accept with
 * the old and new value until accept succeeds, so each new value is built from the latest one.
 * When the view model has no session, most methods call FeedViewModel3.restoreSession and stop on
 * null, while runWhenReady uses getOrCreateSession. markActive and reset set and clear the same
 * reply target, pending and dirty flags.
 */
package app.ui;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.permalink.viewmodel.composer.PermalinkReachabilityStateHolder;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PermalinkController {
    public long sessionId;
    public FeedViewModel3 viewModel;
    public StateFlow2 uiStateFlow;
    public AdsCache feedRepository;
    public PermalinkCache composerState;
    public String postId;
    public ReplyListState replyListState;
    public PermalinkDependencies dependencies;
    public ThreadState2 actionSource;
    public ComposerHost composerHost;
    public DraftScope draftScope;
    public UserSession userSession;
    public Function0 userSessionProvider;
    public PermalinkContentStateHolder stateDispatcher;
    public PermalinkReachabilityStateHolder reachabilityHolder;

    /**
     * Copies the session's draft text and active flag into a new ComposerSnapshot. It returns null
     * when there is no session and none can be restored, and it fails if the text is null.
     */
    public final ComposerSnapshot createState() {
        FeedViewModel3 feedViewModel3 = this.viewModel;
        StatusHolder3 feedAdapter = feedViewModel3.session;
        if (feedAdapter == null && (feedAdapter = FeedViewModel3.restoreSession(feedViewModel3)) == null) {
            return null;
        }
        String draftText = feedAdapter.text;
        boolean myversion = feedAdapter.active;
        Preconditions.requireNonNull(draftText);
        ComposerSnapshot snapshot = new ComposerSnapshot();
        snapshot.text = draftText;
        snapshot.active = myversion;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapshot;
    }

    @NeverInline
    public final void reset() {
        // Undoes markActive: the reply target and the pending flag are cleared, and the dirty flag
        // is dropped before the composer itself is reset.
        ReplyListState replyListState = this.replyListState;
        replyListState.target = null;
        replyListState.pending = false;
        FeedViewModel3 feedViewModel3 = this.viewModel;
        feedViewModel3.dirty = false;
        feedViewModel3.resetComposer();
    }

    /**
     * Logs a JOIN event only when the feed state carries join info, using a session key built from
     * the state's key. The dispatch with code 42 runs in either case.
     */
    public final void handleJoinAction() {
        FeedModel feedModel = this.dependencies.feedModel;
        JoinInfo info = FeedModel.stateOf(feedModel).joinInfo;
        if (info != null) {
            String str = info.joinId;
            JoinAction join = JoinAction.JOIN;
            UserSession session = feedModel.userSession;
            JoinLogger.log(join, ObjectHelpers.newSessionKey(FeedModel.stateOf(feedModel).key), session, str);
        }
        FeedDispatcher.dispatch(feedModel, ScopeProvider2.scopeOf(feedModel), 42);
    }

    @NeverInline
    public final void dispatchAction() {
        // Logs a tap on a private post reply, using the post, session and reply id held by
        // actionSource.
        ThreadState2 threadSender = this.actionSource;
        UserSession userSession = threadSender.userSession;
        PrivatePostActionLogger.INSTANCE.logPrivatePostReplyTap(threadSender.post, userSession, threadSender.replyToId);
    }

    /**
     * Stores the reply list's current replyId as the target and sets both the pending and dirty
     * flags. While pending is set, setActive(false) returns before closing the feed model.
     */
    public final void markActive() {
        ReplyListState replyListState = this.replyListState;
        replyListState.target = ((ReplyListValue) replyListState.valueFlow.getValue()).replyId;
        replyListState.pending = true;
        this.viewModel.dirty = true;
    }

    /**
     * Hands the composer off: it marks the reply active, rewrites the reducer state, detaches the
     * typeahead feed model and releases the pending source, all before touching the session.
     */
    public final void handOff() {
        markActive();

        FeedViewModel3 feedViewModel3 = this.viewModel;
        StateCell mutableStateFlow = feedViewModel3.stateHolder;

        ReducerState reducerState;
        Object value;
        // Repeats until accept succeeds, rebuilding the copy on each pass from the value just
        // read.
        do {
            value = mutableStateFlow.getValue();
            reducerState = (ReducerState) value;
        } while (!mutableStateFlow.accept(value, ReducerState.copyWith(null, reducerState, 4087, false)));

        feedViewModel3.typeaheadUseCase.feedModel = null;
        PendingSource pendingSource = feedViewModel3.pendingSource;
        pendingSource.release();

        // If there is no session, the hand-off stops here, and the state changes made above stay
        // in place.
        StatusHolder3 statusHolder3 = feedViewModel3.session;
        if (statusHolder3 == null && (statusHolder3 = FeedViewModel3.restoreSession(feedViewModel3)) == null) {
            return;
        }
        // An ACTIVE session moves to HANDED_OFF and its listener receives the new state. A session
        // that is already HANDED_OFF gets no notification but still has the current state's id
        // recorded below.
        if (statusHolder3.state == ActiveState2.ACTIVE) {
            statusHolder3.state = ActiveState2.HANDED_OFF;
            statusHolder3.listener.invoke(ActiveState2.HANDED_OFF);
        }
        if (statusHolder3.state == ActiveState2.HANDED_OFF) {
            feedViewModel3.handedOffId = InteropHelpers.getValueFromState(feedViewModel3.stateHolder).id;
            return;
        }
    }

    /**
     * Moves the registry entry of the view model's pending source onto a new PendingSource, under
     * the registry lock. The entry's slot is remapped to the new source, any source previously
     * mapped to that slot loses its entry, and the entry is stored under the new source before the
     * registry is compacted. Nothing happens when the old source has no entry, and a
     * RuntimeException is logged as registry_handOff and not rethrown.
     */
    public final void handOffRegistry() {
        PendingSource pendingSource = this.viewModel.pendingSource;
        IndexWriter registry = pendingSource.registry;
        try {
            LazyValue3 lazyValue3 = IndexWriter.lazyLock;

            synchronized (registry.lock) {
                AbstractMap abstractMap = registry.entries;
                RegistryEntry remove = (RegistryEntry) abstractMap.remove(pendingSource);
                if (remove != null) {
                    PendingSource pendingSource2 = new PendingSource(registry);
                    PendingSource pendingSource5 = (PendingSource) registry.byKey.put(remove.slot, pendingSource2);
                    if (pendingSource5 != null) {
                        abstractMap.remove(pendingSource5);
                    }
                    abstractMap.put(pendingSource2, remove);
                    IndexWriter.compact(registry);

                    registry.scheduler.invoke(Long.valueOf(5000), new DispatchingRunnable2(3, remove, pendingSource2, registry));
                }
            }
        } catch (RuntimeException e2) {
            FlowController.log(e2, "registry_handOff");
        }
    }

    /**
     * Clears the dirty flag, gets or creates the session and posts the callback through it. The
     * flag passed along is true only when the session is ACTIVE and the pending source matches
     * both the user session and the draft text.
     */
    public final void runWhenReady(Function0 function0) {
        FeedViewModel3 feedViewModel3 = this.viewModel;
        feedViewModel3.dirty = false;
        StatusHolder3 statusHolder3 = FeedViewModel3.getOrCreateSession(feedViewModel3);
        boolean z = false;
        if (statusHolder3.state == ActiveState2.ACTIVE && feedViewModel3.pendingSource.isSameSource(feedViewModel3.userSession, statusHolder3.text)) {
            z = true;
        }
        statusHolder3.post(new ChatEffectLambda(function0, feedViewModel3, 7, z));
    }

    /**
     * Switches the inline reply on or off, and in both cases sets the reply list value's last
     * field to z and refreshes the feed model. When z is true, the feed model is activated first,
     * pending is cleared, a pending query may be sent and a suggested prefix may be inserted. When
     * z is false, the deactivation is logged and the feed model is closed, unless there is no
     * active result id or a reply is still pending.
     */
    public final void setActive(boolean z) {
        if (z) {
            FeedModel.onActivate(this.dependencies.feedModel);
        }

        ReplyListState replyListState = this.replyListState;
        StateCell mutableStateFlow = replyListState.valueFlow;
        while (true) {
            Object value = mutableStateFlow.getValue();
            ReplyListValue current = (ReplyListValue) value;
            if (mutableStateFlow.accept(value, new ReplyListValue(current.replyId, current.results, current.state, current.hasError, current.scrollToReply, z))) {
                break;
            }
        }
        if (z) {
            replyListState.pending = false;
        }

        PermalinkDependencies dependencies = this.dependencies;
        FeedModel.onRefresh(dependencies.feedModel);
        if (z) {
            StateFlow2 stateFlow = this.uiStateFlow;
            String str2 = ((SearchContext2) stateFlow.getValue()).state.pendingQuery;
            if (str2 != null) {
                PermalinkReachabilityStateHolder permalinkReachabilityStateHolder = this.reachabilityHolder;
                permalinkReachabilityStateHolder.visible = true;
                // The sent flag lets the pending query go out at most once, and only once the
                // holder is ready.
                if (!permalinkReachabilityStateHolder.sent && permalinkReachabilityStateHolder.ready) {
                    permalinkReachabilityStateHolder.sent = true;
                    MessageSendRepository.getInstance(permalinkReachabilityStateHolder.context).sendText(str2);
                }
            }
            // Starts a new composer session whose text is the 9-character prefix with the cursor
            // placed after it, then sets reducer flags in a retry loop.
            if (shouldSuggestMetaAi()) {
                FeedViewModel3 feedViewModel3 = this.viewModel;
                // selection start and end (9, 9) packed into one long
                feedViewModel3.startNewComposerSession(ViewMathUtils.newEntry("@meta.ai ", 9L | 9L << 32));
                StateCell stateHolder = feedViewModel3.stateHolder;
                while (true) {
                    Object value = stateHolder.getValue();
                    if (stateHolder.accept(value, ReducerState.copyWithFlags(null, (ReducerState) value, null, null, null, 3583, false, false, false, true))) {
                        break;
                    }
                }
            }
        } else {
            FlowController.logAction("inline_deactivated", new NavigateAction(this, 56));
            SearchContext2 searchContext = (SearchContext2) this.uiStateFlow.getValue();
            if (searchContext.results.activeId == null || replyListState.pending) {
                return;
            }
            FeedViewModel3 feedViewModel32 = this.viewModel;
            // A ConsumerTaskFactory is dispatched to the response sink only when the view model
            // state still has items. The feed model is closed after that either way.
            if (!InteropHelpers.getValueFromState(feedViewModel32.stateHolder).items.isEmpty()) {
                feedViewModel32.responseSink.dispatch(new ConsumerTaskFactory(0));
            }
            dependencies.feedModel.close();
        }
    }

    /**
     * Returns true only when a coordinator exists for sessionId, its thread has a single sender
     * for the coordinator's session, and the config read from this controller's own userSession
     * has the checked flag enabled.
     */
    public final boolean isCoordinatorEligible() {
        boolean z;
        PermalinkScreenCoordinator findCoordinator = PermalinkCache.findCoordinator(this.composerState, this.sessionId);
        if (findCoordinator != null) {
            CoordinatorState state = findCoordinator.state;
            ThreadSenderMatcher threadSenderMatcher = ThreadSenderMatcher.INSTANCE;
            UserSession userSession = state.session;
            if (threadSenderMatcher.isSingleSenderThread(SessionStateHolder2.readState(state.threadState), userSession)) {
                ConfigReader config = CollectionUtils4.getConfig(this.userSession);
                Preconditions.requireNonNull(config);
                if (CollectionUtils4.isEnabled(config, 36318720196488195L)) {
                    z = true;
                    return z;
                }
            }
        }
        z = false;
        return z;
    }

    /**
     * Any non-empty composer text rules the suggestion out. Otherwise the target id is the active
     * result id, falling back to postId, and the final answer comes from
     * MediaVisibility.shouldShow, which receives a null preview when no media reference is found.
     */
    public final boolean shouldSuggestMetaAi() {
        FeedViewModel3 feedViewModel3 = this.viewModel;
        int length = CoreUtils.getNestedName(((ReducerState) feedViewModel3.scheduler.getValue()).text).length();
        boolean isVerified = false;
        if (length > 0) {
            return false;
        }
        StateFlow2 stateFlow = this.uiStateFlow;
        SearchContext2 value = ((SearchContext2) stateFlow.getValue());
        String str = value.results.activeId;
        if (str == null) {
            str = this.postId;
        }
        // Finds the first item whose id or flags key equals the target id. If none matches, next
        // stays null.
        Iterator iterator = ((SearchContext2) stateFlow.getValue()).state.items.iterator();
        Object next;
        ListItem9 listItem9;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            listItem9 = (ListItem9) next;
        } while (!Preconditions.areEqual(listItem9.getId(), str) && !listItem9.getFlags().key.equals(str));

        ListItem9 dayData = (ListItem9) next;
        // isVerified stays false unless a matching item has non-null flags with enabled set, as
        // read by InteropUtils.isOneOrFlag.
        if (dayData != null) {
            ListItemFlags flags = dayData.getFlags();
            if (flags != null) {
                isVerified = InteropUtils.isOneOrFlag(flags.enabled ? 1 : 0, false);
            }
        }

        MediaReference mediaReference = (MediaReference) this.feedRepository.lookup(MediaReference.KEY, str);
        MediaPreview mediaPreview = mediaReference != null ? MediaMapper2.map(mediaReference) : null;
        MediaVisibility mediaVisibility = MediaVisibility.INSTANCE;
        UserSession userSession = this.userSession;

        UserPair userPair = (UserPair) this.userSessionProvider.invoke();

        return mediaVisibility.shouldShow(mediaPreview, userSession, isVerified, PreviewKeyFactory.create(this.feedRepository, str, userPair.primaryId, userPair.secondaryId));
    }

}
