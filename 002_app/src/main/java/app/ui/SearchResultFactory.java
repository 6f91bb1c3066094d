/*
 * A singleton function reference that turns a GraphQLData into a SearchResultItem. invoke casts
 * its argument and runs a precondition check, then calls the two-argument constructor, which skips
 * the check the one-argument constructor makes.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import kotlin.jvm.functions.Function1;

public final class SearchResultFactory extends FunctionReferenceBase implements Function1 {
    public static final SearchResultFactory instance = new SearchResultFactory();

    public SearchResultFactory() {
        super(1, SearchResultItem.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/GraphQLData;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        GraphQLData graphQLData = (GraphQLData) p0;
        Preconditions.checkIndex(graphQLData, 0);
        return new SearchResultItem(graphQLData, 0);
    }
}
