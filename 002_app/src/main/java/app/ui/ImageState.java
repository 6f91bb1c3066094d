/*
 * Mutable holder of an enabled flag and an ImageUrl; constructors set nothing.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageState {
    public boolean enabled;
    public ImageUrl imageUrl;

    public ImageState() {
    }

    public ImageState(int i) {
    }
}
