/*
 * Wraps GraphQLData and gives typed access to a nested record, which is cached on the wrapped data
 * and keyed by this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataModel4 extends PluginDataWrapper implements PluginMarker {
    public NestedDataModel4(GraphQLData data) {
        super(data);
    }

    // Returns the cached nested model, creating and caching it on first access.
    public final ModelWrapperL getNestedModel() {
        GraphQLData graphQLData = this.innerData;
        Class classR = getClass();
        Object ratioModifier = graphQLData.BTy(1801314110, classR);
        Object result;
        if (ratioModifier != null) {
            result = ratioModifier;
            // The sentinel marks a cached absent child, so a known null skips the build branch
            // below and is returned as null.
            if (result == NullSentinel.INSTANCE) {
                result = null;
            }

        } else {
            GraphQLData gqlData = graphQLData.C54(1801314110);
            result = gqlData != null ? new ModelWrapperL(gqlData) : null;
            // The result is written back even when it is null, under the same class and field id
            // used in the lookup above.
            graphQLData.ER4(classR, result, 1801314110);
        }
        return (ModelWrapperL) result;
    }
}
