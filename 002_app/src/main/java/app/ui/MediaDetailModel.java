/*
 * Presents GraphQL share data as a ShareInfo2. String, enum and timestamp fields are read by
 * numeric key from the wrapped data, and enum reads fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 * The nested shareable media record is wrapped on demand, while the id, type name and validity are
 * delegated to shared helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaDetailModel extends PluginDataWrapper implements ShareInfo2 {
    public MediaDetailModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ShareAudience getAudience() {
        return (ShareAudience) this.innerData.C4y(ShareAudience.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1583758243);
    }

    @Override
    public final String getBody() {
        return this.innerData.C51(-1724546052);
    }

    @Override
    public final String getCreated() {
        return this.innerData.C51(273787307);
    }

    @Override
    public final String getCreator() {
        return this.innerData.C51(-1006211453);
    }

    @Override
    public final String getSharedUrl() {
        return this.innerData.C51(1067543213);
    }

    @Override
    public final String getTitle() {
        return this.innerData.C51(-1482674413);
    }

    @Override
    public final AssetLink getShareableMedia() {
        // A missing media record yields null instead of a wrapper; otherwise each call wraps the
        // record anew.
        GraphQLData mediaData = this.innerData.C54(100313435);
        if (mediaData != null) {
            return VideoMetadataImpl.wrap(mediaData);
        }
        return null;
    }

    @Override
    public final AllowedSurface getAllowedIn() {
        return (AllowedSurface) this.innerData.C4y(AllowedSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1281710614);
    }

    /**
     * Read as a long, separately from getCreated, which returns a string.
     */
    @Override
    public final long getCreatedMillis() {
        return this.innerData.B0u(-740565257);
    }

    @Override
    public final String getModelId() {
        return ModelIds.modelIdOf(this);
    }

    @Override
    public final String getTypeName() {
        return ModelInspector.typeNameOf(this);
    }

    @Override
    public final boolean isDataValid() {
        return ModelInspector.isDataValid(this);
    }
}
