/*
 * Holds GraphQL data as a model through the base class, then hands the argument to
 * Preconditions.checkIndex with index 0.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public final class AmaModelWrapperA extends GraphQLModelBase2 {
    @NeverInline
    public AmaModelWrapperA(GraphQLData model) {
        super(model);
        Preconditions.checkIndex(model, 0);
    }
}
