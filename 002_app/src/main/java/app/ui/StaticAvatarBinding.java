/*
 * Undoes a static avatar binding on an ImageView, restoring scale type and bounds from the display
 * options kept in its tag.
 */
package app.ui;

import android.widget.ImageView;

import com.dalnera.barcelona.R;

public abstract class StaticAvatarBinding {
    public static final void unbindStaticAvatar(ImageView imageView) {
        ImageDisplayOptions imageDisplayOptions = null;
        // A null view, a missing tag or a tag of another type leaves the view untouched.
        Object tag = imageView != null ? imageView.getTag(R.id.static_avatar_image_binding) : null;
        if (tag instanceof ImageDisplayOptions) {
            imageDisplayOptions = (ImageDisplayOptions) tag;
        }
        if (imageDisplayOptions == null) {
            return;
        }
        // The tag is cleared first, so a second call finds nothing and returns early.
        imageView.setTag(R.id.static_avatar_image_binding, null);
        ViewRecycler.recycle(imageView);
        imageView.setImageDrawable(null);
        imageView.setScaleType(imageDisplayOptions.scaleType);
        imageView.setAdjustViewBounds(imageDisplayOptions.clipToBounds);
    }
}
