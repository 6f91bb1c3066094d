/*
 * Wraps GraphQLData in a PluginDataWrapper and reads one PromptPillType from it, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the read.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper17 extends PluginDataWrapper {
    public GraphQLDataWrapper17(GraphQLData data) {
        Preconditions.checkArgNotNull(data);
        super(data);
    }

    public PromptPillType getEnumValue() {
        return (PromptPillType) this.innerData.C4y(PromptPillType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1624275873);
    }
}
