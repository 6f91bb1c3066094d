/*
 * Lazily wraps one nested node of the underlying GraphQLData as a ChildNode and caches that
 * wrapper in the same data object, looked up by a fixed field key together with getClass(), so
 * repeated calls reuse one instance.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChildNodeModel extends PluginDataWrapper {
    public ChildNodeModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * On a miss the node is read and wrapped, and storeValue runs even when the node is absent, so
     * the null result is remembered as well.
     */
    public final ChildNode getChild() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(1144409897, cls);
        ChildNode child = null;
        if (objectOfType != null) {
            // A stored sentinel stands for a cached null.
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(1144409897);
            if (nodeObject != null) {
                child = new ChildNode(nodeObject);
            }
            objectOfType = child;
            graphQLData.storeValue(cls, child, 1144409897);
        }
        return (ChildNode) objectOfType;
    }
}
