/*
 * Gives typed access to one nested node of the wrapped GraphQLData. getNode checks the record's
 * cache first and otherwise builds an AdUrlNode, which it stores under the same key for reuse.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AdUrlResponse extends GraphQLModelBase2 {
    public AdUrlResponse(GraphQLData gqlData) {
        super(NullChecks.checkNotNull(gqlData));
    }

    public final AdUrlNode getNode() {

        GraphQLData data = super.innerData;
        Class cls = getClass();
        Object objectOfType = data.getObjectOfType(77818813, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = data.getNodeObject(77818813);
            if (nodeObject != null) {
                objectOfType = new AdUrlNode(nodeObject);
            } else {
                objectOfType = null;
            }
            // The result is stored even when it is null, so an absent node is also recorded under
            // this key.
            data.storeValue(cls, objectOfType, 77818813);
        }

        return (AdUrlNode)objectOfType;
    }
}
