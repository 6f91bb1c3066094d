package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TargetNodeModel extends PluginDataWrapper {
    public TargetNodeModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * The target node is resolved once and then cached. A missing node is stored too, so later
     * calls return null without another lookup.
     */
    public final TargetNode getTarget() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(-1544430237, cls);
        TargetNode target = null;
        if (objectOfType != null) {
            // A stored sentinel stands for a cached null.
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(-1544430237);
            if (nodeObject != null) {
                target = new TargetNode(nodeObject);
            }
            objectOfType = target;
            graphQLData.storeValue(cls, target, -1544430237);
        }
        return (TargetNode) objectOfType;
    }
}
