/*
 * Builds an OptionModelThree lazily from a nested field of the wrapped GraphQLData and memoizes it
 * there through BTy and ER4, using one fixed key together with this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedOptionModelThree extends GraphQLModelBase2 implements GraphQLModelInterface {
    public CachedOptionModelThree(GraphQLData iModelData) {
        super(iModelData);
        Preconditions.requireNonNull(iModelData);
    }

    public final OptionModelThree getOptionModelThree() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(-870997122, modelClass);
        OptionModelThree model = null;
        if (cached != null) {
            // sentinel marks a cached absent value
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // On a cache miss the nested data is read once; if it is absent the model stays null,
            // and that null is still passed to ER4 under the same key.
            GraphQLData data = innerData.C54(-870997122);
            if (data != null) {
                model = new OptionModelThree(data);
            }
            cached = model;
            innerData.ER4(modelClass, model, -870997122);
        }
        return (OptionModelThree) cached;
    }
}
