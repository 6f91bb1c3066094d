/*
 * Mutable, JSON-serializable feed item for one media entry, holding ids, size, source, paths,
 * timestamp and flags. getPath returns the alternate path when useAlternatePath is set and the
 * main path otherwise. Equality and hashing cover all thirteen fields, and the long constructor
 * fills omitted arguments from a bit mask.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.json.kserializer.common.JsonTypeKSerializer;

import redex.$StoreFenceHelper;

@JsonTypeKSerializer
public final class MediaItemModel implements FeedItem3 {
    public int height;
    public int position;
    public int width;
    public long timestamp;
    public UserTagInfo source;
    public Medium medium;
    public String uri;
    public String alternatePath;
    public String path;
    public String mediaId;
    public boolean useAlternatePath;
    public boolean enabled;
    public boolean selected;

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final Medium getMedium() {
        return this.medium;
    }

    @Override
    public final UserTagInfo getSource() {
        return this.source;
    }

    /**
     * Example: with useAlternatePath true, this returns alternatePath even when path is set, while
     * equality still compares both paths.
     */
    @Override
    public final String getPath() {
        return this.useAlternatePath ? this.alternatePath : this.path;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // source is compared by reference; the string and medium fields compare null-safely.
            return (obj instanceof MediaItemModel) && this.position == ((MediaItemModel) obj).position && NullChecks.areEqual(this.mediaId, ((MediaItemModel) obj).mediaId) && this.width == ((MediaItemModel) obj).width && this.height == ((MediaItemModel) obj).height && NullChecks.areEqual(this.medium, ((MediaItemModel) obj).medium) && this.enabled == ((MediaItemModel) obj).enabled && this.source == ((MediaItemModel) obj).source && NullChecks.areEqual(this.path, ((MediaItemModel) obj).path) && this.selected == ((MediaItemModel) obj).selected && NullChecks.areEqual(this.uri, ((MediaItemModel) obj).uri) && this.useAlternatePath == ((MediaItemModel) obj).useAlternatePath && this.timestamp == ((MediaItemModel) obj).timestamp && NullChecks.areEqual(this.alternatePath, ((MediaItemModel) obj).alternatePath);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields enter the hash in the same order that equals checks them, with multiplier 31
        // between steps.
        int hash = this.position * 31;
        int hash2 = (((HashCodes.addString(this.mediaId, hash) + this.width) * 31 + this.height) * 31 + HashCodes.nullableHashCode(this.medium)) * 31;
        int hash3 = ((HashCodes.addBoolean(this.enabled, hash2) + HashCodes.nullableHashCode(this.source)) * 31 + HashCodes.stringHashCode(this.path)) * 31;
        int hash4 = (HashCodes.addBoolean(this.selected, hash3) + HashCodes.nullableStringHashCode(this.uri)) * 31;
        int hash5 = HashCodes.addBoolean(this.useAlternatePath, hash4);
        int hash6 = HashCodes.addLong(this.timestamp, hash5);
        return CommonHelpers.combineNullableString(this.alternatePath, hash6);
    }

    /**
     * Leaves every field at its Java default of zero, false or null.
     */
    public MediaItemModel() {
    }

    // Bits of defaultsMask mark the arguments that take their default value
    public MediaItemModel(UserTagInfo source, Medium medium, String mediaId, String path, String uri, String alternatePath, int position, int width, int height, int defaultsMask, long timestamp, boolean enabled, boolean selected, boolean useAlternatePath) {
        if ((defaultsMask & 16) != 0) {
            medium = null;
        }
        if ((defaultsMask & 64) != 0) {
            source = null;
        }
        if ((defaultsMask & 128) != 0) {
            path = InteropHelpers.defaultString();
        }
        // The two flags go through ImageUrlFactory.flagOrDefault with their masked bit instead of
        // a plain if.
        boolean selectedValue = ImageUrlFactory.flagOrDefault(defaultsMask & 256, selected);
        if ((defaultsMask & 512) != 0) {
            uri = null;
        }
        boolean useAlternatePathValue = ImageUrlFactory.flagOrDefault(defaultsMask & 1024, useAlternatePath);
        if ((defaultsMask & 2048) != 0) {
            timestamp = 0L;
        }
        if ((defaultsMask & 4096) != 0) {
            alternatePath = InteropHelpers.defaultString();
        }
        // Checks run after defaults are applied, so they see the final mediaId and alternatePath.
        NullChecks.checkNotNullArgument(mediaId);
        NullChecks.checkNotNullValue(alternatePath);
        this.position = position;
        this.mediaId = mediaId;
        this.width = width;
        this.height = height;
        this.medium = medium;
        this.enabled = enabled;
        this.source = source;
        this.path = path;
        this.selected = selectedValue;
        this.uri = uri;
        this.useAlternatePath = useAlternatePathValue;
        this.timestamp = timestamp;
        this.alternatePath = alternatePath;
        // This volatile write comes after all field stores, so under the Java memory model a
        // thread that later reads that field also sees these stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
