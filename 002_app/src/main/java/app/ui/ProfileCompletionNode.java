/*
 * Wraps a GraphQL data tree and exposes its media child as a MediaNode, built on first access and
 * cached on the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileCompletionNode extends GraphQLModelBase2 {
    public ProfileCompletionNode(GraphQLData data) {
        super(data);
        Checks.checkParameter(data, 0);
    }

    public final MediaNode getMedia() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(1724476846, type);
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // The tree is read with getRequiredTree and wrapped without a null test, unlike the
            // optional children elsewhere. A cached NullSentinel is still mapped to null.
            GraphQLData data = innerData.getRequiredTree(1724476846);
            cached = new MediaNode(data);
            innerData.putCachedField(type, cached, 1724476846);
        }
        return (MediaNode) cached;
    }

    /**
     * Skips the null check; NodeWrapperFactory checks its argument before calling this
     * constructor.
     */
    public ProfileCompletionNode(GraphQLData data, int i) {
        super(data);
    }
}
