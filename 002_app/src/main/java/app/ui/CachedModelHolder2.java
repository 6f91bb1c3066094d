/*
 * Lazily builds two optional child models from keyed GraphQL data and caches each per class. A
 * missing child gives null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedModelHolder2 extends GraphQLModelBase2 {
    public CachedModelHolder2(GraphQLData graphQLData) {
        Preconditions.checkIndex(graphQLData, 0);
        super(graphQLData);
    }

    public final FirstModel getFirstModel() {
        Object cached = this.innerData.BTy(3386882, this.getClass());
        if(cached != null) {
            // NullSentinel.VALUE in the cache marks a child that is known to be absent. It is told
            // apart from a plain null lookup, which means nothing has been cached yet.
            return cached == NullSentinel.VALUE ? null : ((FirstModel)cached);
        }

        GraphQLData data = this.innerData.C54(3386882);
        FirstModel model = data != null ? new FirstModel(data) : null;
        // The result is stored even when it is null, so the next call is answered from the cache.
        this.innerData.ER4(this.getClass(), model, 3386882);
        return model;
    }

    public final SecondModel getSecondModel() {
        Object cached = this.innerData.BTy(1134485835, this.getClass());
        if(cached != null) {
            return cached == NullSentinel.VALUE ? null : ((SecondModel)cached);
        }

        GraphQLData data = this.innerData.C54(1134485835);
        SecondModel model = data != null ? new SecondModel(data) : null;
        this.innerData.ER4(this.getClass(), model, 1134485835);
        return model;
    }
}
