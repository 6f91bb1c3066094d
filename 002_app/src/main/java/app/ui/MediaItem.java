/*
 * A media list item whose equality covers its label, subtitle, image URL, attribution and selected
 * flag, and whose diff key is its hash code as text.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class MediaItem implements DiffableItem {
    public ImageUrl imageUrl;
    public AttributionInfo attribution;
    public String label;
    public String subtitle;
    public boolean selected;

    @Override
    public final boolean matches(Object o) {
        // Null is rejected through requireNonNull, and the rest is handled by equals.
        Preconditions.requireNonNull(o);
        return equals(o);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediaItem) {
                MediaItem other = (MediaItem) o;
                if (Preconditions.areEqual(label, other.label) && Preconditions.areEqual(subtitle, other.subtitle) && Preconditions.areEqual(imageUrl, other.imageUrl) && Preconditions.areEqual(attribution, other.attribution) && selected == other.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        // Keys come from the hash, so equal items share a key and unequal items can also collide.
        return String.valueOf(hashCode());
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal items always hash alike.
        int h = HashUtils3.hashString(label) * 31;
        int h1 = (HashUtils3.mixString(subtitle, h) + HashUtils3.hashOf(imageUrl)) * 31;
        int h2 = CollectionUtils4.mixObject(attribution, h1);
        return CollectionUtils4.mixBoolean(selected, h2);
    }
}
