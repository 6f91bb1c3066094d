/*
 * Wraps a GraphQLData node and exposes one nested field as a DetailsModel. The field is looked up
 * through BTy and stored through ER4 under a fixed key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedModel2 extends PluginDataWrapper {
    public NestedModel2(GraphQLData data) {
        super(data);
        ObjectHelpers.checkIndex(data, 0);
    }

    public final DetailsModel getDetails() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(-271291586, c);
        DetailsModel details = null;
        if (cached != null) {
            if (cached == CacheMarker.NULL_VALUE) {
                cached = null;
            }
        } else {
            // A null result from C54 leaves details null, and that null is passed to ER4 and
            // returned.
            GraphQLData data = innerData.C54(-271291586);
            if (data != null) {
                details = new DetailsModel(data);
            }
            cached = details;
            innerData.ER4(c, details, -271291586);
        }
        return (DetailsModel) cached;
    }

    /**
     * Skips checkIndex; ItemModelFactory calls this constructor after running the check itself.
     */
    public NestedModel2(GraphQLData data, int i) {
        super(data);
    }
}
