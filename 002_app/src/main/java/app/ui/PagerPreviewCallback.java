/*
 * Renderer callback bound to one page of a gallery preview pager, identified by the page position
 * and the media id expected there. On bind it returns at once unless that page is still selected
 * and still shows that media. It then applies a pending aspect ratio from the rendered size,
 * rebinds the current page view, and commits the render target only while the pager is visible and
 * not paused.
 */
package app.ui;

import android.view.View;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

public final class PagerPreviewCallback extends BaseRenderer {
    public final GalleryPreviewMultiselectPager pager;
    public final String expectedId;
    public final int position;

    public PagerPreviewCallback(GalleryPreviewMultiselectPager galleryPreviewMultiselectPager, String str, int i) {
        this.pager = galleryPreviewMultiselectPager;
        this.expectedId = str;
        this.position = i;
    }

    @Override
    public final void onBind(RenderTarget renderTarget, int width, int height) {
        GalleryPreviewMultiselectPager galleryPreviewMultiselectPager = this.pager;
        String str = this.expectedId;
        int position = this.position;
        // A stale callback, for a page no longer selected or a media id that has changed, returns
        // before touching any pager state.
        if (position != galleryPreviewMultiselectPager.selectedPosition || !Checks.areEqual(galleryPreviewMultiselectPager.currentMediaId, str)) {
            return;
        }
        // Both sizes must be positive so the float ratio is finite and nonzero, for example 1080
        // by 1920 gives 0.5625. Clearing the pending id makes this run at most once per pending
        // request.
        if (Checks.areEqual(galleryPreviewMultiselectPager.pendingAspectMediaId, str) && width > 0 && height > 0) {
            galleryPreviewMultiselectPager.pendingAspectMediaId = null;
            // An existing aspectRatioOverride wins, but the pending id is still cleared.
            if (galleryPreviewMultiselectPager.aspectRatioOverride == null) {
                galleryPreviewMultiselectPager.setVideoPreviewAspectRatio((float) width / height);
            }
        }
        // The view lookup uses the current data index and may return null, in which case there is
        // nothing to rebind.
        View view = galleryPreviewMultiselectPager.findViewForIndex(galleryPreviewMultiselectPager.getCurrentDataIndex());
        if (view != null) {
            GalleryPreviewMultiselectPager.bindPreviewView(view, galleryPreviewMultiselectPager);
        }
        // Commit happens only when the pager is shown and not paused; otherwise the bind has no
        // visible effect.
        if (galleryPreviewMultiselectPager.isShown() && !galleryPreviewMultiselectPager.isPaused) {
            renderTarget.commit();
        }
    }

    @Override
    public final void onUnbind(RenderTarget renderTarget) {
        GalleryPreviewMultiselectPager galleryPreviewMultiselectPager = this.pager;
        String str = this.expectedId;
        if (this.position == galleryPreviewMultiselectPager.selectedPosition) {
            Checks.areEqual(galleryPreviewMultiselectPager.currentMediaId, str);
        }
    }
}
