/*
 * Binds a pair of callbacks to an observable built from a GraphQL query, a configuration and a
 * session. bindHandlers wraps the first function in a DispatchingCallback and the second in an
 * ErrorCallback, then passes both to ViewUtils.bindObservable along with the other inputs.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ObservableSource implements CallbackBinder2 {
    public final GraphQLQuery scope;
    public final SocialContextFetcher options;
    public final SessionCache5 source;

    public ObservableSource(GraphQLQuery graphQLQuery, SessionCache5 sessionCache5, SocialContextFetcher socialContextFetcher) {
        this.scope = graphQLQuery;
        this.options = socialContextFetcher;
        this.source = sessionCache5;
    }

    @Override
    public final void bindHandlers(Function1 function1, Function1 function12) {
        Preconditions.requireNonNull(function1);
        Preconditions.requireNonNullArg(function12);
        // Resolved on each call rather than in the constructor, so every binding uses whatever
        // configuration the cache holds at that moment.
        ConfigHolder37 configHolder = (ConfigHolder37) this.source.resolve();
        GraphQLQuery query = this.scope;
        DispatchingCallback dispatchingCallback = new DispatchingCallback(function1, 5);
        ViewUtils.bindObservable(new ErrorCallback(function12, 4), dispatchingCallback, configHolder, query, this.options.session);
    }
}
