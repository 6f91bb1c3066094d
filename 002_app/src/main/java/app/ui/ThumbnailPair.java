/*
 * Plain holder pairing an ImageUrl with a PendingMedia thumbnail.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ThumbnailPair {
    public ImageUrl imageUrl;
    public PendingMedia thumbnail;
}
