/*
 * Bundles zero-argument callbacks for activity feed, emoji photo, live chat, settings, account
 * navigation and search screens into one Function0 class selected by a case number. Most cases
 * either dispatch a fixed route object through DispatchHelpers, or replace a StateStore value
 * inside a retry loop by copying the current value with some fields changed. Search cases 23 to 25
 * read or clear paging tokens, choosing in order between the view model's own tokens, per-tab
 * cursors kept by the repository and the active results state. Every case returns Unit except 23
 * and 24, which return a token or null.
 */
package app.ui;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.search.surface.repository.SerpRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(); it is fixed at construction.
     */
    public final int type;
    /**
     * Cast per case, so a target that does not fit the chosen case fails only when invoke() runs.
     */
    public final Object target;

    public FeedLambda(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0:
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.target;
                // The currently selected filter is applied again before the UI state copy below is
                // stored.
                ActivityFeedViewModel.applyFilter(activityFeedViewModel, (FeedFilter) activityFeedViewModel.selectedFilter.getValue(), StringTable.get(469));
                StateStore stateFlow = activityFeedViewModel.uiState;
                Object value;
                // Compare-and-set loop: retry until the new state is stored.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.accept(value, FeedUiState.copy((FeedUiState) value, 415)));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 act on the same accountSwitcher member: one opens it and the other
                // dispatches the folder route to it.
                NavigationHelper.open(((FolderNavigationHost) this.target).accountSwitcher);
                return Unit.INSTANCE;
            case 2:
                DispatchHelpers.dispatchToHolder(((FolderNavigationHost) this.target).accountSwitcher, FolderRoute.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                AccountSwitcher2 accountSwitcher2 = (AccountSwitcher2) this.target;
                Set set = RegisteredKeys.KEYS;
                // Releases each scope key held in the compose state's entries from the shared
                // registry; with no entries nothing is released.
                Iterator it = CollectionUtils.iteratorOf(accountSwitcher2.composeState.entries);
                while (it.hasNext()) {
                    ComposeScopeKey scopeKey = (ComposeScopeKey) it.next();
                    ScopeRegistry.INSTANCE.release(scopeKey.key);
                }
                return Unit.INSTANCE;
            case 4:
                EmojiPhotoViewModel emojiPhotoViewModel = (EmojiPhotoViewModel) this.target;
                StateStore mutableStateFlow = emojiPhotoViewModel.stateFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.accept(value2, FlagState2.copy((FlagState2) value2, null, null, null, null, null, null, null, 6591, false, false, true, false, false)));
                // A null pending job is skipped; otherwise it is cancelled after the state update
                // is stored.
                Cancellable7 cancellable7 = emojiPhotoViewModel.pendingStateFlow;
                if (cancellable7 != null) {
                    cancellable7.cancel(null);
                }
                // Finds the first thread whose id equals the view model's threadId; a null list or
                // no match leaves the participant photo untouched.
                List list = ViewMathUtils.getListValue(InboxRepository.getInstance(emojiPhotoViewModel.session).threads);
                if (list != null) {
                    Iterator threads = list.iterator();
                    Object match;
                    while (true) {
                        if (!threads.hasNext()) {
                            match = null;
                            break;
                        }
                        match = threads.next();
                        if (((InboxThread) match).id.equals(emojiPhotoViewModel.threadId)) {
                            break;
                        }
                    }
                    InboxThread inboxThread = (InboxThread) match;
                    if (inboxThread != null) {
                        EmojiPhotoViewModel.updateParticipantPhoto(emojiPhotoViewModel, inboxThread, null);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                StateStore mutableStateFlow2 = ((EmojiPhotoViewModel) this.target).stateFlow;
                Object value3;
                do {
                    value3 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.accept(value3, FlagState2.copyWith((FlagState2) value3, null, null, 4095)));
                return Unit.INSTANCE;
            case 6:
                AccountSwitcher2 accountSwitcher22 = (AccountSwitcher2) this.target;
                ShareTabKind kind = ShareTabKind.PROFILE_PRIVACY;
                // Opens profile privacy settings with a fixed entry-point string and the flag set
                // to true.
                DispatchHelpers.dispatchToHolder(accountSwitcher22, new SettingsScreenKey(kind, "ama_inline_composer", true));
                return Unit.INSTANCE;
            case 7:
                StateStore stateFlow2 = ((CreateLiveChatViewModel) this.target).composerState;
                Object value4;
                do {
                    value4 = stateFlow2.getValue();
                } while (!stateFlow2.accept(value4, ThreadComposerState.withUnreadCount((ThreadComposerState) value4, -786433)));
                return Unit.INSTANCE;
            case 8:
                StateStore stateFlow3 = ((CreateLiveChatViewModel) this.target).composerState;
                // Acts only while no subtitle is set; if the state is already creating the loop is
                // skipped, otherwise it retries until accept stores the copy.
                if (((ThreadComposerState) stateFlow3.getValue()).subtitle == null) {
                    boolean updated = ((ThreadComposerState) stateFlow3.getValue()).isCreating;
                    while (!updated) {
                        Object value5 = stateFlow3.getValue();
                        updated = stateFlow3.accept(value5, ThreadComposerState.copy(null, null, null, (ThreadComposerState) value5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 4094, false, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false, false, false));
                    }
                }
                return Unit.INSTANCE;
            case 9:
                EmojiItemController itemController = (EmojiItemController) this.target;
                // Pending work is cancelled first, then the state is rebuilt keeping only its
                // items, with the other two fields set to null.
                ComposeLambdaFactory.cancel(itemController.pendingWork);
                StateStore stateFlow4 = itemController.state;
                Object obj2;
                SubListableList items;
                do {
                    obj2 = stateFlow4.getValue();
                    items = ((EmojiItemState) obj2).items;
                } while (!stateFlow4.accept(obj2, new EmojiItemState(null, null, items)));
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 11 send the same session sync route, either to the target switcher
                // itself or to the switcher held by the target.
                DispatchHelpers.dispatchToHolder((AccountSwitcher2) this.target, SessionSyncRoute.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                DispatchHelpers.dispatchToHolder(((AccountSwitcherHolder) this.target).accountSwitcher, SessionSyncRoute.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Cases 12 and 13 differ only in which terms route is sent.
                DispatchHelpers.dispatchToHolder(((AccountSwitcherHolder) this.target).accountSwitcher, TermsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                DispatchHelpers.dispatchToHolder(((AccountSwitcherHolder) this.target).accountSwitcher, EuTermsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                StateStore stateFlow5 = ((FediverseSettingsViewModel) this.target).state;
                Object value6;
                FediverseSettingsUiModel fediverseSettingsUIModel;
                SubListableList latestLoggedData;
                FediverseSettingsHeader header;
                do {
                    value6 = stateFlow5.getValue();
                    fediverseSettingsUIModel = (FediverseSettingsUiModel) value6;
                    latestLoggedData = fediverseSettingsUIModel.items;
                    header = fediverseSettingsUIModel.header;
                } while (!stateFlow5.accept(value6, new FediverseSettingsUiModel(header, latestLoggedData, true)));
                return Unit.INSTANCE;
            case 15:
                StateStore stateFlow6 = ((FediverseSettingsViewModel) this.target).state;
                Object value7;
                FediverseSettingsUiModel fediverseSettingsUIModel2;
                SubListableList latestLoggedData2;
                FediverseSettingsHeader header2;
                do {
                    value7 = stateFlow6.getValue();
                    fediverseSettingsUIModel2 = (FediverseSettingsUiModel) value7;
                    latestLoggedData2 = fediverseSettingsUIModel2.items;
                    header2 = fediverseSettingsUIModel2.header;
                } while (!stateFlow6.accept(value7, new FediverseSettingsUiModel(header2, latestLoggedData2, false)));
                return Unit.INSTANCE;
            case 16:
                // The gated route is dispatched only when the config lookup yields a non-null
                // value; otherwise this case does nothing.
                if (ConfigRegistry.get(1440).getValue() != null) {
                    DispatchHelpers.dispatchFromProvider((ResultSource) this.target, GatedRoute.INSTANCE);
                }
                return Unit.INSTANCE;
            case 17:
                // Cases 17 to 20 dispatch a fixed route unconditionally; case 20 takes its result
                // source from the YourLikesModule.
                DispatchHelpers.dispatchFromProvider((ResultSource) this.target, FolderRoute.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                DispatchHelpers.dispatchFromProvider((ResultSource) this.target, DetailRoute.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                DispatchHelpers.dispatchFromProvider((ResultSource) this.target, SummaryRoute.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                DispatchHelpers.dispatchFromProvider(((YourLikesModule) this.target).resultSource, YourLikesRoute.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                SerpViewModel2 serpViewModel = (SerpViewModel2) this.target;
                // With multiple pages the view model's own rank token wins, even when it is null,
                // and no cursor is consulted.
                if (SerpViewModel2.hasMultiplePages(serpViewModel)) {
                    return serpViewModel.rankToken2;
                }
                SerpRepository serpRepository = serpViewModel.serpRepository;
                if (BoolHelpers.isTrue(serpRepository.perTabCursors)) {
                    String str = SerpViewModel2.getLatestEntry(serpViewModel).id;
                    String str2 = serpViewModel.serpTab;
                    Checks.requireNonNull(str);
                    Checks.requireNonNullValue(str2);
                    // Cursors are keyed by joinWithColon of the latest entry id and the tab, both
                    // null-checked first; a missing cursor returns null instead of falling back to
                    // the results state.
                    SerpCursors cursors = (SerpCursors) serpRepository.cursors.get(ViewMathUtils.joinWithColon(str, str2));
                    if (cursors != null) {
                        return cursors.rankToken;
                    }
                    return null;
                }
                // Without per-tab cursors the rank token is the last media seen in the active
                // results.
                return ((SerpFeedState) SerpViewModel2.getActiveResults(serpViewModel).getValue()).lastMediaSeenId;
            case 24:
                SerpViewModel2 serpViewModel2 = (SerpViewModel2) this.target;
                // Mirrors case 23 but yields the origin token, or the first media seen id in the
                // results fallback.
                if (SerpViewModel2.hasMultiplePages(serpViewModel2)) {
                    return serpViewModel2.originToken;
                }
                SerpRepository serpRepository2 = serpViewModel2.serpRepository;
                if (BoolHelpers.isTrue(serpRepository2.perTabCursors)) {
                    String str3 = SerpViewModel2.getLatestEntry(serpViewModel2).id;
                    String str4 = serpViewModel2.serpTab;
                    Checks.requireNonNull(str3);
                    Checks.requireNonNullValue(str4);
                    SerpCursors cursors2 = (SerpCursors) serpRepository2.cursors.get(ViewMathUtils.joinWithColon(str3, str4));
                    if (cursors2 != null) {
                        return cursors2.originToken;
                    }
                    return null;
                }
                return ((SerpFeedState) SerpViewModel2.getActiveResults(serpViewModel2).getValue()).firstMediaSeenId;
            case 25:
                SerpViewModel2 serpViewModel3 = (SerpViewModel2) this.target;
                if (SerpViewModel2.hasMultiplePages(serpViewModel3)) {
                    // Both in-memory tokens are cleared, then empty strings are written for every
                    // entry in the entries flow on the current tab.
                    serpViewModel3.originToken = null;
                    serpViewModel3.rankToken2 = null;
                    Iterator it3 = ((Iterable<ItemModel3>) ViewMathUtils.getIterableValue(serpViewModel3.entriesFlow)).iterator();
                    while (it3.hasNext()) {
                        String str5 = ((ItemModel3) it3.next()).id;
                        SerpRepository serpRepository3 = serpViewModel3.serpRepository;
                        String str6 = serpViewModel3.serpTab;
                        serpRepository3.updateRankToken(str5, str6, "");
                        serpRepository3.updateOriginToken(str5, str6, "");
                    }
                    return Unit.INSTANCE;
                }
                // With a single page only the latest entry's stored tokens are blanked, and the
                // in-memory token fields keep their values.
                String str7 = SerpViewModel2.getLatestEntry(serpViewModel3).id;
                SerpRepository serpRepository4 = serpViewModel3.serpRepository;
                String str8 = serpViewModel3.serpTab;
                serpRepository4.updateRankToken(str7, str8, "");
                serpRepository4.updateOriginToken(str7, str8, "");
                return Unit.INSTANCE;
            default:
                // Any number not matched above treats the target as a ChatController and walks its
                // listeners.
                Iterator it4 = CollectionUtils.iteratorOf(((ChatController) this.target).listeners);
                while (it4.hasNext()) {
                    it4.next();
                }
                return Unit.INSTANCE;
        }
    }
}
