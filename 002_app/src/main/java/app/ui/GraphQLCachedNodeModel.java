/*
 * Wraps a GraphQLData and exposes one child node as a MediaContainerModel, memoized inside the
 * data for each model class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLCachedNodeModel extends PluginDataWrapper {
    public final MediaContainerModel getNode() {
        GraphQLData data = this.innerData;
        Class<?> cls = getClass();
        // A value stored earlier under this field id and class is reused after
        // CollectionUtils4.unwrapCached, so the node is wrapped only once.
        Object objectOfType = data.getObjectOfType(1118818731, cls);
        if (objectOfType != null) {
            return (MediaContainerModel) CollectionUtils4.unwrapCached(objectOfType);
        }
        GraphQLData nodeField = data.getNodeField(1118818731);
        MediaContainerModel mediaContainerModel = new MediaContainerModel(nodeField);
        // Storing the new model makes the next call return it from the lookup above.
        data.storeValue(cls, mediaContainerModel, 1118818731);
        return mediaContainerModel;
    }

    public GraphQLCachedNodeModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
