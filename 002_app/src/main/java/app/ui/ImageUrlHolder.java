/*
 * Mutable holder for one ImageUrl, null until assigned.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlHolder {
    public ImageUrl imageUrl;
}
