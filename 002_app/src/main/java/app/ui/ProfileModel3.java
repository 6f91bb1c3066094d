/*
 * Wraps a GraphQLData node after a requireNonNull check and declares no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileModel3 extends PluginDataWrapper {
    public ProfileModel3(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
