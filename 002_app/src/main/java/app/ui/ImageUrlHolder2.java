/*
 * A mutable holder for one image URL, null until set.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlHolder2 {
    public ImageUrl imageUrl;
}
