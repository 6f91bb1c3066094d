/*
 * Wraps GraphQL data and exposes two child objects, each read through the same memoizing pattern.
 * A value already stored on the data under the field id is returned if one exists. Otherwise the
 * child node is built from the raw nested data and stored for later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContainerNode extends PluginDataWrapper implements PairSpecHolder {
    @Override
    public final ToggleFlags getSpecA() {
        Object obj;
        Object obj2;
        GraphQLData graphQLData = this.innerData;
        Class<ContainerNode> cls = ContainerNode.class;
        Object objectOfType = graphQLData.getObjectOfType(93823057, cls);
        // A stored NullSentinel means an absent child was already looked up, so null is returned
        // without building anything again.
        if (objectOfType != null) {
            obj = (ToggleFlagsNode) (objectOfType == NullSentinel.INSTANCE ? null : objectOfType);
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(93823057);
            if (nodeObject != null) {
                obj2 = new ToggleFlagsNode(nodeObject);
            } else {
                obj2 = null;
            }
            // The result, even a null one, is handed to storeValue, keyed by ContainerNode.class
            // and the field id.
            graphQLData.storeValue(cls, obj2, 93823057);
            obj = obj2;
        }
        return (ToggleFlags) obj;
    }

    @Override
    public final SwatchSource getSpecB() {
        Object obj;
        Object obj2;
        GraphQLData graphQLData = this.innerData;
        Class<ContainerNode> cls = ContainerNode.class;
        // Same pattern as getSpecA, but for a FormFieldNode child under its own field id.
        Object objectOfType = graphQLData.getObjectOfType(175980892, cls);
        if (objectOfType != null) {
            obj = (FormFieldNode) (objectOfType == NullSentinel.INSTANCE ? null : objectOfType);
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(175980892);
            if (nodeObject != null) {
                obj2 = new FormFieldNode(nodeObject);
            } else {
                obj2 = null;
            }
            graphQLData.storeValue(cls, obj2, 175980892);
            obj = obj2;
        }
        return (FormFieldNode) obj;
    }

    public ContainerNode(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
