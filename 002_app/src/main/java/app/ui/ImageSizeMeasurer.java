/*
 * Contract that measures an image URL within a measure scope and returns an int size.
 */
package app.ui;

import X._6ie;

import com.dalnera.common.typedurl.ImageUrl;

public interface ImageSizeMeasurer {
    int measureImage(_6ie measureScope, ImageUrl imageUrl, String str, int i);
}
