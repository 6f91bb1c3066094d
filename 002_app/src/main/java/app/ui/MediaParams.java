/*
 * Wraps one media model as a node parameter that is served by field id, turned into an immutable
 * map under "media", and compared and hashed by that model alone.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class MediaParams extends ProductDetails2 implements GraphQLNode {
    public MediaItem12 media;

    @Override
    public Object getFieldById(int field_code) {
        // Any id but the media field's throws the unknown-id error.
        if(field_code != 103772132) {
            throw ChangeTracker.unknownIdError(field_code);
        }
        return this.media;
    }

    @Override
    public java.util.Map toMap(MediaContext context) {
        LinkedHashMap params = ComposeFactory.createMediaMap(context);
        MediaItem12 field = this.media;
        // A null media leaves the "media" key out entirely, so the copied map holds only what
        // createMediaMap added.
        if(field != null) {
            ParcelListReader.putModelValue(context, field, "media", params);
        }
        return ImmutableMaps.copyOf(params);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof MediaParams) {
            return EqualityChecks.areEqual(this.media, ((MediaParams)obj).media);
        }
        return false;
    }

    @Override
    public int hashCode() {
        MediaItem12 media = this.media;
        if(media == null) {
            return 0;
        }
        return media.hashCode();
    }

    public MediaParams(String typeName) {
        super(typeName);
    }
}
