/*
 * A model with no accessors of its own; its GraphQLData passes through NullChecks.requireNonNull
 * to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenericModel extends GraphQLModelBase2 {
    public GenericModel(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
