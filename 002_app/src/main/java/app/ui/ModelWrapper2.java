/*
 * Wraps GraphQL data in a model and checks that the argument is non-null once the base constructor
 * has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public final class ModelWrapper2 extends GraphQLModelBase2 {
    @NeverInline
    public ModelWrapper2(final GraphQLData data) {
        super(data);
        NullChecks.checkIndex(data, 0);
    }
}
