/*
 * Builds a LinkShareSheetViewModel from the factory's public fields. It snapshots the fields into
 * locals, fetches per-session repositories and stores, fills the view model, and seeds its UI
 * state with a visibility object whose many flags mostly follow one boolean derived from linkUrl
 * and shareType. It then wires a debounced recipient search, starts two coroutines on the default
 * dispatcher, refreshes the recipients store, registers a contacts observer when direct share is
 * on, and finally calls loadInitialState. The fields are read only at the start of create, so they
 * must be set before it is called.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import redex.$StoreFenceHelper;

public final class LinkShareSheetFactory extends BaseViewModelFactory {
    public Application application;
    public ShareSheetHost host;
    public UserSession userSession;
    public AnalyticsModule module;
    public Integer shareType;
    public String linkUrl;
    public String initialText;
    public boolean directShareEnabled;

    @Override
    public final _0ha create() {
        String linkUrl = this.linkUrl;
        Integer shareType = this.shareType;
        boolean directShareEnabled = this.directShareEnabled;
        ShareSheetHost host = this.host;
        UserSession session = this.userSession;
        Application application = this.application;
        AnalyticsModule module = this.module;
        String initialText = this.initialText;

        MessageCandidatesSuggestionsRepository repository = MessageCandidatesSuggestionsRepository.getInstance(session);
        LaunchControllerResult recipientsStore = (LaunchControllerResult) CollectionUtils4.getOrCreate(session, LaunchControllerResult.class, new ClickHandler10(session, 19));
        SearchDebounce msgBuilder = SearchDebounce.INSTANCE;
        // linkAndType drives most of the visibility flags below and is passed to VISIBILITY.create
        // as 1 or 0.
        boolean linkAndType = CollectionUtils4.hasLinkAndType(linkUrl, shareType);

        // create ViewModel
        LinkShareSheetViewModel viewModel = new LinkShareSheetViewModel(application);

        viewModel.linkUrl = linkUrl;
        viewModel.shareType = shareType;
        viewModel.directShareEnabled = directShareEnabled;
        viewModel.host = host;
        viewModel.userSession = session;
        viewModel.module = module;
        viewModel.candidatesRepository = repository;
        viewModel.recipientsStore = recipientsStore;
        viewModel.messageSendRepository = MessageSendRepository.getInstance(session);

        // The creator entry is read through ExperimentHelper for this session; its user supplies
        // the name and picture URL placed into the initial visibility state.
        ClipsRemixAdapter creator = (ClipsRemixAdapter) ExperimentHelper.get(session, ClipsRemixAdapter.instance);
        viewModel.creator = creator;
        UserInfo creatorInfo = creator.user;

        String creatorName = creatorInfo.getStringField(3355);
        String creatorPicUrl = ViewUtils.getProfilePicUrl(creatorInfo);
        String creatorPic = creatorInfo.getStringField(3355);

        ProfilePicImageUrl profilePicUrl = new ProfilePicImageUrl(creatorPicUrl, creatorPic);
        // A null initialText becomes an empty message, so the message field never holds null.
        String initialMessageText = initialText == null ? "" : initialText;
        long noSelection = _0RM.A01;
        _0RN initialMessage = new _0RN(initialMessageText, noSelection);
        Alignment7 emptyField = Alignment7.DEFAULT;
        MediaType6 audio = MediaType6.DEFAULT;
        _0RN emptyTextField = new _0RN("", noSelection);

        // Every flag assigned linkAndType below is true or false together, including isSending and
        // isSent. showDirectShare follows directShareEnabled instead, and showSearch,
        // showRecipients and showShareButton are always true.
        VISIBILITY visibility = VISIBILITY.create(profilePicUrl, creatorName, emptyField, audio, linkAndType ? 1 : 0);
        visibility.messageText = initialMessage;
        visibility.selectedRecipient = null;
        visibility.searchText = emptyTextField;
        visibility.showSearch = true;
        visibility.error = null;
        visibility.showRecipients = true;
        visibility.showLinkPreview = linkAndType;
        visibility.showShareButton = true;
        visibility.showRepost = linkAndType;
        visibility.showQuote = linkAndType;
        visibility.showCopyLink = linkAndType;
        visibility.showAddToStory = linkAndType;
        visibility.showDirectShare = directShareEnabled;
        visibility.showMoreOptions = linkAndType;
        visibility.linkPreview = null;
        visibility.selectedThreads = null;
        visibility.isSending = linkAndType;
        visibility.isSent = linkAndType;
        visibility.query = "";
        visibility.showExternalApps = linkAndType;
        visibility.showBookmark = linkAndType;
        visibility.showCommunityShare = linkAndType;
        visibility.footerText = null;
        visibility.isSearching = linkAndType;
        visibility.headerText = null;
        visibility.showCopyText = linkAndType;
        visibility.pendingMessage = null;
        visibility.showReplyOption = linkAndType;
        visibility.showCamera = linkAndType;
        visibility.showSuggested = linkAndType;
        visibility.showCrossPost = linkAndType;
        visibility.inputHint = null;
        visibility.attachment = null;
        visibility.thread = null;

        // mutableUiState is assigned inside the call, so the view model keeps the writable flow
        // while uiState holds the holder built from it.
        viewModel.uiState = ObjectHelpers.newCoroutineHolder(viewModel.mutableUiState = ViewUtils.newStateFlow(visibility));
        viewModel.selectedRecipients = CollectionUtils4.newHashMap();
        viewModel.messageAlignment = emptyField;

        _0rn pivotScope = _0of.A00(viewModel);
        // The query callback, the debounce and the view model's scope are bundled into one
        // RecipientSearch, which is stored before any coroutine below is launched.
        ViewModelCallback platform = new ViewModelCallback(viewModel, 70);
        RecipientSearch cellConfig = new RecipientSearch();
        cellConfig.scope = pivotScope;
        cellConfig.onQuery = platform;
        cellConfig.debounce = msgBuilder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.recipientSearch = cellConfig;

        viewModel.searchAlignment = emptyField;
        viewModel.headerAlignment = emptyField;
        viewModel.recentThreads = CollectionUtils4.newArrayList();
        viewModel.eventBus = SessionEventBus.getInstance(session);
        viewModel.sendLock = CoroutineHelpers.newMutex();

        _0rn loadChatsScope = _0of.A00(viewModel);
        CoroutineTask loadChatsHelper = new CoroutineTask(viewModel, null, 30);
        _2bt defaultDispatcher = _2bt.A00;
        // This task is launched only after every field above is set. The recipients store is then
        // refreshed, and a second task (31) is launched on the same dispatcher right after.
        _2ci.A05(defaultDispatcher, loadChatsHelper, loadChatsScope);
        recipientsStore.refresh();

        CoroutineTask.launch(viewModel, defaultDispatcher, _0of.A00(viewModel), 31);

        // The contacts observer is created only when direct share is enabled; otherwise this
        // method leaves contactsObserver unset.
        if (directShareEnabled) {
            ViewModelAction action = new ViewModelAction(viewModel, 7);
            viewModel.contactsObserver = new ContactsObserver(session, action);
        }

        // loadInitialState runs last, once the state flow, the search and the observers are in
        // place.
        LinkShareSheetViewModel.loadInitialState(viewModel);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
