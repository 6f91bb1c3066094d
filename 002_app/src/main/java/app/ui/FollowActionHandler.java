/*
 * Handles one item's follow control. isSameItem decides whether another ProductState2 points at
 * the same entry by comparing string keys read from the two nodes. onFollowTapped builds a
 * FollowRequest from a child of the item's node and passes it to FollowDispatcher with the binder
 * context, binder arguments, session and button. needsRebind always reports false. The fields are
 * never set here, so they must be assigned before the callbacks run; isSameItem reads only
 * itemSource.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.user.follow.FollowButton;

public final class FollowActionHandler implements EventFilter {
    public BinderArguments eventLogger;
    public BinderContext tileContext;
    public CacheEntry itemSource;
    public UserSession userSession;
    public FollowButton followButton;

    @Override
    public final boolean isSameItem(Object obj) {
        ProductState2 productState = (ProductState2) obj;
        Preconditions.requireNonNull(productState);
        TreeNode4 ownNode = itemSource.node;
        // The key is the node's string at field 356255459, or the ViewUtils fallback string when
        // that is null. The other item's key is derived the same way, so both sides compare like
        // with like.
        String ownKey = ownNode.getStringObject(356255459);
        if (ownKey == null) {
            ownKey = ViewUtils.getFallbackString(ownNode);
        }
        TreeNode4 otherNode = productState.entry.node;
        String otherKey = otherNode.getStringObject(356255459);
        if (otherKey == null) {
            otherKey = ViewUtils.getFallbackString(otherNode);
        }
        return Preconditions.areEqual(ownKey, otherKey);
    }

    @Override
    public final void onFollowTapped(Object obj) {
        // The two trace sections are nested around the dispatch and are closed innermost first,
        // the reverse of the order they were opened.
        int outerSection = TraceTokens.beginSection(1672621563);
        int innerSection = TraceTokens.beginSection(2049552199);
        FollowButton followButton = this.followButton;
        BinderArguments binderArguments = eventLogger;
        BinderContext binderContext = tileContext;
        TreeNode4 childNode = itemSource.node.withFieldAt(-1261623941).getChildNode("itas-android", 1009357453);
        Preconditions.requireNonNull(childNode);
        FollowDispatcher.dispatch(new FollowRequest(CollectionUtils4.newConfigKey("itas-android", 1009357453), childNode), binderContext, binderArguments, userSession, followButton);
        TraceTokens.endSection(986741150, innerSection);
        TraceTokens.endSection(-1890568048, outerSection);
    }

    @Override
    public final boolean needsRebind() {
        return false;
    }
}
