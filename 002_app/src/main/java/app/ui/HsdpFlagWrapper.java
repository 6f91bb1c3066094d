/*
 * Presents wrapped GraphQL data as a FlagNameHolder: isSet reads a flag with hasBoolean and
 * getName reads a string with getStringObject, each under its own fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class HsdpFlagWrapper extends PluginDataWrapper implements FlagNameHolder {
    public HsdpFlagWrapper(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final boolean isSet() {
        return this.innerData.hasBoolean(-1937467862);
    }

    @Override
    public final String getName() {
        return this.innerData.getStringObject(339197613);
    }
}
