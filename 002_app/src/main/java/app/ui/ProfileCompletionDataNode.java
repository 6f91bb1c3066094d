/*
 * Wraps a GraphQL data tree and exposes two optional children, photo details and owner. Each is
 * built on first access and cached on the data under its own key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileCompletionDataNode extends GraphQLModelBase2 {
    public ProfileCompletionDataNode(GraphQLData data) {
        super(data);
        // This constructor checks data; the (data, int) constructor at the end skips the check,
        // and ListNodeWrapperFactory calls it after checking the argument itself.
        Checks.checkParameter(data, 0);
    }

    public final CachedAsyWrapper getPhotoDetails() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(582243595, type);
        CachedAsyWrapper wrapper = null;
        if (cached != null) {
            // A null lookup is a miss; a cached NullSentinel stands for a stored null and is
            // returned as null.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // An absent tree leaves wrapper null, and that null is still passed to putCachedField.
            GraphQLData data = innerData.getOptionalTree(582243595);
            if (data != null) {
                wrapper = new CachedAsyWrapper(data);
            }
            cached = wrapper;
            innerData.putCachedField(type, wrapper, 582243595);
        }
        return (CachedAsyWrapper) cached;
    }

    public final OwnerNode getOwner() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(-1416436965, type);
        OwnerNode owner = null;
        // Uses the same cache rule as getPhotoDetails, under the owner's own key.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.getOptionalTree(-1416436965);
            if (data != null) {
                owner = new OwnerNode(data);
            }
            cached = owner;
            innerData.putCachedField(type, owner, -1416436965);
        }
        return (OwnerNode) cached;
    }

    /**
     * The int is unused and data is not null-checked here.
     */
    public ProfileCompletionDataNode(GraphQLData data, int i) {
        super(data);
    }
}
