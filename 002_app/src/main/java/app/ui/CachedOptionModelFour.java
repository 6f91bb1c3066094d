/*
 * Builds an OptionModelFour lazily from a nested field of the wrapped GraphQLData and memoizes it
 * there through BTy and ER4, using one fixed key together with this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedOptionModelFour extends GraphQLModelBase2 implements GraphQLModelInterface {
    public CachedOptionModelFour(GraphQLData iModelData) {
        super(iModelData);
        Preconditions.requireNonNull(iModelData);
    }

    public final OptionModelFour getOptionModelFour() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(-666844220, modelClass);
        OptionModelFour model = null;
        if (cached != null) {
            // sentinel marks a cached absent value
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // On a cache miss the nested data is read once; if it is absent the model stays null,
            // and that null is still passed to ER4 under the same key.
            GraphQLData data = innerData.C54(-666844220);
            if (data != null) {
                model = new OptionModelFour(data);
            }
            cached = model;
            innerData.ER4(modelClass, model, -666844220);
        }
        return (OptionModelFour) cached;
    }
}
