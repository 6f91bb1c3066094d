/*
 * Exposes a media suggestion read by numeric key from wrapped GraphQL data. It provides id, title,
 * subtitle, reason, description, two enum display fields and an optional nested list of suggested
 * media.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaSuggestionModel extends PluginDataWrapper implements MediaSuggestionInterface {
    public MediaSuggestionModel(GraphQLData data) {
        super(data);
    }


    @Override
    public final MediaWrapperListInterface getSuggestions() {
        // Returns null when the outer object is absent. Otherwise it reads the nested object from
        // it and wraps that as a MediaWrapperListModel.
        GraphQLData data = innerData.C54(-590846444);
        if (data != null) {
            GraphQLData data1 = data.ETj_2(1633387012);
            return new MediaWrapperListModel(data1);
        }
        return null;
    }


    @Override
    public final String getId() {
        return innerData.CPc(469211141);
    }


    @Override
    public final String getTitle() {
        return innerData.CPc(1082060480);
    }


    @Override
    public final String getSubtitle() {
        return InteropHelpers.getInnerString(this);
    }


    @Override
    public final String getReason() {
        return innerData.C51(-1188742298);
    }


    @Override
    public final ColorKind getHeaderType() {
        // The enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is passed to CPU together with the
        // key, and the result is cast, so CPU must return a ColorKind here; getDisplayType works
        // the same way.
        return (ColorKind) innerData.CPU(ColorKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -171122499);
    }


    @Override
    public final DisplayType getDisplayType() {
        return (DisplayType) innerData.CPU(DisplayType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 80303813);
    }


    @Override
    public final String getDescription() {
        return innerData.C51(-395292782);
    }


    @Override
    public final String getCacheKey() {
        return SerializationHelpers.readInnerString1(this);
    }


    @Override
    public final String describe() {
        return CanvasDrawUtils2.getIdString(this);
    }
}
