/*
 * Wraps a GraphQL data tree without exposing any fields; the constructor only rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyNode2 extends GraphQLModelBase2 {

    public EmptyNode2(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }
}
