/*
 * Wraps a GraphQL data tree and exposes two optional children: a target as ProfileImageNode and an
 * extra as ProfileBadgeNode. Each is built on first access and cached on the data under a separate
 * key, so the two lookups never share an entry.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaRefNode extends GraphQLModelBase2 {

    public MediaRefNode(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }

    public final ProfileImageNode getTarget() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(552573414, type);
        ProfileImageNode target = null;
        // A null lookup is treated as a miss; a cached NullSentinel stands for a stored null and
        // becomes null.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // If the tree is absent, target stays null and is passed to putCachedField as null.
            GraphQLData data = innerData.getOptionalTree(552573414);
            if (data != null) {
                target = new ProfileImageNode(data);
            }
            cached = target;
            innerData.putCachedField(type, target, 552573414);
        }
        return (ProfileImageNode) cached;
    }

    public final ProfileBadgeNode getExtra() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(3599307, type);
        ProfileBadgeNode extra = null;
        // The same cache rule as getTarget applies, under this getter's own key.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.getOptionalTree(3599307);
            if (data != null) {
                extra = new ProfileBadgeNode(data);
            }
            cached = extra;
            innerData.putCachedField(type, extra, 3599307);
        }
        return (ProfileBadgeNode) cached;
    }
}
