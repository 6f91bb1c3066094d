/*
 * Wraps GraphQLData and exposes a nested node, read under a fixed key, as a TargetNodeModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedTargetModel extends PluginDataWrapper {
    public NestedTargetModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final TargetNodeModel getTarget() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        // BTy is consulted before building anything; NullSentinel.VALUE is turned into a null
        // return.
        Object target = graphQLData.BTy(-173979198, cls);
        if (target != null) {
            if (target == NullSentinel.VALUE) {
                return null;
            }
            return (TargetNodeModel) target;
        }
        GraphQLData node = graphQLData.C54(-173979198);
        TargetNodeModel target2 = null;
        if (node != null) {
            target2 = new TargetNodeModel(node);
        }
        // ER4 receives the result, null included, under the same class and key used with BTy.
        graphQLData.ER4(cls, target2, -173979198);
        return target2;
    }
}
