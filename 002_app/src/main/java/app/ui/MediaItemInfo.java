/*
 * Immutable feed item describing one media entry by position, size, medium, source, path, URI, and
 * selected and ready flags. Getters expose every field except ready, which only takes part in
 * equality and hashing.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

public final class MediaItemInfo implements FeedItem3 {
    public final String path;
    public final Medium medium;
    public final int height;
    public final int width;
    public final int position;
    public final UserTagInfo source;
    public final boolean selected;
    public final String uri;
    public final boolean ready;

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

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

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All nine fields take part; source is compared by reference, while medium, path and
            // uri compare null-safely.
            return (obj instanceof MediaItemInfo) && this.position == ((MediaItemInfo) obj).position && this.width == ((MediaItemInfo) obj).width && this.height == ((MediaItemInfo) obj).height && NullChecks.areEqual(this.medium, ((MediaItemInfo) obj).medium) && this.source == ((MediaItemInfo) obj).source && NullChecks.areEqual(this.path, ((MediaItemInfo) obj).path) && this.selected == ((MediaItemInfo) obj).selected && NullChecks.areEqual(this.uri, ((MediaItemInfo) obj).uri) && this.ready == ((MediaItemInfo) obj).ready;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes position, width, height, medium, source and path with multiplier 31, then folds
        // in selected, uri and ready, the same fields that equals compares.
        int hash = (((((this.position * 31 + this.width) * 31 + this.height) * 31 + HashCodes.nullableHashCode(this.medium)) * 31 + HashCodes.nullableHashCode(this.source)) * 31 + HashCodes.stringHashCode(this.path)) * 31;
        int hash2 = (HashCodes.addBoolean(this.selected, hash) + HashCodes.nullableStringHashCode(this.uri)) * 31;
        return CommonHelpers.combineBoolean(this.ready, hash2);
    }

    /**
     * Parameters come in a different order from the fields, and nothing is null-checked, so null
     * medium, source, path and uri are accepted.
     */
    public MediaItemInfo(UserTagInfo source, Medium medium, String path, String uri, int position, int width, int height, boolean selected, boolean ready) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.medium = medium;
        this.source = source;
        this.path = path;
        this.selected = selected;
        this.uri = uri;
        this.ready = ready;
    }
}
