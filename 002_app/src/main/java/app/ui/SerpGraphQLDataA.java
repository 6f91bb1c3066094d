/*
 * Wraps a GraphQLData response in a GraphQLModelBase2 subclass with no members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SerpGraphQLDataA extends GraphQLModelBase2 {

    public SerpGraphQLDataA(GraphQLData data) {
        super(data);
    }
}
