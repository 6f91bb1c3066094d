/*
 * Gives typed access to one nested node of the wrapped GraphQLData as a DetailNode, building the
 * wrapper on first use and caching it in that data object under a fixed field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DetailNodeModel extends PluginDataWrapper {
    public DetailNodeModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * A cached object is returned as is, except the sentinel, which becomes null; a miss stores
     * whatever was built, including null for an absent node.
     */
    public final DetailNode getDetail() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(-950526943, cls);
        DetailNode detail = null;
        if (objectOfType != null) {
            // A stored sentinel stands for a cached null.
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(-950526943);
            if (nodeObject != null) {
                detail = new DetailNode(nodeObject);
            }
            objectOfType = detail;
            graphQLData.storeValue(cls, detail, -950526943);
        }
        return (DetailNode) objectOfType;
    }
}
