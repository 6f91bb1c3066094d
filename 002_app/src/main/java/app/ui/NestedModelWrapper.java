/*
 * Wraps GraphQLData and exposes one child as a NestedModel; parseFragments reads it to get the
 * fragment list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedModelWrapper extends PluginDataWrapper {

    public NestedModelWrapper(GraphQLData data) {
        super(data);
        Preconditions.checkIndex(data, 0);
    }

    public final NestedModel getNestedModel() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        int prop = -1241741228;
        // A non-null result from BTy is returned, with NullSentinel meaning null; otherwise the
        // child from C54 is wrapped, or left null, and handed to ER4.
        Object cached = data.BTy(prop, cls);
        NestedModel result = null;
        if (cached != null) {
            if (cached == NullSentinel.instance) {
                cached = null;
            }
        } else {
            GraphQLData child = data.C54(prop);
            if (child != null) {
                result = new NestedModel(child);
            }
            cached = result;
            data.ER4(cls, result, prop);
        }
        return (NestedModel) cached;
    }

    /**
     * Skips the checkIndex call; NestedModelWrapperFactory uses this constructor after making that
     * check itself.
     */
    public NestedModelWrapper(GraphQLData data, int marker) {
        super(data);
    }
}
