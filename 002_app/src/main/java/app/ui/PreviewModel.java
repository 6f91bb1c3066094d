/*
 * Wraps GraphQLData after a Preconditions.requireNonNull check and exposes its preview node as a
 * PreviewNodeModel that is built lazily and cached in that data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PreviewModel extends PluginDataWrapper {
    public PreviewModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    /**
     * Looks up a cached model by field key and this class. On a miss it wraps that key's tree data
     * when present and passes the result, null included, to putCachedModel.
     */
    public final PreviewNodeModel getPreviewNode() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.getCachedModel(883555422, modelClass);
        PreviewNodeModel node = null;
        if (cached != null) {
            // A cached marker stands for a field that was already resolved to null.
            if (cached == CachedNull.MARKER) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.getTreeData(883555422);
            if (data != null) {
                node = new PreviewNodeModel(data);
            }
            cached = node;
            innerData.putCachedModel(modelClass, node, 883555422);
        }
        return (PreviewNodeModel) cached;
    }
}
