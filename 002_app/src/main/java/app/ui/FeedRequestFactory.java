/*
 * Creates a feed request model bound to one session and label. It has two lazily built providers
 * and starts empty: an empty item flow, an empty pending list, an empty set of seen keys and an
 * empty current list.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class FeedRequestFactory extends ModelFactoryBase {
    public EnumLabel label;
    public UserSession userSession;

    @Override
    public final BaseViewModel createState() {
        UserSession userSession = this.userSession;
        EnumLabel enumLabel = this.label;
        Preconditions.requireNonNull(userSession);
        Preconditions.checkNotNullValue(enumLabel);
        FeedRequest feedRequest = new FeedRequest();
        feedRequest.userSession = userSession;
        feedRequest.label = enumLabel;
        feedRequest.primaryProvider = LazyFactory.create(feedRequest, 962);
        feedRequest.secondaryProvider = LazyFactory.create(feedRequest, 961);
        EmptyList emptyList = EmptyList.INSTANCE;
        // items and mutableItems hold the same flow instance.
        feedRequest.items = feedRequest.mutableItems = StateFlows.create(emptyList);
        feedRequest.pendingItems = CollectionUtils4.newList();
        feedRequest.seenKeys = ObjectHelpers4.newLinkedHashSet();
        feedRequest.currentItems = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feedRequest;
    }
}
