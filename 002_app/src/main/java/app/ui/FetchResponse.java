/*
 * Wraps a GraphQLData record whose getNode lazily builds a FetchResponseNode from the child object
 * and caches it in the record, so repeated calls return the same instance.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FetchResponse extends GraphQLModelBase2 {
    public FetchResponse(GraphQLData gqlData) {
        super(NullChecks.checkNotNull(gqlData));
    }

    public final FetchResponseNode getNode() {
        GraphQLData data = super.innerData;
        Class cls = getClass();
        // The cache lookup is keyed by this class and the field key, and the same pair is used
        // when storing the result below.
        Object objectOfType = data.getObjectOfType(478093780, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = data.getNodeObject(478093780);
            if (nodeObject != null) {
                objectOfType = new FetchResponseNode(nodeObject);
            } else {
                objectOfType = null;
            }
            data.storeValue(cls, objectOfType, 478093780);
        }

        return (FetchResponseNode)objectOfType;
    }
}
