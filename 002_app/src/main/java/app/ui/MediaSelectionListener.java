/*
 * Updates a medium view holder when its image loads or its medium is deselected. It acts only
 * while the holder still shows the same position and the very same Medium object, compared by
 * reference. A holder that has moved to another position or medium ignores late results.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.gallery.Medium;

public final class MediaSelectionListener implements MediaLoadListener {
  public final int index;
  public final MediumViewHolder host;

  @Override
  public final boolean matches(Medium medium) {
    Preconditions.requireNonNull(medium);
    return index == host.position && medium == host.medium;
  }

  @Override
  public final void onDeselected(Medium deselectedMedium, String message) {
    Preconditions.checkIndex(deselectedMedium, 0);
    MediumViewHolder mediumViewHolder = host;
    if (index == mediumViewHolder.position && deselectedMedium == mediumViewHolder.medium) {
      mediumViewHolder.updateImageVisibility(false);
    }
  }

  @Override
  public final void onBitmapLoaded(Bitmap b, Medium m) {
    // The bitmap match is computed before the holder check, and it decides image visibility after
    // the bitmap is set.
    boolean matchesBitmap = ComposerHelpers.matchesBitmap(m, b);
    MediumViewHolder mediumViewHolder = host;
    if (index == mediumViewHolder.position && m == mediumViewHolder.medium) {
      mediumViewHolder.imageView.setImageBitmap(b);
      mediumViewHolder.updateImageVisibility(matchesBitmap);
    }
  }

  public MediaSelectionListener(MediumViewHolder mediumViewHolder, int index) {
    host = mediumViewHolder;
    this.index = index;
  }
}
