/*
 * Exposes one child object of a GraphQLData record through getNode. On the first call it wraps the
 * child in an AdAssetUrlNode and stores that wrapper in the same record under the field key, so
 * later calls get that stored instance back.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AdAssetUrlResponse extends GraphQLModelBase2 {
    public AdAssetUrlResponse(GraphQLData gqlData) {
        super(NullChecks.checkNotNull(gqlData));
    }

    public final AdAssetUrlNode getNode() {

        GraphQLData data = super.innerData;
        Class cls = getClass();
        Object objectOfType = data.getObjectOfType(1122799152, cls);
        if (objectOfType != null) {
            // A cached NullSentinel marks the field as already read and absent, so null is
            // returned without reading the node again.
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = data.getNodeObject(1122799152);
            if (nodeObject != null) {
                objectOfType = new AdAssetUrlNode(nodeObject);
            } else {
                objectOfType = null;
            }
            data.storeValue(cls, objectOfType, 1122799152);
        }

        return (AdAssetUrlNode)objectOfType;
    }
}
