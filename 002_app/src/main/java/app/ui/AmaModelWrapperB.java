/*
 * Holds GraphQL data as a model through the base class, then hands the argument to
 * Preconditions.checkIndex with index 0.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public final class AmaModelWrapperB extends GraphQLModelBase2 {
    @NeverInline
    public AmaModelWrapperB(GraphQLData model) {
        super(model);
        Preconditions.checkIndex(model, 0);
    }
}
