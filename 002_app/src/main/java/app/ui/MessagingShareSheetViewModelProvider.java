/*
 * Builds a MessagingShareSheetViewModel from the fields set on this provider, so all of them must
 * be assigned before createViewModel runs. It first looks up the send, payload and suggestion
 * services for the session, then checks that the share target, thread context and application are
 * non-null. Next it seeds the initial UI state from the viewer's profile and the entry text. It
 * then flags the entry source by matching shareArgs.sourceName against known constants. Finally it
 * launches two refresh tasks in the view model's scope before returning it.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.messaging.slidesend.util.BcnXmaPayloadProvider;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

public final class MessagingShareSheetViewModelProvider extends ModelFactoryBase {
    public AdClickContext messageThread;
    public UserSession userSession;
    public Application application;
    public String entryPoint;
    public boolean isBroadcast;
    public DeepLinkTarget shareArgs;

    public BaseViewModel createViewModel() {
        DeepLinkTarget deepLink = this.shareArgs;
        UserSession session = this.userSession;
        AdClickContext messageThreadContext = this.messageThread;
        Application application = this.application;
        String entryPoint = this.entryPoint;
        boolean isBroadcast = this.isBroadcast;

        MessageSendRepository sendRepository = MessageSendRepository.getInstance(session);
        // The payload provider is fetched through CollectionUtils4.getOrCreate, keyed on the
        // session and class, with a LazyServiceFactory for the session passed in.
        BcnXmaPayloadProvider payloadProvider = (BcnXmaPayloadProvider) CollectionUtils4.getOrCreate(session, BcnXmaPayloadProvider.class, new LazyServiceFactory(session, 6));
        MessageCandidatesSuggestionsRepository suggestionsRepo = MessageCandidatesSuggestionsRepository.getInstance(session);

        // The null check runs after the three service lookups, so a missing argument fails only
        // once those lookups have already happened.
        CollectionUtils4.checkArgsNotNull(deepLink, messageThreadContext, application);

        MessagingShareSheetViewModel vml = new MessagingShareSheetViewModel(application);
        vml.shareTarget = deepLink;
        vml.userSession = session;
        vml.threadContext = messageThreadContext;
        vml.isBroadcast = isBroadcast;
        vml.messageSendRepository = sendRepository;
        vml.xmaPayloadProvider = payloadProvider;
        vml.suggestionsRepository = suggestionsRepo;

        vml.candidatesLoader = LazyFactory.createFor(vml, 14);

        vml.viewerInfo = (ClipsAudioAdapter) HighlighterSession.getService(session, ClipsAudioAdapter.instance);

        TreeNode4 audio = vml.viewerInfo.userNode;
        // The author name and the handle both read string field 3355 of the viewer node, so they
        // always hold the same value; only the image URL comes from a separate lookup.
        String authorName = audio.getStringField(3355);
        String authorImageUrl = ViewUtils.getProfilePicUrl(audio);
        String authorHandle = audio.getStringField(3355);
        ProfilePicImageUrl authorImage = new ProfilePicImageUrl(authorImageUrl, authorHandle);

        long emptySelection = NoTimeout.ZERO;
        // The search field always starts empty, with the selection value NoTimeout.ZERO.
        TextInputValue searchText = new TextInputValue("", emptySelection);

        // The message field starts with the entry point text when one is given
        String queryText;
        TextInputValue queryTextField;
        // Null and empty entry points both end up as an empty field and queryText "". For example,
        // entryPoint "Hi" gives a field "Hi" and queryText "Hi".
        if (entryPoint == null || entryPoint.length() == 0) {
            queryTextField = new TextInputValue("", emptySelection);
            queryText = "";
            if (entryPoint != null) {
                queryText = entryPoint;
            }
        } else {
            queryTextField = new TextInputValue(entryPoint, emptySelection);
            queryText = entryPoint;
        }

        boolean shouldShowPrivacy = false;
        // For broadcasts, sending is allowed only when StringUtils3.isBlank reports the query text
        // as not blank, so an empty entry point gives false. Non-broadcast sheets always allow
        // sending.
        if (vml.isBroadcast) {
            boolean emptyOrNull = StringUtils3.isBlank(queryText);
            shouldShowPrivacy = emptyOrNull == true ? false : true;
        } else {
            shouldShowPrivacy = true;
        }

        ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
        ColorToken colorToken = ColorToken.DEFAULT;
        ShareMessageBuilder builder = ShareMessageBuilder.create(authorImage, authorName, emptyState, colorToken, 0);
        builder.searchText = searchText;
        builder.pendingAttachment = null;
        builder.messageText = queryTextField;
        builder.canSendMessage = shouldShowPrivacy;
        builder.selectedRecipient = null;
        // The first state is marked as loading, with recipients shown; every other status flag
        // starts false and every optional value starts null.
        builder.isLoading = true;
        builder.isSending = false;
        builder.showRecipients = true;
        builder.isDismissed = false;
        builder.isRefreshing = false;
        builder.hasError = false;
        builder.isSent = false;
        builder.isSelectionLimitReached = false;
        builder.isMultiSelect = false;
        builder.errorMessage = null;
        builder.highlightedThread = null;
        builder.isAttachmentLoading = false;
        builder.isReplyMode = false;
        builder.searchSessionId = "";
        builder.isSearchLoading = false;
        builder.isSearching = false;
        builder.isSearchFocused = false;
        builder.suggestedRecipients = null;
        builder.isPaginating = false;
        builder.searchResults = null;
        builder.hasSearchResults = false;
        builder.previewMedia = null;
        builder.isGroupCreation = false;
        builder.isKeyboardVisible = false;
        builder.isBroadcastSelected = false;
        builder.isExpanded = false;
        builder.pendingAction = null;
        builder.sendResult = null;
        builder.shareResult = null;

        // The same built state is kept both as initialState and as the value behind the read-only
        // uiState.
        vml.uiState = ObjectHelpers.newReadOnlyState(vml.initialState = ViewUtils.build(builder));

        vml.sentThreads = CollectionUtils4.newHashMap();
        vml.selectedRecipients = ObjectHelpers.newMutableSet();
        // The ranked, suggested and search thread lists start as the same EMPTY value the builder
        // received.
        vml.rankedThreads = emptyState;
        vml.suggestedThreads = emptyState;
        vml.searchThreads = emptyState;
        vml.pendingSends = CollectionUtils4.newArrayList();
        vml.itemStates = ComposeUtils2.newStateMap();

        // This reads shareArgs again; it is the same object already checked as deepLink, so
        // sourceName is read from a non-null target.
        DeepLinkTarget targetFlag = this.shareArgs;
        vml.entrySource = targetFlag.sourceName;

        // A source matching any one of the four message constants counts as a message entry.
        boolean isMessage = SessionProvider5.matches(Constants2.MESSAGE_INBOX, targetFlag.sourceName)
                || SessionProvider5.matches(Constants2.MESSAGE_THREAD, targetFlag.sourceName)
                || SessionProvider5.matches(Constants2.MESSAGE_PROFILE, targetFlag.sourceName)
                || SessionProvider5.matches(Constants2.MESSAGE_FEED, targetFlag.sourceName);
        vml.isMessageEntry = isMessage;

        boolean isMessageFlag = SessionProvider5.matches(Constants2.FLAGGED_ENTRY, targetFlag.sourceName);
        vml.isFlaggedEntry = isMessageFlag;

        boolean isChat = SessionProvider5.matches(Constants2.CHAT_LIST, targetFlag.sourceName)
                || SessionProvider5.matches(Constants2.CHAT_THREAD, targetFlag.sourceName);
        vml.isChatEntry = isChat;

        // The IG-only flag includes chat entries, so a CHAT_THREAD source sets both isChatEntry
        // and isIgOnlyEntry; the flags can overlap.
        boolean isIgOnly = isChat || SessionProvider5.matches(Constants2.IG_ONLY_FEED, targetFlag.sourceName)
                || SessionProvider5.matches(Constants2.IG_ONLY_PROFILE, targetFlag.sourceName);
        vml.isIgOnlyEntry = isIgOnly;

        CoroutineScope3 scope = ScopeProvider2.scopeOf(vml);
        RefreshAction refresh = new RefreshAction(vml, null, 35);
        LaunchContext context = LaunchContext.DEFAULT;
        // Two refresh actions start here, one through TaskLauncher and one through
        // RefreshAction.start. Each uses a scope taken from the view model and the DEFAULT launch
        // context.
        TaskLauncher.launch(context, refresh, scope);
        RefreshAction.start(vml, context, ScopeProvider2.scopeOf(vml), 34);

        return vml;
    }
}
