/*
 * Reads one field key in two ways: isEnabled uses hasBoolean and isVisible uses hasFieldValue, so
 * both depend on the same stored field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ReactionFlagsModel extends PluginDataWrapper implements FlagHolder16 {

    public ReactionFlagsModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final boolean isEnabled() {
        return this.innerData.hasBoolean(-1575811850);
    }

    @Override
    public final boolean isVisible() {
        return this.innerData.hasFieldValue(-1575811850);
    }
}
