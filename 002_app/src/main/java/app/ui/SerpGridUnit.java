/*
 * Wraps a GraphQL grid unit record. getDisplayType reads an enum field with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. getMediaGridUnit asks for the nested record of
 * type XDTTopSerpMediaGridUnit and wraps it when one is returned, building a new wrapper on each
 * call with no caching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SerpGridUnit extends PluginDataWrapper {
    public SerpGridUnit(GraphQLData data) {
        super(data);
    }

    public final GridDisplayType getDisplayType() {
        return (GridDisplayType) super.innerData.getEnumValue(
                GridDisplayType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                -472268523);
    }

    public final MediaGridUnitNode getMediaGridUnit() {
        GraphQLData data = super.innerData.getNestedDataOfType(
                -308271631,
                "XDTTopSerpMediaGridUnit");
        return data != null ? new MediaGridUnitNode(data) : null;
    }
}
