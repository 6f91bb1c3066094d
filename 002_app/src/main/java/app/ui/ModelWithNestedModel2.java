/*
 * Wraps a GraphQLData record and exposes one lazily built NestedModel read from it under a fixed
 * key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWithNestedModel2 extends PluginDataWrapper implements PluginMarker {
    public ModelWithNestedModel2(GraphQLData data) {
        super(data);
        NullChecks.requireNonNull(data);
    }

    /**
     * BTy is queried with this class and the key. A non-null result counts as already computed,
     * and NullSentinel.NULL counts as an absent model, so the method returns null. Otherwise the
     * data from C54 is wrapped, or left null, and handed to ER4 with the same class and key.
     */
    public final NestedModel getNestedModel() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object value = innerData.BTy(3386882, type);

        NestedModel data;
        if (value != null) {
            if (value == NullSentinel.NULL) {
                data = null;
            } else {
                data = (NestedModel) value;
            }
        } else {
            GraphQLData data_ = innerData.C54(3386882);

            if (data_ != null) {
                data = new NestedModel(data_);
            } else {
                data = null;
            }

            innerData.ER4(type, data, 3386882);
        }

        return data;
    }
}
