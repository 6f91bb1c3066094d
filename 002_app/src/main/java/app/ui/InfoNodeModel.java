/*
 * Gives typed access to one nested node of the wrapped GraphQLData as an InfoNode, wrapping it on
 * first use and caching the result in that data object by field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InfoNodeModel extends PluginDataWrapper {
    public InfoNodeModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * Returns the cached wrapper on a hit, null for the sentinel, and on a miss builds, stores and
     * returns the wrapper or null.
     */
    public final InfoNode getInfo() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(1726143873, cls);
        InfoNode info = null;
        if (objectOfType != null) {
            // A stored sentinel stands for a cached null.
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(1726143873);
            if (nodeObject != null) {
                info = new InfoNode(nodeObject);
            }
            objectOfType = info;
            graphQLData.storeValue(cls, info, 1726143873);
        }
        return (InfoNode) objectOfType;
    }
}
