package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public final class FeedNodeWithCache extends GraphQLModelBase2 {

    public FeedNodeWithCache(GraphQLData data) {
        super(data);
        Preconditions.checkIndex(data, 0);
    }

    /** Returns the nested node for key {@code -415114033}, building and caching it on first access. */
    @NeverInline
    public final NestedFeedNode getCachedData() {
        GraphQLData data = this.innerData;
        Class owner = this.getClass();
        // The same key is used to read, build and store the entry, so all three calls must keep
        // using it.
        final int key = -415114033;

        Object cached = data.BTy(key, owner);
        if (cached == null) {
            // cache miss: build the nested node and store it
            GraphQLData sub = data.CPf(key);
            NestedFeedNode value = new NestedFeedNode(sub);
            data.ER4(owner, value, key);
            return value;
        }
        // NullSentinel marks a stored null, as distinct from a cache miss. It maps back to null
        // without rebuilding the node.
        if (cached == NullSentinel.INSTANCE) {
            return null;
        }
        return (NestedFeedNode) cached;
    }

    // Same as the one-argument constructor, without the null check on data.
    public FeedNodeWithCache(GraphQLData data, int unused) {
        super(data);
    }
}
