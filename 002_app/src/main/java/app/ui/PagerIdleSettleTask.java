/*
 * Deferred settle step for the multiselect pager, run with a captured data index.
 */
package app.ui;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

public final class PagerIdleSettleTask implements Runnable
{
    public final GalleryPreviewMultiselectPager pager;
    public final int index;
    
    public PagerIdleSettleTask(final GalleryPreviewMultiselectPager pager, final int index) {
        this.pager = pager;
        this.index = index;
    }
    
    @Override
    public final void run() {
        // Cleared before the check, so the pager drops its pending-settle reference whether or not
        // the settle goes ahead.
        this.pager.pendingSettleRunnable = null;
        // Settles only if the pager is still on the captured index and is idle; if the user moved
        // on or is scrolling, nothing happens.
        if (this.pager.getCurrentDataIndex() == this.index && this.pager.scrollState == PagerScrollState.IDLE) {
            GalleryPreviewMultiselectPager.settleOnPage(this.pager, this.index);
        }
    }
}
