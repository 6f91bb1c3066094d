/*
 * Builds an OptionModelOne lazily from a nested field of the wrapped GraphQLData and memoizes it
 * there through BTy and ER4, using one fixed key together with this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedOptionModelOne extends GraphQLModelBase2 implements GraphQLModelInterface {
    public CachedOptionModelOne(GraphQLData iModelData) {
        super(iModelData);
        Preconditions.requireNonNull(iModelData);
    }

    public final OptionModelOne getOptionModelOne() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(-1649029848, modelClass);
        OptionModelOne model = null;
        if (cached != null) {
            // sentinel marks a cached absent value
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // On a cache miss the nested data is read once; if it is absent the model stays null,
            // and that null is still passed to ER4.
            GraphQLData data = innerData.C54(-1649029848);
            if (data != null) {
                model = new OptionModelOne(data);
            }
            cached = model;
            innerData.ER4(modelClass, model, -1649029848);
        }
        return (OptionModelOne) cached;
    }
}
