/*
 * Exposes one NodeCount child from the wrapped graph data. The child is built on the first request
 * and cached on the data under a field id and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NodeWrapper2 extends PluginDataWrapper implements SpecHolder {
    public NodeWrapper2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final TypedCountHolder getSpec() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cachedObject = graphQLData.getObjectOfType(104893659, cls);

        // A non-null entry is a hit; the null marker is turned back into null, so a missing child
        // is not rebuilt.
        if (cachedObject != null) {
            // NullSentinel marks a cached null
            if (cachedObject == NullSentinel.INSTANCE) {
                cachedObject = null;
            }

            return (NodeCount) cachedObject;
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(104893659);
            NodeCount ownerModel = null;

            if (nodeObject != null) {
                ownerModel = new NodeCount(nodeObject);
            }

            // The result is stored before returning, even when it is null, so later calls take the
            // cached path.
            graphQLData.storeValue(cls, ownerModel, 104893659);
            return (NodeCount) ownerModel;
        }
    }
}
