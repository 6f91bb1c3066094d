/*
 * Exposes four boolean flags of a GraphQLData tree as FlagsInterface. Each flag is read again from
 * innerData.hasBoolean with its own key on every call and is never cached. OptionsModel.getOptions
 * returns instances of this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FlagsModel extends PluginDataWrapper implements FlagsInterface {
    public FlagsModel(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    @Override
    public boolean isEnabled() {
        return this.innerData.hasBoolean(1601672934);
    }

    @Override
    public boolean isVisible() {
        return this.innerData.hasBoolean(765915793);
    }

    @Override
    public boolean isSelected() {
        return this.innerData.hasBoolean(-1441330314);
    }

    @Override
    public boolean isDismissible() {
        return this.innerData.hasBoolean(59220156);
    }
}
