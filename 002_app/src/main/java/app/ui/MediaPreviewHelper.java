/*
 * Helpers for the media viewer that read the bitmap now shown, log a preview event and hand a
 * preview marker to a callback. Both dispatch methods share one flow: build a local gallery
 * medium, wrap the shown bitmap in a BitmapMarker only when it exists and DrawableChecker matches
 * it to the medium, otherwise use the shared NoBitmapMarker, then call prepareForPreview before
 * the callback. They differ only in the selection flag and which callback method gets the marker.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem$LocalGalleryMedium;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.util.creation.wearable.WearableDevicesUtil;

import redex.$StoreFenceHelper;

public abstract class MediaPreviewHelper {
    /**
     * Returns null when the image view holds no drawable or a drawable that is not a
     * BitmapDrawable, since instanceof is false for both.
     */
    public static final Bitmap getDrawableBitmap(MediaViewerState mediaViewerState) {
        Drawable drawable = mediaViewerState.viewHolder.imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            drawable = null;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        if (bitmapDrawable != null) {
            return bitmapDrawable.getBitmap();
        }
        return null;
    }

    /**
     * Does nothing when the holder is null, it has no tertiary call to action, or that view is
     * missing or not VISIBLE (0).
     */
    public static final void onPreviewShown(Medium medium, UserSession userSession, NoticeCardViewHolder noticeCardViewHolder) {
        if (noticeCardViewHolder != null) {
            BottomSheetHost5 bottomSheetHost5 = noticeCardViewHolder.tertiaryCta;
            if (bottomSheetHost5 == null) {
                return;
            }
            View view = bottomSheetHost5.getView();
            if (view == null || view.getVisibility() != 0) {
                return;
            }
            ProductType4 feedType = ServiceRegistry.forSession(userSession).getFeedType();
            if (feedType != null) {
                switch (feedType.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                        break;
                    default:
                        String.valueOf(feedType);
                        break;
                }
            } else {
                String.valueOf(feedType);
            }
            ProductType productType2 = ProductType.CLIPS;
            String str = medium.info.mediaId;
            SharedEmptyList emptyList = SharedEmptyList.INSTANCE;
            // Runs before the experiment gate, so the preview is reported even when the event
            // below is suppressed.
            WearableDevicesUtil.onMediaPreviewed(userSession, str, null, emptyList);
            // In a DIRECT_THREAD feed with this experiment enabled the method returns early; every
            // other case records event 213041.
            if (feedType == ProductType4.DIRECT_THREAD && CollectionUtils4.isEnabled(CollectionUtils4.getExperiments(userSession), 36311173938807365L)) {
                return;
            }
            ViewUtils.trackEvent(userSession, 213041);
        }
    }

    public static final void dispatchPreviewWithFlag(Medium medium, NoticeCardViewHolder noticeCardViewHolder, MediaViewerState mediaViewerState, PreviewCallback previewCallback, boolean z) {
        GalleryItem$LocalGalleryMedium createLocalMedium = AppHelpers.createLocalMedium(medium);
        Bitmap drawableBitmap = getDrawableBitmap(mediaViewerState);
        MarkerN marker;
        // A bitmap is used only when DrawableChecker accepts it for this medium, so a bitmap left
        // over from another item falls back to NoBitmapMarker.
        if (drawableBitmap != null && DrawableChecker.matches(mediaViewerState.viewHolder.imageView, medium)) {
            // The flag marks the holder selected only on the bitmap path; without a usable bitmap
            // isSelected is left as it was.
            if (z) {
                noticeCardViewHolder.isSelected = true;
            }
            BitmapMarker bitmapMarker = new BitmapMarker();
            marker = bitmapMarker;
            bitmapMarker.bitmap = drawableBitmap;
            // The volatile write comes after the bitmap is stored, so that store is ordered before
            // the marker is handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            marker = NoBitmapMarker.INSTANCE;
        }
        // Called only after the bitmap has been read from the view and before the callback
        // receives the marker.
        mediaViewerState.prepareForPreview();
        previewCallback.onMarker(createLocalMedium, marker);
    }

    public static final void dispatchPreview(Medium medium, MediaViewerState mediaViewerState, PreviewCallback previewCallback) {
        GalleryItem$LocalGalleryMedium createLocalMedium = AppHelpers.createLocalMedium(medium);
        Bitmap drawableBitmap = getDrawableBitmap(mediaViewerState);
        MarkerN marker;
        if (drawableBitmap != null && DrawableChecker.matches(mediaViewerState.viewHolder.imageView, medium)) {
            BitmapMarker bitmapMarker = new BitmapMarker();
            marker = bitmapMarker;
            bitmapMarker.bitmap = drawableBitmap;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            marker = NoBitmapMarker.INSTANCE;
        }
        mediaViewerState.prepareForPreview();
        previewCallback.onMarkerNoFlag(createLocalMedium, marker);
    }
}
