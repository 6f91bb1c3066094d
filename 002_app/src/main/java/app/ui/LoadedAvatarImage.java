/*
 * Mutable pair of a decoded Bitmap and its loaded-image metadata; no behavior.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.avatar.AddAvatarHelper$LoadedImage$LoadedImageMetadata;

public final class LoadedAvatarImage {
    public Bitmap bitmap;
    public AddAvatarHelper$LoadedImage$LoadedImageMetadata metadata;
}
