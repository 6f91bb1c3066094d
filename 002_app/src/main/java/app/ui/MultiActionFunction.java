/*
 * Runs one of several small no-argument actions, chosen by kind, on the captured object. Kinds 0,
 * 1, 2 and 9 read values: text, a notice image URL, or the body texts of visible threads. Kinds 3
 * and 5 rewrite the follow bundles state with its last flag set to false or true, and kind 5 also
 * logs an attempt. Kind 4 enqueues a store update and logs a create, and kind 7 updates the user
 * picker state and logs a selection. Any other kind, including 6, 8 and values above 9, launches a
 * ThreadNavigator2 in the view model's scope.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction extends LambdaBase implements Function0 {
    public final int kind;
    /**
     * Held untyped and cast in each case, so kind and captured type must match or a
     * ClassCastException is thrown.
     */
    public final Object captured;

    public MultiActionFunction(Object capturedState, int functionId) {
        super(0);
        this.kind = functionId;
        this.captured = capturedState;
    }

    @Override
    public final  Object invoke() {
        switch (this.kind) {
            case 0: {
                TextInputValue textFieldValue = (TextInputValue) this.captured;
                return textFieldValue.text.string;
            }
            case 1: {
                ItemState3 threadSettings = (ItemState3) ((EditThreadViewModel) this.captured).threadStateFlow.getValue();
                // Returns a one-element list; a null anywhere along settings, notice or imageUrl
                // throws NullPointerException.
                return Collections.singletonList(threadSettings.settings.notice.imageUrl.url);
            }
            case 2: {
                ShareStateModel composerState = (ShareStateModel) ((NewThreadViewModel) this.captured).composerTextFieldLambda.getValue();
                List threads = composerState.threads;
                ArrayList activeThreads = CollectionUtils4.newArrayList();
                // Keeps threads whose isHidden is false, in their original order.
                for (Object o : threads) {
                    if (!((ThreadItem2) o).isHidden) {
                        activeThreads.add(o);
                    }
                }
                ArrayList result = ListFactory2.copyOf(activeThreads);
                // Each kept thread's message body text is added, in order, to the list returned by
                // ListFactory2.copyOf.
                for (Object o : activeThreads) {
                    ThreadItem2 thread = (ThreadItem2) o;
                    result.add(thread.message.body.text);
                }
                return result;
            }
            case 3: {
                FollowBundlesStatePresenter presenter = (FollowBundlesStatePresenter) this.captured;
                AtomicStateFlow stateFlow = presenter.stateHolder;
                // Compare-and-set retry: the copy is rebuilt from the latest state on each pass,
                // and only the last argument changes, to false. Every other field is carried over
                // unchanged.
                while (true) {
                    Object current = stateFlow.getValue();
                    ShareableListState stateList = (ShareableListState) current;
                    String pageId = stateList.pageId;
                    String outputId = stateList.outputId;
                    String actionText = stateList.actionText;
                    SubListableList items = stateList.items;
                    boolean showSpinner = stateList.showSpinner;
                    
                    ShareableListState newState = ShareableListState.copy(
                        stateList.pageToken, pageId, outputId, actionText, stateList.sourceId, items, showSpinner, false
                    );
                    if (stateFlow.compareAndSet(current, newState)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 4: {
                FollowBundlesStatePresenter presenter = (FollowBundlesStatePresenter) this.captured;
                AtomicStateFlow stateFlow = presenter.stateHolder;
                // Items are read once from the current state, so a later state change is not
                // reflected in the list built here.
                List rawItems = ((ShareableListState) stateFlow.getValue()).items;
                
                AbstractCollection itemIds = ListFactory2.copyOf(rawItems);
                // Each card's title is collected, in list order, into the list that becomes
                // singleItem.
                for (CardDetailModel cardDetail : (List<CardDetailModel>) rawItems) {
                    itemIds.add(cardDetail.title);
                }
                
                SubListableList singleItem = ImmutableListFactory.of(itemIds);
                
                boolean isLoading = presenter.isLoading;
                FollowBundlesStore store = (FollowBundlesStore) presenter.sortMode.getValue();
                String userId = presenter.userId;
                String bundleId = presenter.bundleId;
                ModuleInfo moduleInfo = presenter.connectivityState;
                String moduleName = moduleInfo.getModuleName();
                
                // When isLoading is true the titles are sent with the update; otherwise a mutation
                // is queued with no items.
                if (isLoading) {
                    store.enqueueUpdateWithMedia(userId, bundleId, moduleName, singleItem);
                } else {
                    store.enqueueMutation(userId, bundleId, moduleName);
                }
                
                String tag = FollowBundlesAnalyticsLogger.TAG;
                UserSession session = presenter.userSession;
                String bundleKind = presenter.bundleKind;
                FollowBundlesTabType tabType = FollowBundlesStatePresenter.resolveTabType(bundleKind, isLoading);
                
                // sourceId is read again from the state after enqueuing, so it reflects the state
                // at this point rather than at the start of the case.
                String stateIdentifier = ((ShareableListState) stateFlow.getValue()).sourceId;
                
                FollowBundlesAnalyticsLogger.logBundleFollowAllTap(SuggestedBundleLogger.resolveBundleType(null, bundleKind), tabType, moduleInfo, session, "create", userId, stateIdentifier, singleItem);
                return Unit.INSTANCE;
            }
            case 5: {
                FollowBundlesStatePresenter presenter = (FollowBundlesStatePresenter) this.captured;
                String userId = presenter.userId;
                
                presenter.sessionTracker.getValue();
                
                AtomicStateFlow stateFlow = presenter.stateHolder;
                // Same retry loop as kind 3, except that the last argument is set to true.
                while (true) {
                    Object currentState = stateFlow.getValue();
                    ShareableListState stateList = (ShareableListState) currentState;
                    String pageId = stateList.pageId;
                    String outputId = stateList.outputId;
                    String actionText = stateList.actionText;
                    SubListableList items = stateList.items;
                    boolean showSpinner = stateList.showSpinner;
                    
                    ShareableListState newState = ShareableListState.copy(
                        stateList.pageToken, pageId, outputId, actionText, stateList.sourceId, items, showSpinner, true
                    );
                    if (stateFlow.compareAndSet(currentState, newState)) {
                        break;
                    }
                }
                
                String tag = FollowBundlesAnalyticsLogger.TAG;
                UserSession session = presenter.userSession;
                ModuleInfo moduleInfo = presenter.connectivityState;
                String bundleKind = presenter.bundleKind;
                
                FollowBundlesTabType tabTypeEnum = FollowBundlesStatePresenter.resolveTabType(bundleKind, presenter.isLoading);
                String stateIdentifier = ((ShareableListState) presenter.stateHolder.getValue()).sourceId;
                
                // Logged as "attempt_destroy" with no items, whereas kind 4 passes the titles.
                FollowBundlesAnalyticsLogger.logBundleFollowAllTap(SuggestedBundleLogger.resolveBundleType(null, bundleKind), tabTypeEnum, moduleInfo, session, "attempt_destroy", userId, stateIdentifier, null);
                return Unit.INSTANCE;
            }
            case 7: {
                UserPickerPresenter presenter = (UserPickerPresenter) this.captured;
                AtomicStateFlow stateFlow = presenter.stateFlow;
                List results = ((UserPickerState) stateFlow.getValue()).results;
                
                AbstractCollection newItems = ListFactory2.copyOf(results);
                // The usernames of the current results, in order, become the list stored as the
                // fifth field of the copied state.
                for (ResultUserInfo userInfo : (List<ResultUserInfo>) results) {
                    newItems.add(userInfo.username);
                }
                
                SubListableList updatedItems = ImmutableListFactory.of(newItems);
                // The copy keeps query, cursor, results, total and hasMore from the latest state,
                // so only the username list is replaced.
                while (true) {
                    Object current = stateFlow.getValue();
                    UserPickerState loadMoreState = (UserPickerState) current;
                    UserPickerState newLoadMoreState = UserPickerState.copy(
                        loadMoreState.query,
                        loadMoreState.cursor,
                        loadMoreState.results,
                        loadMoreState.total,
                        updatedItems,
                        loadMoreState.hasMore
                    );
                    if (stateFlow.compareAndSet(current, newLoadMoreState)) {
                        break;
                    }
                }
                
                SuggestedBundleLogger logger = SuggestedBundleLogger.INSTANCE;
                UserSession userSession = presenter.userSession;
                logger.logUserSelection(presenter.moduleInfo, userSession, Constants2.ZERO);
                return Unit.INSTANCE;
            }
            case 9:
                // Unwraps the captured value to a TextInputValue, reads its text, and wraps that
                // text again.
                return CollectionUtils4.wrapValue(ComposeUtils.getText((TextInputValue) CollectionUtils4.unwrapValue(this.captured)));
            default: {
                // Kinds 6, 8 and any value other than 0 to 5, 7 and 9 arrive here, so captured
                // must be a BaseViewModel.
                BaseViewModel viewModel = (BaseViewModel) this.captured;
                CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                ThreadNavigator2 threadNavigator = new ThreadNavigator2(viewModel, null, 56);
                CollectionUtils4.launchIn(threadNavigator, scope);
                return Unit.INSTANCE;
            }
        }
    }
}
