/*
 * Image reference holding a URL, width and height. It has value equality over all three fields,
 * and its indexed and map field access is delegated to ImageSizeSerializer.
 */
package app.ui;

import java.util.Map;

public final class ImageResource extends ObjectBase implements ImageSizeData {
    public int height;
    public int width;
    public String url;

    @Override
    public final Object getValueAt(int i) {
        return ImageSizeSerializer.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldValues() {
        return ImageSizeSerializer.toMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two resources are equal only when height, URL and width all match, the same three fields
        // that hashCode mixes.
        return this == obj || ((obj instanceof ImageResource) && this.height == ((ImageResource) obj).height && Preconditions.areEqual(this.url, ((ImageResource) obj).url) && this.width == ((ImageResource) obj).width);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        // Width is added after the combine step, so two resources with the same URL and height
        // have hashes that differ by exactly their width difference.
        return HashUtils3.hashCombine(this.url, this.height * 31) + this.width;
    }

    public ImageResource(String typeName) {
        super(typeName);
    }
}
