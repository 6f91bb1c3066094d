/*
 * Static map view that shows its snapshot by loading the snapshot URI into the given view through
 * an image request, but only when that view is an IgImageView.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dalnera.barcelona.location.map.MapSnapshotImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.maps.ui.IgStaticMapView;

public final class StaticMapSnapshotView extends IgStaticMapView {
    public StaticMapSnapshotView(final Context context) {
        super(context);
    }

    @Override
    public final void displaySnapshot(final Uri uri, final View view) {
        Preconditions.checkIndex(view, 0);
        // Any other view type is left untouched and the URI is ignored.
        if (view instanceof IgImageView) {
            ((IgImageView)view).setUrl(new ImageRequestConfig(
                    null,
                    null,
                    SearchLogs.defaultName,
                    null,
                    new MapSnapshotImageUrl(CollectionUtils4.getUriString(uri)),
                    ImageSourceType.UNIDENTIFIED,
                    null,
                    1,
                    false,
                    false,
                    false));
        }
    }
}
