/*
 * Wraps a GraphQL data tree without exposing any fields; the constructor only rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlainNode extends GraphQLModelBase2 {

    public PlainNode(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }
}
