/*
 * Reads the payload child of a GraphQLData record as an InboxPayload, creating the wrapper on the
 * first getPayload call and caching it in the record for later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InboxResponse extends GraphQLModelBase2 {
    public InboxResponse(GraphQLData gqlData) {
        super(NullChecks.checkNotNull(gqlData));
    }

    public final InboxPayload getPayload() {
        GraphQLData data = super.innerData;
        Class cls = getClass();
        Object objectOfType = data.getObjectOfType(1755464907, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.VALUE) {
                objectOfType = null;
            }
        } else {
            // A missing child gives null, and that null result is stored like any other value.
            GraphQLData nodeObject = data.getNodeObject(1755464907);
            if (nodeObject != null) {
                objectOfType = new InboxPayload(nodeObject);
            } else {
                objectOfType = null;
            }
            data.storeValue(cls, objectOfType, 1755464907);
        }

        return (InboxPayload)objectOfType;
    }
}
