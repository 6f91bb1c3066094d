/*
 * Wraps GraphQLData after a Preconditions.requireNonNull check and exposes its avatar node as an
 * AvatarNodeModel that is built lazily and cached in that data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AvatarModel extends PluginDataWrapper {
    public AvatarModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    /**
     * Looks up a cached model by field key and this class. On a miss it wraps that key's tree data
     * when present and passes the result, null included, to putCachedModel.
     */
    public final AvatarNodeModel getAvatarNode() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.getCachedModel(-1846967862, modelClass);
        AvatarNodeModel node = null;
        if (cached != null) {
            // A cached marker stands for a field that was already resolved to null.
            if (cached == CachedNull.MARKER) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.getTreeData(-1846967862);
            if (data != null) {
                node = new AvatarNodeModel(data);
            }
            cached = node;
            innerData.putCachedModel(modelClass, node, -1846967862);
        }
        return (AvatarNodeModel) cached;
    }
}
