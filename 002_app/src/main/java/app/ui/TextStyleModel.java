/*
 * Exposes typed fields of wrapped GraphQL data through ProductInfo. Most getters read one field by
 * a fixed integer key using one of several accessors. The two enum getters pass the
 * unset-or-unrecognized constant as the fallback. Description, currency and id are delegated to
 * static helpers that receive this model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextStyleModel extends PluginDataWrapper implements ProductInfo {
    public TextStyleModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    @Override
    public final String getName() {
        return innerData.C51(-803333011);
    }

    @Override
    public final ViewStatus getImage() {
        return (ViewStatus) innerData.CPU(ViewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1422950858);
    }

    @Override
    public final String getSubtitle() {
        return innerData.CPc(1852205030);
    }

    @Override
    public final String getUrl() {
        return innerData.CPc(553933994);
    }

    @Override
    public final String getBadge() {
        return innerData.CPc(1928724045);
    }

    @Override
    public final String getCategory() {
        return innerData.C51(469211141);
    }

    @Override
    public final String getDescription() {
        // Unlike the keyed reads above, this getter hands the whole model to a helper.
        return InteropHelpers.getInnerString(this);
    }

    @Override
    public final String getTag() {
        return innerData.C51(2072035828);
    }

    @Override
    public final ColorKind getPricing() {
        // This enum read uses a different accessor from getImage, but it also falls back to the
        // unset-or-unrecognized constant.
        return (ColorKind) innerData.C4y(ColorKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
    }

    @Override
    public final String getCurrency() {
        return SerializationHelpers.readInnerString1(this);
    }

    @Override
    public final String getId() {
        return CanvasDrawUtils2.getIdString(this);
    }
}
