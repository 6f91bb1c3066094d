/*
 * Presents one nested object field of a GraphQL record as a GraphQLObject and caches the result on
 * the record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLObjectField extends GraphQLModelBase2 {

    public GraphQLObjectField(GraphQLData inner) {
        super(NullChecks.requireNonNull(inner));
    }

    public final GraphQLObject getObject() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        Object cached = data.getObjectOfType(1219379809, cls);
        Object result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE stands for a null result and is returned as null.
            result = (cached == NullSentinel.INSTANCE) ? null : cached;
        } else {
            GraphQLData node = data.getNodeObject(1219379809);
            result = null;
            // A missing node gives null, and null is passed to storeValue just as a wrapper would
            // be.
            if (node != null) {
                result = new GraphQLObject(node);
            }
            data.storeValue(cls, result, 1219379809);
        }
        return (GraphQLObject) result;
    }
}
