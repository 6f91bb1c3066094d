/*
 * Exposes a GraphQLData node through NodeInfo, reading each value by key straight from the node on
 * every call, with no caching. Several keys are the same ones ItemListWrapper2 reads under other
 * names. For example, getDisplayName here and getIcon there read one key, and getUrl and getRegion
 * share another.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NodeWrapper extends GraphQLModelBase2 implements NodeInfo {
    public NodeWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final String getDisplayName() {
        return this.innerData.getStringObject(-2110689535);
    }

    @Override
    public final AssetLink getImage() {
        // Returns null when the node has no child under this key; otherwise VideoMetadataImpl.wrap
        // turns the child into an AssetLink.
        GraphQLData nodeObject = this.innerData.getNodeObject(-877823861);
        if (nodeObject != null) {
            return VideoMetadataImpl.wrap(nodeObject);
        }
        return null;
    }

    @Override
    public final String getPreviewUrl() {
        return this.innerData.getStringField(-1491291617);
    }

    @Override
    public final StatusEnum getStatus() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnumObject as the fallback value.
        return (StatusEnum) this.innerData.getEnumObject(StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -84625186);
    }

    @Override
    public final String getSubtitle() {
        return this.innerData.getStringObject(1300471429);
    }

    @Override
    public final String getThumbnailUrl() {
        return this.innerData.getStringField(1753008747);
    }

    @Override
    public final String getUrl() {
        return this.innerData.getStringObject(106934601);
    }

    @Override
    public final String describe() {
        // Delegates to CanvasDrawUtils2.getIdString, the same helper ItemListWrapper2.getId uses.
        return CanvasDrawUtils2.getIdString(this);
    }
}
