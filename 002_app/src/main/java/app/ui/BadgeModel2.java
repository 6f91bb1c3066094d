/*
 * Wraps one GraphQLData node through PluginDataWrapper after a requireNonNull check and adds no
 * accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BadgeModel2 extends PluginDataWrapper {

    public BadgeModel2(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
