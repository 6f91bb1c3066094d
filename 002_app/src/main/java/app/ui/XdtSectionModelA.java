/*
 * Wraps a GraphQL fragment in PluginDataWrapper; the null check runs only after the superclass has
 * received the fragment.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class XdtSectionModelA extends PluginDataWrapper {
    public XdtSectionModelA(GraphQLData fragment) {
        super(fragment);
        Preconditions.requireNonNull(fragment);
    }
}
