/*
 * Exposes a GraphQL data record as a keyed holder: the key is read as a string field and the value
 * as an ActionButtonValue enum field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ActionButtonModel2 extends PluginDataWrapper implements KeyedHolder {
    public ActionButtonModel2(final GraphQLData graphQlData) {
        Preconditions.requireNonNull(graphQlData);
        super(graphQlData);
    }

    @Override
    public final String getKey() {
        return this.innerData.C51(-673417101);
    }

    @Override
    public final ActionButtonValue getValue() {
        return (ActionButtonValue) this.innerData.C4y(ActionButtonValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -912123998);
    }
}
