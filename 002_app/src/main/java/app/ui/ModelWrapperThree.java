/*
 * GraphQL model wrapper: the superclass receives the data before it is checked for null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperThree extends GraphQLModelBase2 {

    public ModelWrapperThree(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
