/*
 * Reads the same field key as InfoNodeModel but wraps the node as AltInfoNode; the cache lookup
 * also passes getClass(), and the wrapper is built once and stored in the data object.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InfoNodeModelAlt extends PluginDataWrapper {
    public InfoNodeModelAlt(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * On a miss, storeValue runs with the built wrapper or with null, so an absent node is not
     * looked up again on the next call.
     */
    public final AltInfoNode getInfo() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(1726143873, cls);
        AltInfoNode info = null;
        if (objectOfType != null) {
            // A stored sentinel stands for a cached null.
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(1726143873);
            if (nodeObject != null) {
                info = new AltInfoNode(nodeObject);
            }
            objectOfType = info;
            graphQLData.storeValue(cls, info, 1726143873);
        }
        return (AltInfoNode) objectOfType;
    }
}
