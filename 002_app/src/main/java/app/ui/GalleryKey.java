/*
 * List item key pairing a gallery with a required string id; equality and hash use both fields,
 * and getId returns the id.
 */
package app.ui;

public final class GalleryKey implements Item2 {
    public final ShareTarget3 gallery;
    public final String id;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GalleryKey) && this.id.equals(((GalleryKey) obj).id) && this.gallery.equals(((GalleryKey) obj).gallery);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CommonHelpers.combineObject(this.gallery, CommonHelpers.hashString(this.id));
    }

    public GalleryKey(ShareTarget3 gallery, String id) {
        // Only id is null-checked, yet equals calls gallery.equals, so gallery must be non-null
        // whenever keys are compared.
        NullChecks.checkNotNull(id);
        this.id = id;
        this.gallery = gallery;
    }
}
