/*
 * Singleton two-argument function reference that hands its base the target class
 * SearchQueryBuilder, the method name buildSearchQuery and that method's JVM descriptor.
 */
package app.ui;

public final class SearchQueryBuilderRef extends FunctionReferenceBase implements Function2 {

    public static final SearchQueryBuilderRef INSTANCE = new SearchQueryBuilderRef();

    public SearchQueryBuilderRef() {
        super(2, SearchQueryBuilder.class, "buildSearchQuery", "buildSearchQuery(Lcom/dalnera/ems/graphql/EmsSearchRequest;Ljava/lang/String;)Lcom/facebook/graphql/query/interfaces/IGraphQLRequest;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Preconditions.requireNonNull(null);
        throw ExceptionFactory.createAndThrow();
    }
}
