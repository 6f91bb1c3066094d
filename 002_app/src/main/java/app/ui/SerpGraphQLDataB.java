/*
 * Wraps a GraphQLData response in a GraphQLModelBase2 subclass with no members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SerpGraphQLDataB extends GraphQLModelBase2 {

    public SerpGraphQLDataB(GraphQLData data) {
        super(data);
    }
}
