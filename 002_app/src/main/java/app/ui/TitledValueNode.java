/*
 * Implements TitledValueIntf with two string getters, label and value, each read from innerData
 * through C51 with its own key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TitledValueNode extends PluginDataWrapper implements TitledValueIntf {
    public TitledValueNode(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final String getLabel() {
        return innerData.C51(106079);
    }

    @Override
    public final String getValue() {
        return innerData.C51(111972721);
    }
}
