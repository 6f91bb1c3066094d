/*
 * Gives pill text and pill info from wrapped GraphQL data, each read by a fixed field key; the
 * pill info read passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlLabelModel extends PluginDataWrapper implements PillSource {
    @Override
    public final String pillText() {
        return innerData.C51(-493574096);
    }

    public GraphQlLabelModel(GraphQLData gqlData) {
        super(gqlData);
    }

    @Override
    public final PillInfo getPillInfo() {
        return (PillInfo) innerData.C4y(PillInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1228370910);
    }
}
