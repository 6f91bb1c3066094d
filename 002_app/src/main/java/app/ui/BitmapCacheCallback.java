/*
 * Listens for an image load on one image view. When a result is selected, it pulls the displayed
 * bitmap out of whatever drawable the view holds and stores it in BitmapCache.ENTRIES under the
 * stored photo id, wrapped in a weak reference. Both query callbacks are empty, so only
 * onResultSelected has any effect.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class BitmapCacheCallback implements SearchListener {
    public final IgImageView imageView;
    public final String photoFbId;

    public BitmapCacheCallback(IgImageView imageView, String str) {
        this.imageView = imageView;
        this.photoFbId = str;
    }

    @Override
    public void onQueryResult(String str, Integer num) {
    }

    @Override
    public void onQueryStarted(String str, Integer num) {
    }

    @Override
    public void onResultSelected(ImageLoadEvent gse) {
        IgImageView igImageView = this.imageView;
        Drawable drawable = igImageView.getDrawable();
        Bitmap bitmap;
        // Checks the drawable shapes in order: a static bitmap drawable, then a network image
        // source whose content is either a bitmap or a drawable. Any shape it does not recognise
        // falls back to capturing the view itself with BitmapUtils2.captureBitmap.
        if (drawable instanceof StaticBitmapDrawable) {
            bitmap = ((StaticBitmapDrawable) drawable).bitmap;
        } else if (drawable instanceof NetworkImageSource) {
            ImageContent content = ((NetworkImageSource) drawable).holder.content;
            if (content instanceof BitmapContent) {
                bitmap = ((BitmapContent) content).bitmap;
            } else if (content instanceof DrawableContent) {
                Drawable drawable2 = ((DrawableContent) content).drawable;
                if (drawable2 instanceof StaticBitmapDrawable) {
                    bitmap = ((StaticBitmapDrawable) drawable2).bitmap;
                } else if (drawable2 instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable2).getBitmap();
                } else {
                    bitmap = BitmapUtils2.captureBitmap(igImageView);
                }
            } else {
                bitmap = BitmapUtils2.captureBitmap(igImageView);
            }
        } else {
            bitmap = BitmapUtils2.captureBitmap(igImageView);
        }
        // A null bitmap, such as from a failed capture, writes no entry at all.
        if (bitmap != null) {
            BitmapCache.ENTRIES.put(this.photoFbId, ObjectHelpers.newWeakReference(bitmap));
        }
    }
}
