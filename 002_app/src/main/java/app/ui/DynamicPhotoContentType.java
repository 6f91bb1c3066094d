/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 8, the highest content id here,
 * and type name DYNAMIC_PHOTO.
 */
package app.ui;

public final class DynamicPhotoContentType extends ContentType5 {
    public static final DynamicPhotoContentType INSTANCE = new DynamicPhotoContentType();

    public DynamicPhotoContentType() {
        super(8, "DYNAMIC_PHOTO");
    }
}
