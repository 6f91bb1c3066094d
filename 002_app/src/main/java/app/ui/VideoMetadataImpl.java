/*
 * Read-only view of video metadata in GraphQL data: each getter reads one keyed field of the
 * wrapped data, while height, width and url come from helpers that receive this object.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class VideoMetadataImpl extends PluginDataWrapper implements AssetLink {

    public VideoMetadataImpl(GraphQLData data) {
        super(data);
    }

    /**
     * Wraps the nested data found under one key of the given data, not the given data itself.
     */
    public static VideoMetadataImpl wrap(GraphQLData data) {
        GraphQLData nested = data.ETj_2(2056133791);
        return new VideoMetadataImpl(nested);
    }

    @Override
    public final long getPlaybackPosition() {
        return this.innerData.B0u(-531309313);
    }

    @Override
    public final int getFrameRate() {
        return this.innerData.B0t(1836211977);
    }

    @Override
    public final String getSourceUri() {
        return this.innerData.C51(-900774058);
    }

    @Override
    public final String getThumbnailUrl() {
        return this.innerData.C51(-196041627);
    }

    @Override
    public final String getSignature() {
        return this.innerData.C51(331923378);
    }

    /**
     * An int cannot be null, so callers use this check on the same key before getDuration to tell
     * a missing duration from a stored one.
     */
    @Override
    public final boolean hasDuration() {
        return this.innerData.hasFieldValue(-1992012396);
    }

    @Override
    public final int getDuration() {
        return this.innerData.B0t(-1992012396);
    }

    @Override
    public final int getHeight() {
        return MediaDimensions.getHeight(this);
    }

    @Override
    public final String getUrl() {
        return ModelHelpers.getStringField(this);
    }

    @Override
    public final int getWidth() {
        return MediaDimensions.getWidth(this);
    }
}
