/*
 * Builds a search recommendations list on a list scope. An optional inform-module message comes
 * first, and if it is shown while the feed model is not visible, nothing else is added. The avatar
 * users are filtered to ThreadSelection entries. The first six fill up to two avatar rows of
 * three, and the rest go under a "more profiles" header as individual rows. Three callbacks are
 * built once and shared by both row kinds. An end-of-content item follows when the navigator
 * reports no more results.
 */
package app.ui;

import android.content.Context;

import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchRecommendationsBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final AnalyticsEvent6 profileActions;
    /**
     * Despite the name, this holds a FeedModel2. Its isVisible flag controls the early return.
     */
    public final FeedModel2 context;
    public final SubListableList avatarUsers;
    public final SerpFeedUiState navigator;
    public final ActionHolder3 searchState;
    public final String endState;
    public final String queryText;
    public final SearchContext sessionId;
    /**
     * Despite the name, this holds a Context, which is passed to the thread action.
     */
    public final Context footerState;
    public final ActionHandler15 suggestedFollows;
    public final ActionBarConfigurable searchContext;
    public final SearchStatus searchStatus;

    public SearchRecommendationsBuilder(Context context, FeedModel2 feedModel, ActionHandler15 suggestedFollows, SearchStatus searchStatus, SerpFeedUiState navigator, ActionHolder3 searchState, AnalyticsEvent6 profileActions, ActionBarConfigurable searchContext, SearchContext sessionId, String str, String str2, SubListableList subListableList) {
        super(1);
        this.profileActions = profileActions;
        this.context = feedModel;
        this.avatarUsers = subListableList;
        this.navigator = navigator;
        this.searchState = searchState;
        this.endState = str;
        this.queryText = str2;
        this.sessionId = sessionId;
        this.footerState = context;
        this.suggestedFollows = suggestedFollows;
        this.searchContext = searchContext;
        this.searchStatus = searchStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        Frame2 listScope = ComposeUtils2.asCheckedValue(obj);
        AnalyticsEvent6 informModuleStatus = this.profileActions;
        if (informModuleStatus != null) {
            ActionHolder3 searchState = this.searchState;
            FeedModel2 context = this.context;
            String endState = this.endState;
            String footerState = this.queryText;
            SearchContext sessionId = this.sessionId;
            listScope.addItem("inform-module-message", "inform-module-message", "inform-module-message", ComposableLambdaFactory.composableTracked(new SearchResultRenderer(context, searchState, sessionId, informModuleStatus, endState, footerState, 1), 1472736592, true));
            // isVisible is checked only when the message was added. Without profileActions, the
            // rest of the list is always built.
            boolean isVisible = context.isVisible;
            if (!isVisible) {
                return Unit.INSTANCE;
            }
        }
        List subListableList = this.avatarUsers;
        ActionHolder3 actionHolder3 = this.searchState;
        SearchContext searchContextPost = this.sessionId;
        ActionDispatchLambda4 searchAction = new ActionDispatchLambda4(9, searchContextPost, actionHolder3);
        Context footerStatePost = this.footerState;
        ThreadActionLambda3 threadAction = new ThreadActionLambda3(4, footerStatePost, actionHolder3);
        ActionHandler15 suggestedFollows = this.suggestedFollows;
        ActionBarConfigurable searchContext = this.searchContext;
        SearchUserRowLambda callbackReference = new SearchUserRowLambda(12, searchContext, searchContextPost, actionHolder3, suggestedFollows);

        GdpGroup.checkIndex(subListableList, 1);
        AbstractCollection threadSelections = CollectionUtils4.newCollection();
        // Entries that are not ThreadSelection are dropped, so they count toward neither the six
        // avatar slots nor the remainder.
        for (Object obj2 : subListableList) {
            if (obj2 instanceof ThreadSelection) {
                threadSelections.add(obj2);
            }
        }
        // With 10 selections, 6 go to the avatar rows and 4 to the remainder. With 5, all 5 go to
        // avatars and the remainder is empty.
        List avatarRowUsers = ListUtils4.take(threadSelections, 6);
        SubListableList remainingUsers = ImmutableListFactory.copyOf(ListUtils4.drop(threadSelections, 6));
        if (!avatarRowUsers.isEmpty()) {
            int index = 0;
            // Runs for index 0 and 1, giving offsets 0 and 3. With 4 avatar users, row 0 gets 3
            // and row 1 gets 1. With 2, row 1 is empty and skipped.
            do {
                int offset = index * 3;
                List rowUsers = ListUtils4.take(ListUtils4.drop(avatarRowUsers, offset), 3);
                if (!rowUsers.isEmpty()) {
                    // The row key joins the mapped users with ", ", so different user sets give
                    // different keys.
                    String rowKey = SessionProvider5.joinToString(", ", rowUsers, ComposeUtils2.newQ3(318));
                    listScope.addItem(rowKey, rowKey, "recommended_user_avatars_row", ComposableLambdaFactory.composableTracked(new AvatarRowLambda(rowUsers, threadAction, callbackReference, searchAction, index, offset), 1147412508, true));
                }
            } while (++index < 2);
        }
        // Non-empty only when more than six ThreadSelection entries exist.
        if (!remainingUsers.isEmpty()) {
            listScope.addItem("more_profiles_header", "more_profiles_header", "more_profiles_header", ProfileHeaderComposables.moreProfilesHeader);
            listScope.addRowItems("recommended_user_row", ComposeUtils2.newQ3(319), ImageUrlFactory.createPaginationSpec(212), ComposableLambdaFactory.composableTracked(new ComposeContentLambda9(22, searchAction, threadAction, callbackReference), -1450899448, true), remainingUsers);
        }
        SerpFeedUiState navigator = this.navigator;
        // Reached on every path except the early return, whether or not any rows were added.
        if (!navigator.hasMore) {
            SearchStatus searchStatus = this.searchStatus;
            listScope.addItem("end-of-content", "end-of-content", "end-of-content", ComposableLambdaFactory.composableTracked(new ComposeLambda18(26, searchStatus, actionHolder3), -1590795102, true));
        }
        return Unit.INSTANCE;
    }
}
