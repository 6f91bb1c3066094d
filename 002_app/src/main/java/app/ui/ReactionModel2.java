/*
 * Passes the null-checked GraphQLData up to PluginDataWrapper and declares nothing else.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ReactionModel2 extends PluginDataWrapper {
    public ReactionModel2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
