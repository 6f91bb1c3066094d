/*
 * Fills the thread screen's lazy list: invoke appends a fixed sentinel entry, then the paginated
 * message rows, then at most one trailing entry chosen from the view model's thread state. The
 * constructor only stores references. invoke hands almost all of them to ThreadMessageRows, and a
 * smaller set, including the activity, context, list state, thread id, tag and owner viewer, to
 * SocialContextContent. The trailing entry is either a pagination loading row while more messages
 * load, or a social context entry once the thread is fully loaded, never both.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThreadListBuilder extends LambdaBase implements Function1 {
    public final ItemList2 threadMessages;
    public final ThreadViewModel threadViewModel;
    public final ChallengeEmoji threadMode;
    public final StateHolder5 reactionState1;
    public final Map extraParams;
    public final Modifier2 threadActions;
    public final ComposerState6 composerState;
    public final MutableState composerText;
    public final TextAppMessagingQnAViewModel qnaViewModel;
    public final StateHolder5 reactionState2;
    public final ItemList2 messageRows;
    public final Dismissible2 threadSender;
    public final ComposerSettings threadEvents;
    public final MessageSender2 threadNav;
    public final CommentsRepository threadNotifier;
    public final ActivityHolder threadFlags;
    public final ChallengeSender threadReplyState;
    public final SocialCache threadSocialCache;
    public final CtaClickTracker threadPresence;
    public final ModuleInfo threadMediaState;
    public final UserSession userSession;
    public final ModalBottomSheetState attachmentSheetState;
    public final ModalBottomSheetState moreSheetState;
    public final ModalBottomSheetState reactionSheetState;
    public final ModalBottomSheetState shareSheetState;
    public final ModalBottomSheetState voiceSheetState;
    public final String threadTitle;
    public final String threadTag;
    public final String threadId;
    public final Function0 onThreadRefresh;
    public final Function1 onThreadAction;
    public final Viewer threadViewer;
    public final Viewer participantViewer;
    public final Viewer viewerSelf;
    public final Viewer ownerViewer;
    public final Function3 onMessageAction;
    public final ComposableFunction4 messageRenderer;
    public final ItemList2 socialItems;
    public final ThreadDelegate threadDelegate;
    public final Activity hostActivity;
    public final Context appContext;
    public final LazyListState listState;
    public final MutableIntHolder2 rightFlow;
    public final MutableIntHolder2 leftFlow;
    public final MutableState muteState;
    public final MutableState replyState;
    public final MutableState pinState;
    public final MutableState deleteState;
    public final MutableState forwardState;
    public final MutableState editState;
    public final MutableState blockState;
    public final MutableState typingState;
    public final MutableState expandedState;

    /**
     * Parameter order differs from field order, but each argument is stored under the field of the
     * same name. hostActivity, appContext, listState, threadId, threadTag and ownerViewer are read
     * only for the social context entry, while threadTitle, viewerSelf, participantViewer,
     * threadViewer and extraParams go only to the message rows.
     */
    public ThreadListBuilder(Activity hostActivity, Context appContext, LazyListState listState, MutableIntHolder2 rightFlow, MutableIntHolder2 leftFlow, MutableState composerText, MutableState expandedState, MutableState replyState, MutableState editState, MutableState pinState, MutableState deleteState, MutableState forwardState, MutableState typingState, MutableState muteState, MutableState blockState, StateHolder5 reactionState1, StateHolder5 reactionState2, Modifier2 threadActions, Dismissible2 threadSender, ActivityHolder threadFlags, CommentsRepository threadNotifier, ComposerSettings threadEvents, MessageSender2 threadNav, ComposerState6 composerState, ChallengeSender threadReplyState, ChallengeEmoji threadMode, SocialCache threadSocialCache, ThreadViewModel threadViewModel, CtaClickTracker threadPresence, TextAppMessagingQnAViewModel qnaViewModel, ModuleInfo threadMediaState, UserSession userSession, ModalBottomSheetState attachmentSheetState, ModalBottomSheetState moreSheetState, ModalBottomSheetState reactionSheetState, ModalBottomSheetState shareSheetState, ModalBottomSheetState voiceSheetState, String threadTitle, String threadId, String threadTag, Map extraParams, Function0 onThreadRefresh, Function1 onThreadAction, Viewer viewerSelf, Viewer participantViewer, Viewer threadViewer, Viewer ownerViewer, Function3 onMessageAction, ComposableFunction4 messageRenderer, ItemList2 threadMessages, ItemList2 messageRows, ItemList2 socialItems, ThreadDelegate threadDelegate) {
        super(1);
        this.threadMessages = threadMessages;
        this.threadViewModel = threadViewModel;
        this.threadMode = threadMode;
        this.reactionState1 = reactionState1;
        this.extraParams = extraParams;
        this.threadActions = threadActions;
        this.composerState = composerState;
        this.composerText = composerText;
        this.qnaViewModel = qnaViewModel;
        this.reactionState2 = reactionState2;
        this.messageRows = messageRows;
        this.threadSender = threadSender;
        this.threadFlags = threadFlags;
        this.threadNotifier = threadNotifier;
        this.threadEvents = threadEvents;
        this.threadNav = threadNav;
        this.threadReplyState = threadReplyState;
        this.threadSocialCache = threadSocialCache;
        this.threadPresence = threadPresence;
        this.threadMediaState = threadMediaState;
        this.userSession = userSession;
        this.attachmentSheetState = attachmentSheetState;
        this.moreSheetState = moreSheetState;
        this.reactionSheetState = reactionSheetState;
        this.shareSheetState = shareSheetState;
        this.voiceSheetState = voiceSheetState;
        this.threadTitle = threadTitle;
        this.threadTag = threadTag;
        this.threadId = threadId;
        this.onThreadRefresh = onThreadRefresh;
        this.onThreadAction = onThreadAction;
        this.threadViewer = threadViewer;
        this.participantViewer = participantViewer;
        this.viewerSelf = viewerSelf;
        this.ownerViewer = ownerViewer;
        this.onMessageAction = onMessageAction;
        this.messageRenderer = messageRenderer;
        this.socialItems = socialItems;
        this.threadDelegate = threadDelegate;
        this.hostActivity = hostActivity;
        this.appContext = appContext;
        this.listState = listState;
        this.rightFlow = rightFlow;
        this.leftFlow = leftFlow;
        this.muteState = muteState;
        this.replyState = replyState;
        this.pinState = pinState;
        this.deleteState = deleteState;
        this.forwardState = forwardState;
        this.editState = editState;
        this.blockState = blockState;
        this.typingState = typingState;
        this.expandedState = expandedState;
    }

    /**
     * The argument is converted through IteratorUtils.asLazyListBuilder rather than a cast, and
     * the result is Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder this_item = IteratorUtils.asLazyListBuilder(obj);
        // Added before any message, so the sentinel is the first entry; one fixed string fills all
        // three identifying arguments.
        this_item.addItem("THREAD_VIEW_SENTINEL_KEY", "THREAD_VIEW_SENTINEL_KEY", "THREAD_VIEW_SENTINEL_KEY", ThreadSentinel.INSTANCE);
        ItemList2 threadMessages = this.threadMessages;
        ContentType contentType = new ContentType(230);
        // The message rows go in as one paginated block over threadMessages, keyed by a content
        // key from IteratorUtils; ThreadMessageRows receives every shared state holder, flow
        // holder and bottom sheet state.
        ContentKey3 contentKey = IteratorUtils.newContentKey(105);
        ThreadMessageRows threadMessageRows = new ThreadMessageRows(this.rightFlow, this.leftFlow, this.composerText, this.expandedState, this.replyState, this.editState, this.pinState, this.deleteState, this.forwardState, this.typingState, this.muteState, this.blockState, this.reactionState1, this.reactionState2, this.threadActions, this.threadSender, this.threadFlags, this.threadNotifier, this.threadEvents, this.threadNav, this.composerState, this.threadReplyState, this.threadMode, this.threadSocialCache, this.threadViewModel, this.threadPresence, this.qnaViewModel, this.threadMediaState, this.userSession, this.attachmentSheetState, this.moreSheetState, this.reactionSheetState, this.shareSheetState, this.voiceSheetState, this.threadTitle, this.extraParams, this.onThreadRefresh, this.onThreadAction, this.viewerSelf, this.participantViewer, this.threadViewer, this.onMessageAction, this.messageRenderer, this.messageRows, this.socialItems, this.threadDelegate);
        ComposableContent objComposableLambda = ComposableLambdaFactory.composableLambdaUntracked(threadMessageRows, 133305811);
        String str = "chat_message_list";
        this_item.addPaginatedItems(str, contentKey, contentType, objComposableLambda, threadMessages);
        // Thread state comes from the view model while the exhausted flag comes from its loadState
        // field; both feed the loading-row test.
        ThreadState5 threadState5 = ThreadViewModel.getThreadState(this.threadViewModel);
        ThreadLoadState loadState5 = this.threadViewModel.loadState;
        boolean z = threadState5.loadingMore;
        PaginationCursor endOfList = threadState5.cursor;
        boolean z2 = ModifierChain2.isNotEmptyList(threadState5.rows);
        String str2 = "pagination_loading";
        // The loading row needs all four: loadingMore set, a cursor not equal to
        // PaginationErrorToast.INSTANCE, at least one row, and loadState not exhausted. For
        // example, loadingMore true with an exhausted loadState fails here and then fails
        // isFullyLoaded below, so no trailing entry is added.
        if (z && !Checks.areEqual(endOfList, PaginationErrorToast.INSTANCE) && z2 && !loadState5.exhausted) {
            PaginationLoadingAction paginationLoadingAction = new PaginationLoadingAction(this.userSession, 4);
            ComposableContent objComposableLambdaUntracked = ComposableLambdaFactory.composableLambdaUntracked(paginationLoadingAction, 143258378);
            this_item.addItem(str2, str2, str2, objComposableLambdaUntracked);
        } else if (this.threadMode != ChallengeEmoji.CREATION_PREVIEW) {
            // The state is fetched again instead of reusing threadState5, and the checks below
            // read only this second copy.
            ThreadState5 threadState5_2 = ThreadViewModel.getThreadState(this.threadViewModel);
            // Social context is shown only once the thread is fully loaded and fits the thread type.
            boolean isFullyLoaded = !threadState5_2.loadingMore && !Checks.areEqual(threadState5_2.cursor, PaginationErrorToast.INSTANCE);
            // The type check passes when social is hidden, the type reports isNonStandard, or the
            // type is AI_BOT; a thread meeting none of these, with socialHidden false, gets no
            // social context.
            boolean supportsType = threadState5_2.socialHidden || threadState5_2.threadType.isNonStandard() || threadState5_2.threadType == CommunityGroupType.AI_BOT;
            // Context is allowed when hasSocialContext is false, or when it is true but the type
            // is non-standard. So an AI_BOT thread with social context whose type does not report
            // isNonStandard passes supportsType yet is rejected here.
            boolean allowsContext = !threadState5_2.hasSocialContext || threadState5_2.threadType.isNonStandard();
            if (isFullyLoaded && supportsType && allowsContext) {
                // messageRows, reactionState2, threadReplyState and threadViewModel are the same
                // objects handed to ThreadMessageRows, so both entries share them.
                SocialContextContent socialContextContent = new SocialContextContent(this.hostActivity, this.appContext, this.listState, this.reactionState2, this.threadReplyState, this.threadViewModel, this.threadMediaState, this.userSession, this.threadId, this.threadTag, this.onThreadAction, this.ownerViewer, this.messageRows);
                ComposableContent objComposableLambdaUntracked2 = ComposableLambdaFactory.composableLambdaUntracked(socialContextContent, 412228033);
                this_item.addItem("thread_view_social_context", "thread_view_social_context", "thread_view_social_context", objComposableLambdaUntracked2);
            }
        }
        return Unit.INSTANCE;
    }
}
