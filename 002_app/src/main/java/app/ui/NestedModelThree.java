/*
 * Exposes the node child of a GraphQLData record as a NestedModelThreeNode. The node is built
 * lazily, and the result, including a null one, is cached in the record under the field key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedModelThree extends GraphQLModelBase2 {
    public NestedModelThree(GraphQLData gqlData) {
        super(NullChecks.checkNotNull(gqlData));
    }

    public final NestedModelThreeNode getNode() {

        GraphQLData data = super.innerData;
        Class cls = getClass();
        // The same numeric key is used for the cache lookup, the child read and the store, so all
        // three must change together.
        Object objectOfType = data.getObjectOfType(772256585, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = data.getNodeObject(772256585);
            if (nodeObject != null) {
                objectOfType = new NestedModelThreeNode(nodeObject);
            } else {
                objectOfType = null;
            }
            data.storeValue(cls, objectOfType, 772256585);
        }

        return (NestedModelThreeNode)objectOfType;
    }
}
