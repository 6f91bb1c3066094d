/*
 * Adapts the owner's queryClassifications method to a callback registrar. Each register call
 * builds a fresh query from the given hash and submits it through the owner's executor, and
 * results come back only through the onSuccess and onError callbacks. equals and hashCode both go
 * through a reference to queryClassifications on the same owner.
 */
package app.ui;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public final class ClassificationQueryAdapter implements Collector, CallbackRegistrar {
    public final ClassificationSource owner;

    public ClassificationQueryAdapter(ClassificationSource owner) {
        this.owner = owner;
    }

    @Override
    public final void register(String queryHash, Function1 onSuccess, Function1 onError) {
        ComponentHolderT holder = owner.state;
        QueryParamMap pathParams = ObjectHelpers.newEmptyHolder();
        QueryParamMap queryParams = ObjectHelpers.newEmptyHolder();
        // Only the path map receives an entry, the hash under "url"; the query map and the field
        // list stay empty.
        PandoConfig config = MapUtils.putParam(pathParams, "url", queryHash);
        TreeMap pathParamTree = CollectionHelpers.toTreeMap(pathParams);
        TreeMap queryParamTree = CollectionHelpers.toTreeMap(queryParams);
        EmptyVariables emptyVariables = EmptyVariables.INSTANCE;
        ArrayList fields = CollectionHelpers.newArrayList();

        GraphQLQuery query = ((GraphQLQuery) PandoRequestFactory.buildQuery(config, "IGFromageQuery", StringPool.lookupString(155), fields, pathParamTree, queryParamTree, emptyVariables))
                .setMaxToleratedCacheAgeMs(0L);

        QueryExecutor configHolder = holder.executor;
        // Successes reach onSuccess through a dispatcher that also holds the owner's state, while
        // errors go straight to onError.
        ResponseDispatcher dispatcher = new ResponseDispatcher(0, onSuccess, holder);
        ErrorCallback callback = new ErrorCallback(onError, 0);

        // Nothing is returned, so callers learn the outcome only from the callbacks.
        configHolder.submit(callback, dispatcher, query, holder.options);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CallbackRegistrar
                && obj instanceof Collector
                && MapUtils.areEqual(obj, getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return new FunctionRef(3, owner, ClassificationSource.class, "queryClassifications", "queryClassifications(Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
