/*
 * A placeholder MediaInfoSource whose type is always UNKNOWN. Every other getter returns null
 * except getId, which returns an empty string so a caller reading the id gets a non-null value.
 */
package app.ui;

public final class UnknownMediaInfo implements MediaInfoSource {
    public final SurfaceType4 mediaType;

    public UnknownMediaInfo() {
        this.mediaType = SurfaceType4.UNKNOWN;
    }

    @Override
    public SurfaceType4 getMediaType() {
        return this.mediaType;
    }

    @Override
    public Integer getPosition() {
        return null;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public EngagementResult getGapRules() {
        return null;
    }

    @Override
    public String getCaption() {
        return null;
    }

    @Override
    public Integer getIndex() {
        return null;
    }
}
