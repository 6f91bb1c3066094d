/*
 * Builds an OptionModelTwo lazily from a nested field of the wrapped GraphQLData and memoizes it
 * there through BTy and ER4, using one fixed key together with this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedOptionModelTwo extends GraphQLModelBase2 implements GraphQLModelInterface {
    public CachedOptionModelTwo(GraphQLData iModelData) {
        super(iModelData);
        Preconditions.requireNonNull(iModelData);
    }

    public final OptionModelTwo getOptionModelTwo() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.BTy(-1422950858, modelClass);
        OptionModelTwo model = null;
        if (cached != null) {
            // sentinel marks a cached absent value
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // On a cache miss the nested data is read once; if it is absent the model stays null,
            // and that null is still passed to ER4.
            GraphQLData data = innerData.C54(-1422950858);
            if (data != null) {
                model = new OptionModelTwo(data);
            }
            cached = model;
            innerData.ER4(modelClass, model, -1422950858);
        }
        return (OptionModelTwo) cached;
    }
}
