/*
 * Wraps a target and an int selector into a no-argument callable that starts or adjusts view-model
 * work: handing tasks to launch helpers with the target's scope, recording that a feedback
 * disclaimer was seen, and rewriting state held in StateCell objects. Many branches update a cell
 * with a compare-and-set loop: read the current value, build a new one from it, and retry
 * accept(old, new) until no other writer has changed the cell in between, so no concurrent update
 * is lost. Most branches return Unit.INSTANCE, while kinds 26, 27, 29 and 30 return a value. Any
 * kind not listed, including negative ones, reaches the default branch, which expects a
 * school-mode reminder.
 */
package app.ui;

import android.content.Intent;

import com.dalnera.barcelona.feedbackhub.data.FeedbackHubRepository;
import com.dalnera.barcelona.feedbackhub.data.FeedbackHubTabRepository;
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.wellbeing.timetools.reminder.nightmode.nightmodereminder.IGNightModeReminder;
import com.dalnera.wellbeing.timetools.reminder.schoolmode.schoolmodereminder.IGSchoolModeReminder;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several view-model actions on {@code target}, chosen by {@code kind}.
 */
public final class ModelTask extends LambdaBase implements Function0 {

    /**
     * Chooses the branch in invoke and must match the type that branch casts target to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public ModelTask(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Each branch casts target on entry, so the pairing of kind and target is checked only
        // when invoke runs.
        switch (this.kind) {
            case 0: {
                PreviewRowController previewRowController = (PreviewRowController) this.target;
                TaskScope scope = previewRowController.scope;
                TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                // Starts a PreviewRowAction with selector 1 in the controller's own scope and
                // returns without waiting for it.
                LaunchHelpers.launch(LaunchOptions.DEFAULT, new PreviewRowAction(previewRowController, null, 1), scope);
                return Unit.INSTANCE;
            }
            case 1: {
                BrowserContext browserContext = (BrowserContext) this.target;
                LoggingListener loggingListener = browserContext.listener;
                // With no listener attached, the branch does nothing.
                if (loggingListener != null) {
                    loggingListener.onEvent(NuxStatus.DEFAULT, IntConstants.DEFAULT);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ViewModelBase viewModelBase = (ViewModelBase) this.target;
                SuspendTaskLauncher.launchStateMachine(viewModelBase, ScopeProvider.getScope(viewModelBase), 11);
                return Unit.INSTANCE;
            }
            case 3: {
                // accept compares against the value read in the same pass, so if another writer
                // changed the cell the copy is rebuilt from the newer value.
                StateCell stateCell = ((LaunchConfigHolder) this.target).stateFlow;
                Object value;
                // Retry until the updated request replaces the one it was built from.
                while (!stateCell.accept(value = stateCell.getValue(),
                        LaunchRequest.copy(null, null, (LaunchRequest) value, null, null, null, 0, 1535, false, false, false, true))) {
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((MediaPlaybackController) this.target).resetPlayback();
                return Unit.INSTANCE;
            case 5: {
                MediaPlaybackController mediaPlaybackController = (MediaPlaybackController) this.target;
                FeedMediaItem mediaItem = mediaPlaybackController.mediaItem;
                if (mediaItem != null) {
                    // Playback is refreshed only when a media item is set.
                    MediaRefresher.refresh(mediaItem, mediaPlaybackController, ScopeProvider.getScope(mediaPlaybackController), 41);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TryAgainHandler tryAgainHandler = (TryAgainHandler) this.target;
                FeedbackSource feedbackSource = FeedbackSource.LIKES_FROM_IG;
                FeedbackHubRepository repository = tryAgainHandler.repository;
                StateCell stateCell = repository.stateFlow;
                Object current;
                FeedbackState feedbackState;
                FilteredItemList filteredItems;
                // Each retry writes the preference again and refilters; the write always stores
                // true under the same key, so repeating it leaves the same result.
                do {
                    Object value = stateCell.getValue();
                    current = value;
                    feedbackState = (FeedbackState) value;
                    DisclaimerStore disclaimerStore = repository.disclaimerStore;
                    ItemList itemList = feedbackState.items;
                    // The item list must be non-null before it is filtered.
                    NullChecks.checkParam(itemList, 1);
                    PrefsStore prefs = disclaimerStore.prefs;
                    String source = feedbackSource.toString();
                    NullChecks.requireNonNull(source);
                    PrefsEditor editor = ViewMathUtils.edit(prefs);
                    // The key is the fixed prefix joined with the source's text, so each feedback
                    // source gets its own flag.
                    editor.putBoolean(StringHelpers.concat("feedback_hub_disclaimer_", source), true);
                    editor.apply();
                    // The filtered list replaces the items while header, item, status, selection
                    // and error are copied unchanged.
                    filteredItems = disclaimerStore.filterItems(itemList);
                } while (!stateCell.accept(current, FeedbackState.copy(feedbackState.header, feedbackState.item, feedbackState.status, feedbackState.selection, feedbackState.error, filteredItems)));
                return Unit.INSTANCE;
            }
            case 7: {
                TryAgainHandler tryAgainHandler = (TryAgainHandler) this.target;
                // State is reset first, then the item is read from itemsFlow, a different cell
                // from the stateFlow that case 6 updates.
                TryAgainHandler.resetState(tryAgainHandler);
                FeedbackState feedbackState = (FeedbackState) tryAgainHandler.repository.itemsFlow.getValue();
                FeedMediaItem mediaItem2 = feedbackState.item;
                if (mediaItem2 != null) {
                    ItemSource itemSource = mediaItem2.node.source;
                    // A missing item source passes null to the emptiness check instead of a source
                    // id.
                    boolean hasSource = CommonUtils.isNonEmpty(itemSource != null ? itemSource.getSourceId() : null);
                    LinkedAccount linkedAccount = mediaItem2.node.linkedAccount;
                    String accountId = linkedAccount != null ? linkedAccount.getAccountId() : null;
                    // Retries with the current selection, an account id that is null when no
                    // account is linked, the source check and true.
                    TryAgainHandler.retry(tryAgainHandler, feedbackState.selection, accountId, hasSource, true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Follows the same steps as case 6 but on the tab repository and FeedbackTabState.
                FeedbackHubTabViewModel feedbackHubTabViewModel = (FeedbackHubTabViewModel) this.target;
                FeedbackSource feedbackSource = FeedbackSource.LIKES_FROM_IG;
                FeedbackHubTabRepository repository = feedbackHubTabViewModel.repository;
                StateCell stateCell = repository.stateFlow;
                Object current;
                FeedbackTabState tabState;
                FilteredItemList filteredItems;
                do {
                    Object value = stateCell.getValue();
                    current = value;
                    tabState = (FeedbackTabState) value;
                    DisclaimerStore disclaimerStore = repository.disclaimerStore;
                    ItemList itemList = tabState.items;
                    NullChecks.checkParam(itemList, 1);
                    PrefsStore prefs = disclaimerStore.prefs;
                    String source = feedbackSource.toString();
                    NullChecks.requireNonNull(source);
                    PrefsEditor editor = ViewMathUtils.edit(prefs);
                    editor.putBoolean(StringHelpers.concat("feedback_hub_disclaimer_", source), true);
                    editor.apply();
                    filteredItems = disclaimerStore.filterItems(itemList);
                } while (!stateCell.accept(current, FeedbackTabState.copy(tabState.header, tabState.item, tabState.status, tabState.selection, tabState.error, filteredItems)));
                return Unit.INSTANCE;
            }
            case 9: {
                FollowStatusViewModel followStatusViewModel = (FollowStatusViewModel) this.target;
                // The flow is launched only while the view model reports no followers.
                if (!FollowStatusViewModel.hasFollowers(followStatusViewModel)) {
                    FlowConfig.launchFlow(followStatusViewModel, ScopeProvider.getScope(followStatusViewModel), 39);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RefreshStateHolder refreshStateHolder = (RefreshStateHolder) this.target;
                // An active holder gets a RefreshTask with selector 3; an inactive one gets a
                // MultiTaskSuspendLambda with selector 12.
                if (refreshStateHolder.isActive) {
                    CommonUtils.launchIn(new RefreshTask(refreshStateHolder, null, 3, true), ScopeProvider.getScope(refreshStateHolder));
                    return Unit.INSTANCE;
                }
                CommonUtils.launchIn(new MultiTaskSuspendLambda(refreshStateHolder, null, 12), ScopeProvider.getScope(refreshStateHolder));
                return Unit.INSTANCE;
            }
            case 11: {
                AiConversationUnreadChecker aiConversationUnreadChecker = (AiConversationUnreadChecker) this.target;
                // mMarked is set before the dispatch, so each checker dispatches at most once and
                // repeated invokes do nothing.
                if (!aiConversationUnreadChecker.mMarked) {
                    aiConversationUnreadChecker.mMarked = true;
                    FeedDispatcher.dispatch(aiConversationUnreadChecker, aiConversationUnreadChecker.mAiRecipient, ScopeProvider.getScope(aiConversationUnreadChecker), 6);
                }
                return Unit.INSTANCE;
            }
            case 12:
                // Cases 12 and 13 start the same helper and differ only in the selector passed, 8
                // or 14.
                ScopedStarters.startWithDefaultScope((ViewModelBase) this.target, ScopeProvider.getScope((ViewModelBase) this.target), 8);
                return Unit.INSTANCE;
            case 13:
                ScopedStarters.startWithDefaultScope((ViewModelBase) this.target, ScopeProvider.getScope((ViewModelBase) this.target), 14);
                return Unit.INSTANCE;
            case 14: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                TopicCommunityUseCase topicCommunityUseCase = profileViewModel.topicUseCase;
                if (topicCommunityUseCase != null) {
                    // The use case is reset before the page flags change, and a missing use case
                    // skips only the reset.
                    topicCommunityUseCase.reset();
                }
                StateCell stateCell2 = profileViewModel.pageFlow;
                Object value2;
                // Case 18 runs the same loop with a different mask and without the reset.
                while (!stateCell2.accept(value2 = stateCell2.getValue(), PageNode.withFlags((PageNode) value2, 536868863))) {
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TopicCommunityUseCase topicCommunityUseCase2 = ((ProfileViewModel) this.target).topicUseCase;
                if (topicCommunityUseCase2 != null) {
                    TopicCommunityUseCase.subscribe(TopicAction.NOTIF, topicCommunityUseCase2);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TopicCommunityUseCase topicCommunityUseCase3 = ((ProfileViewModel) this.target).topicUseCase;
                if (topicCommunityUseCase3 != null) {
                    TopicCommunityUseCase.unsubscribe(TopicAction.NOTIF, topicCommunityUseCase3);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.target;
                if (ProfileUiHelpers.isProfileListEmpty(profileViewModel2)) {
                    // More items load only when the profile list is empty.
                    profileViewModel2.loadMore();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                StateCell stateCell3 = ((ProfileViewModel) this.target).pageFlow;
                Object value3;
                while (!stateCell3.accept(value3 = stateCell3.getValue(), PageNode.withFlags((PageNode) value3, 536870655))) {
                }
                return Unit.INSTANCE;
            }
            case 19: {
                StateCell stateCell4 = ((SearchViewModelState) this.target).stateFlow;
                Object current4;
                DeleteListParams deleteListParams;
                do {
                    Object value4 = stateCell4.getValue();
                    current4 = value4;
                    deleteListParams = (DeleteListParams) value4;
                } while (!stateCell4.accept(current4, DeleteListParams.of(deleteListParams.mode, IntConstants.DEFAULT, "", deleteListParams.results, deleteListParams.isValid, deleteListParams.incremental)));
                return Unit.INSTANCE;
            }
            case 20: {
                SearchViewModelState searchViewModelState = (SearchViewModelState) this.target;
                StateCell stateCell5 = searchViewModelState.stateFlow;
                Object current5;
                DeleteListParams deleteListParams2;
                do {
                    Object value5 = stateCell5.getValue();
                    current5 = value5;
                    deleteListParams2 = (DeleteListParams) value5;
                } while (!stateCell5.accept(current5, DeleteListParams.of(deleteListParams2.mode, deleteListParams2.count, deleteListParams2.query, deleteListParams2.results, deleteListParams2.isValid, true)));
                SuspendStateMachine.launchOnDispatcher(searchViewModelState, ScopeProvider.getScope(searchViewModelState), 24);
                return Unit.INSTANCE;
            }
            case 21: {
                StateCell stateCell6 = ((SearchViewModelState) this.target).stateFlow;
                Object current6;
                DeleteListParams deleteListParams3;
                do {
                    Object value6 = stateCell6.getValue();
                    current6 = value6;
                    deleteListParams3 = (DeleteListParams) value6;
                } while (!stateCell6.accept(current6, DeleteListParams.of(DeleteMode.NONE, deleteListParams3.count, deleteListParams3.query, deleteListParams3.results, deleteListParams3.isValid, deleteListParams3.incremental)));
                return Unit.INSTANCE;
            }
            case 22: {
                AddToListTypeaheadViewModel addToListTypeaheadViewModel = (AddToListTypeaheadViewModel) this.target;
                // The selection is updated only while a request is pending, using the current
                // items and false.
                if (addToListTypeaheadViewModel.pendingRequest != null) {
                    AddToListTypeaheadViewModel.updateSelection(addToListTypeaheadViewModel, ((TypeaheadState) addToListTypeaheadViewModel.stateFlow.getValue()).items, false);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                StateCell stateCell7 = ((AddToListTypeaheadViewModel) this.target).stateFlow;
                Object value7;
                // Copies the typeahead state with mask 2015 and no mode, retrying as in the other
                // loops.
                while (!stateCell7.accept(value7 = stateCell7.getValue(), TypeaheadState.copy(null, (TypeaheadState) value7, null, null, 2015, false))) {
                }
                return Unit.INSTANCE;
            }
            case 24: {
                StateCell stateCell8 = ((AddToListTypeaheadViewModel) this.target).stateFlow;
                Object current8;
                TypeaheadState typeaheadState2;
                do {
                    Object value8 = stateCell8.getValue();
                    current8 = value8;
                    typeaheadState2 = (TypeaheadState) value8;
                } while (!stateCell8.accept(current8, TypeaheadState.copy(DeleteMode.NONE, typeaheadState2, null, null, 2031, false)));
                return Unit.INSTANCE;
            }
            case 25: {
                ViewModelBase viewModelBase2 = (ViewModelBase) this.target;
                SuspendStateMachine.launchOnDispatcher(viewModelBase2, ScopeProvider.getScope(viewModelBase2), 22);
                return Unit.INSTANCE;
            }
            case 26:
                // Returns the media id directly, so the target and its node must be non-null.
                return ((FeedMediaItem) this.target).node.mediaId;
            case 27: {
                EmitterOwner emitterOwner = (EmitterOwner) this.target;
                // The subscriber is created first, passed to the launched task and returned, so
                // the caller holds the same object the task emits through.
                StateEmittingSubscriber stateEmittingSubscriber = new StateEmittingSubscriber(emitterOwner);
                CommonUtils.launchIn(new SuspendTaskLambda(emitterOwner, null, stateEmittingSubscriber, 26), ScopeProvider.getScope(emitterOwner));
                return stateEmittingSubscriber;
            }
            case 28: {
                DevToolState devToolState = (DevToolState) this.target;
                StateCell stateCell9 = devToolState.stateFlow;
                // A check is launched only when the toggle is unchecked and no CheckingState is
                // current, so a running check is not started twice; it uses the tool's own scope
                // field.
                if (!((ToggleState) stateCell9.getValue()).isChecked() && !(stateCell9.getValue() instanceof CheckingState)) {
                    SuspendStateMachine.launchOnDispatcher(devToolState, devToolState.scope, 53);
                }
                return Unit.INSTANCE;
            }
            case 29: {
                DataHost dataHost = (DataHost) this.target;
                // Returns null when the host is hidden or has no linked account, otherwise that
                // account's id.
                if (dataHost.isHidden || dataHost.linkedAccount == null) {
                    return null;
                }
                return dataHost.linkedAccount.getAccountId();
            }
            case 30: {
                Intent intent = (Intent) this.target;
                // The only branch that accepts a null target, giving null instead of failing.
                if (intent != null) {
                    return intent.getStringExtra(StringConstants.getStringByIndex(428));
                }
                return null;
            }
            case 31: {
                IGNightModeReminder iGNightModeReminder = (IGNightModeReminder) this.target;
                // Uses the reminder's own scope with selector 26; the default branch does the same
                // for the school-mode reminder with 27.
                CommonUtils.launchIn(new ContinuationTask(iGNightModeReminder, null, 26), iGNightModeReminder.scope);
                return Unit.INSTANCE;
            }
            default: {
                IGSchoolModeReminder iGSchoolModeReminder = (IGSchoolModeReminder) this.target;
                CommonUtils.launchIn(new ContinuationTask(iGSchoolModeReminder, null, 27), iGSchoolModeReminder.scope);
                return Unit.INSTANCE;
            }
        }
    }
}
