/*
 * Wraps a GraphQLData record and returns its node child as a NestedModelFourNode. The wrapper is
 * created on the first call and kept in the record's cache for the calls that follow.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedModelFour extends GraphQLModelBase2 {
    public NestedModelFour(GraphQLData gqlData) {
        super(NullChecks.checkNotNull(gqlData));
    }

    public final NestedModelFourNode getNode() {

        GraphQLData data = super.innerData;
        Class cls = getClass();
        // A non-null cache entry is either the wrapper built earlier or NullSentinel, so the child
        // data is read only once.
        Object objectOfType = data.getObjectOfType(3386882, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = data.getNodeObject(3386882);
            if (nodeObject != null) {
                objectOfType = new NestedModelFourNode(nodeObject);
            } else {
                objectOfType = null;
            }
            data.storeValue(cls, objectOfType, 3386882);
        }

        return (NestedModelFourNode)objectOfType;
    }
}
