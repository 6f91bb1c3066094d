/*
 * Read-only view over a GraphQL data tree that supplies search-result info: each getter reads one
 * field by integer key from innerData and wraps nested trees where needed. Subtitle is read as a
 * required string, while title, caption and footer are optional strings that may be null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class ContentInfoWrapper extends PluginDataWrapper implements SearchResultsInfo {
    public ContentInfoWrapper(GraphQLData inner) {
        super(inner);
        Preconditions.requireNonNull(inner);
    }

    @Override
    public final ImmutableList getItems() {
        return this.innerData.getEnumList(ContentItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1161803523);
    }

    @Override
    public final String getSubtitle() {
        return this.innerData.getRequiredString(951530617);
    }

    @Override
    public final String getTitle() {
        return this.innerData.getOptionalString(9312174);
    }

    @Override
    public final AssetLink getThumbnail() {
        // Returns null rather than an empty link when the media tree is absent.
        GraphQLData media = this.innerData.getOptionalTree(100313435);
        if (media != null) {
            return VideoMetadataImpl.wrap(media);
        }
        return null;
    }

    @Override
    public final String getLocation() {
        // Location and id come from shared helpers given this wrapper, not from a direct field
        // key.
        return ModelFieldHelpers.getLocation(this);
    }

    @Override
    public final String getCaption() {
        return this.innerData.getOptionalString(1874684019);
    }

    @Override
    public final String getFooter() {
        return this.innerData.getOptionalString(-1929745303);
    }

    @Override
    public final String getId() {
        return ModelFieldHelpers.getId(this);
    }
}
