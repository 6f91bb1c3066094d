/*
 * Feed controller that builds one repository for the LIKED feed type and exposes its state flows,
 * paging controller and item lookups through the FeedController interface. The constructor takes
 * the items, loading and error flows from the repository, so these fields reflect the repository's
 * state rather than holding their own. Most other methods check their arguments for null and
 * delegate to a single repository call.
 */
package app.ui;

import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.common.session.UserSession;

public final class YourActivityFeedController implements FeedController {
    public final StateFlow2 errorState;
    public final FeedStateFactory feedState = FeedFormatMapper.create();
    public final EventBus4 feedStore;
    public final StateFlow2 itemsState;
    public final StateFlow2 loadingState;
    public final FeedPager pagingController;
    public final BcnFeedRepository repository;

    public YourActivityFeedController(PullToRefreshController pullToRefreshController, UserSession userSession) {
        // The session-scoped bus instance is also handed to the paging controller built below.
        this.feedStore = EventBus4.getInstance(userSession);
        FeedType feedType = FeedType.LIKED;
        FeedCacheStore feedCacheStore = new FeedCacheStore();
        // The feed id passed here, 2021972938, is the same value getFeedId returns; change both
        // together.
        this.repository = new BcnFeedRepository(feedCacheStore, pullToRefreshController, null, null, feedType, null, userSession, "barcelona_your_activity", 2021972938, 816);
        this.itemsState = this.repository.A0D;
        // The pager is created from the bus, the session and a repository value, so it must be
        // built after the repository.
        this.pagingController = PagingFactory.create(this.feedStore, userSession, this.repository.A0E);
        this.loadingState = this.repository.A0C;
        this.errorState = this.repository.A0F;
    }

    @Override
    public final FeedPager getPagingController() {
        return this.pagingController;
    }

    @Override
    public final StateFlow2 getLoadingState() {
        return this.loadingState;
    }

    @Override
    public final StateFlow2 getItemsState() {
        return this.itemsState;
    }

    @Override
    public final int getItemCount() {
        return this.repository.A0M();
    }

    @Override
    public final int getStartOffset() {
        // This feed always starts at offset 0.
        return 0;
    }

    @Override
    public final int getFeedId() {
        return 2021972938;
    }

    @Override
    public final FeedStateFactory getFeedState() {
        return this.feedState;
    }

    @Override
    public final StateFlow2 getErrorState() {
        return this.errorState;
    }

    @Override
    public final MediaItem12 getItemByKey(String str) {
        Preconditions.requireNonNull(str);
        return this.repository.A0O(str);
    }

    @Override
    public final int getItemPosition(String str) {
        Preconditions.requireNonNull(str);
        return this.repository.A0N(str);
    }

    @Override
    public final boolean hasItem(String str) {
        Preconditions.requireNonNull(str);
        return this.repository.A0X(str);
    }

    @Override
    public final String getNextCursor() {
        // Always null for this feed.
        return null;
    }

    @Override
    public final void refresh() {
        this.repository.A0P();
    }

    @Override
    public final void applyUpdate(FeedRequest2 feedRequest2, String str) {
        Preconditions.requireNonNull(feedRequest2);
        Preconditions.requireNonNullValue(str);
        BcnFeedRepository bcnFeedRepository = this.repository;
        // The third argument is the repository's own stored BaseFeedJob value, the same one reload
        // passes.
        bcnFeedRepository.A0S(feedRequest2, str, ((BaseFeedJob) bcnFeedRepository).A01);
    }

    @Override
    public final void hide(String str) {
        Preconditions.requireNonNull(str);
        this.repository.A0U(str);
    }

    @Override
    public final void unhide(String str) {
        Preconditions.requireNonNull(str);
        this.repository.A0V(str);
    }

    @Override
    public final void applyFilter(FeedFilter feedFilter) {
        Preconditions.requireNonNull(feedFilter);
        this.repository.A0T(feedFilter);
    }

    @Override
    public final void reload() {
        BcnFeedRepository bcnFeedRepository = this.repository;
        bcnFeedRepository.A0W(((BaseFeedJob) bcnFeedRepository).A01);
    }

    @Override
    public final void performAction(InlineExpansionKind inlineExpansionKind, String str, String str2) {
        // All three arguments are checked before the repository call.
        CollectionUtils4.requireNonNullArgs(str, str2, inlineExpansionKind);
        this.repository.A0Q(inlineExpansionKind, str, str2);
    }
}
