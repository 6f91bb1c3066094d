/*
 * Works as a union over several kinds of primitive. Each getter reads one optional child tree of
 * the wrapped data, tagged with its type name, and wraps it in the matching model, or returns null
 * when that tree is absent. Each getter checks its field on its own, so any number of them may
 * return a value. toCommonModel hands the whole object to GenAIPrimitiveUnion.wrap.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiPrimitivesModel extends PluginDataWrapper implements GenAiPrimitivesHolder {
    public GenAiPrimitivesModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final GenAiImagePrimitive getImagePrimitive() {
        GraphQLData data = this.innerData.getOptionalTree(1506934596, "GenAIImagePrimitive");
        if (data != null) {
            return new GenAiImagePrimitiveModel(data);
        }
        return null;
    }

    @Override
    public final GenAiLocalMediaPrimitive getLocalMediaPrimitive() {
        GraphQLData data = this.innerData.getOptionalTree(-900614346, "GenAILocalMediaPrimitive");
        if (data != null) {
            // The local media tree is wrapped as ChannelsLinkDataModel, whose name does not follow
            // the pattern of the other primitive models.
            return new ChannelsLinkDataModel(data);
        }
        return null;
    }

    @Override
    public final GenAiPostPrimitive getPostPrimitive() {
        GraphQLData data = this.innerData.getOptionalTree(-97676369, "GenAIPostPrimitive");
        if (data != null) {
            return new GenAiPostPrimitiveModel(data);
        }
        return null;
    }

    @Override
    public final GenAiReelPrimitive getReelPrimitive() {
        GraphQLData data = this.innerData.getOptionalTree(-1015686283, "GenAIReelPrimitive");
        if (data != null) {
            return new GenAiReelPrimitiveModel(data);
        }
        return null;
    }

    @Override
    public final GenAiSearchAdPrimitive getSearchAdPrimitive() {
        GraphQLData data = this.innerData.getOptionalTree(2097809604, "GenAISearchAdPrimitive");
        if (data != null) {
            // Likewise, the search ad tree is built as a TextFieldsNode.
            return new TextFieldsNode(data);
        }
        return null;
    }

    @Override
    public final ComponentRegistry2 toCommonModel() {
        return GenAIPrimitiveUnion.wrap(this);
    }

    @Override
    public final AssetLinkSource getVideoPrimitive() {
        // The video tree is returned through the AssetLinkSource type and built as an
        // AssetLinkNode.
        GraphQLData data = this.innerData.getOptionalTree(-1875699676, "GenAIVideoPrimitive");
        if (data != null) {
            return new AssetLinkNode(data);
        }
        return null;
    }
}
