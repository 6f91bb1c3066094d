/*
 * Exposes four child objects of a wrapped GraphQL record as typed models, building each from its
 * raw node on first use. Every getter reads innerData inherited from PluginDataWrapper and asks it
 * for a value already stored under this class and the getter's field key. Only when nothing is
 * stored does it fetch the raw node, wrap it in the model type and store the result for later
 * calls. A missing node is passed to storeValue as null as well.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AnswerSheetDataWrapper extends PluginDataWrapper {
    public AnswerSheetDataWrapper(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final CoverMedia getCoverMedia() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // The lookup is keyed by both the field key and the runtime class, so wrappers of
        // different classes over the same data keep separate values.
        Object objectOfType = graphQLData.getObjectOfType(1939621913, cls);
        if (objectOfType != null) {
            // NullSentinel marks a stored absence and maps back to null, because casting the
            // sentinel to CoverMedia would fail.
            return objectOfType == NullSentinel.INSTANCE ? null : (CoverMedia) objectOfType;
        }
        GraphQLData nodeData = graphQLData.getNodeObject(1939621913);
        CoverMedia coverMedia = null;
        if (nodeData != null) {
            coverMedia = new CoverMedia(nodeData);
        }
        // Stored even when null, matching the NullSentinel check above; the other three getters
        // repeat these steps with their own field keys and model types.
        graphQLData.storeValue(cls, coverMedia, 1939621913);
        return coverMedia;
    }

    public final AudioAsset getAudioAsset() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(727395070, cls);
        if (objectOfType != null) {
            return objectOfType == NullSentinel.INSTANCE ? null : (AudioAsset) objectOfType;
        }
        GraphQLData nodeData = graphQLData.getNodeObject(727395070);
        AudioAsset audioAsset = null;
        if (nodeData != null) {
            audioAsset = new AudioAsset(nodeData);
        }
        graphQLData.storeValue(cls, audioAsset, 727395070);
        return audioAsset;
    }

    public final GraphQLModelSnapshot getMediaAsset() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(10411031, cls);
        if (objectOfType != null) {
            return objectOfType == NullSentinel.INSTANCE ? null : (GraphQLModelSnapshot) objectOfType;
        }
        GraphQLData nodeData = graphQLData.getNodeObject(10411031);
        GraphQLModelSnapshot mediaAsset = null;
        if (nodeData != null) {
            mediaAsset = new GraphQLModelSnapshot(nodeData);
        }
        graphQLData.storeValue(cls, mediaAsset, 10411031);
        return mediaAsset;
    }

    public final InstallDataHolder getStickerAsset() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(-1979713632, cls);
        if (objectOfType != null) {
            return objectOfType == NullSentinel.INSTANCE ? null : (InstallDataHolder) objectOfType;
        }
        GraphQLData nodeData = graphQLData.getNodeObject(-1979713632);
        InstallDataHolder stickerAsset = null;
        if (nodeData != null) {
            stickerAsset = new InstallDataHolder(nodeData);
        }
        graphQLData.storeValue(cls, stickerAsset, -1979713632);
        return stickerAsset;
    }
}
