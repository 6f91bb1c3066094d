package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataModel extends PluginDataWrapper {
    public NestedDataModel(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    // Reads the nested model from the data's cache, building and caching it on first access;
    // NullMarker.VALUE stands for a cached null.
    public final NestedModel getNestedModel() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        // The lookup and the store use the same key 2011270307 and this class, so both must change
        // together.
        Object cached = innerData.BTy(2011270307, modelClass);
        NestedModel model = null;
        if (cached != null) {
            if (cached == NullMarker.VALUE) {
                cached = null;
            }
        } else {
            // Only on a miss: the model is built once, or left null when the field is absent.
            GraphQLData data = innerData.C54(2011270307);
            if (data != null) {
                model = new NestedModel(data);
            }
            cached = model;
            innerData.ER4(modelClass, model, 2011270307);
        }
        return (NestedModel) cached;
    }
}
