package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wraps GraphQL data. Constructing with null fails before the superclass runs.
 */
public final class PivotKeywordDataImpl extends PluginDataWrapper {

    public PivotKeywordDataImpl(GraphQLData data) {
        super(checkedData(data));
    }

    // Runs the null check before the superclass constructor
    private static GraphQLData checkedData(GraphQLData data) {
        Preconditions.requireNonNull(data);
        return data;
    }
}
