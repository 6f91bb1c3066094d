/*
 * Wraps a GraphQLData and exposes an optional child node as a CaptionModel, or null when absent,
 * memoized inside the data for each model class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLOptionalNodeModel extends PluginDataWrapper {
    public final CaptionModel getOptionalNode() {
        CaptionModel captionModel;
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(3386882, cls);
        if (objectOfType != null) {
            // NullSentinel.instance marks a field already found absent, so a cached miss returns
            // null without reading the node again.
            return (CaptionModel) (objectOfType == NullSentinel.instance ? null : objectOfType);
        }
        GraphQLData nodeObject = graphQLData.getNodeObject(3386882);
        if (nodeObject == null) {
            captionModel = null;
        } else {
            captionModel = new CaptionModel(nodeObject);
        }
        // The result is stored even when it is null.
        graphQLData.storeValue(cls, captionModel, 3386882);
        return captionModel;
    }

    public GraphQLOptionalNodeModel(GraphQLData graphQLData) {
        Preconditions.checkIndex(graphQLData, 0);
        super(graphQLData);
    }
}
