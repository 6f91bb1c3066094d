/*
 * Keeps image views grouped by URL string, each URL mapping to a set of views. notifyViews passes
 * every tracked view to a callback, and removeView takes one view out of its URL's set.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImageViewTracker implements ViewTracker {
    public ImageViewCallback primaryCallback;
    public ImageViewCallback secondaryCallback;
    public final Map viewsByUrl = MapFactory.newHashMap();

    @NeverInline
    public static final void notifyViews(ImageViewCallback callback, ImageViewTracker imageViewTracker) {
        // A null callback makes this a no-op. Otherwise each set in the map is visited in turn.
        if (callback != null) {
            Iterator it = MapFactory.valuesIterator(imageViewTracker.viewsByUrl);
            while (it.hasNext()) {
                for (IgImageView igImageView : (Set<IgImageView>) it.next()) {
                    callback.notifyView(igImageView);
                }
            }
        }
    }

    public static final void removeView(ImageUrl imageUrl, IgImageView igImageView, ImageViewTracker imageViewTracker) {
        // Nothing happens when the URL is not set or no views are tracked for it.
        if (ImageInfoUtils.isUrlSet(imageUrl)) {
            Map map = imageViewTracker.viewsByUrl;
            Preconditions.checkArgumentNotNull(imageUrl);
            String url = imageUrl.getUrl();
            Set set = (Set) map.get(url);
            if (set != null) {
                set.remove(igImageView);
                // Empty sets are dropped, so this path never leaves a URL key with no views.
                if (set.isEmpty()) {
                    map.remove(url);
                }
            }
        }
    }

    @NeverInline
    public ImageViewTracker() {
    }
}
