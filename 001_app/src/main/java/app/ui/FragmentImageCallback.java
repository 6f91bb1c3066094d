/*
 * Receives image-load callbacks for one fragment position and posts the resulting work onto the
 * fragment's view. A successful load is applied only while the fragment still shows the same
 * position and has a view. Errors are posted without that position check. Progress updates are
 * ignored.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentImageCallback implements MediaRequest {
    public final ImageFragment fragment;
    public final int position;

    public FragmentImageCallback(ImageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onImageProgress(ImageRequest4 request, int progress) {
    }

    @Override
    public void onImageLoaded(ImageRequest4 request, BitmapResult result) {
        Preconditions.requireNonNullValue(result);
        int position = this.position;
        ImageFragment fragment = this.fragment;
        // Drops stale results: if the fragment has moved to another position or has no view,
        // nothing is posted.
        if (position == fragment.position && ((Fragment) fragment).mView != null) {
            Bitmap bitmap = result.bitmap;
            Bitmap.Config config = bitmap.getConfig();
            // getConfig can return null for some bitmaps, so ARGB_8888 is used for the immutable
            // copy handed to the posted task.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap copy = bitmap.copy(config, false);
            View view = fragment.view;
            if (view != null) {
                view.post(new BitmapApplyTask2(copy, result, fragment, position));
            }
        }
    }

    @Override
    public void onImageError(ImageRequest4 request, ImageError error) {
        // The error is forwarded with the stored position whether or not the fragment still shows
        // it.
        ImageFragment fragment = this.fragment;
        View view = fragment.view;
        if (view != null) {
            view.post(new BindHeaderTask(error, fragment, this.position));
        }
    }
}
