/*
 * Runnable that, when run, selects the captured page index on the gallery preview pager.
 */
package app.ui;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

public final class PagerSelectTask implements Runnable
{
    public final GalleryPreviewMultiselectPager pager;
    public final int index;
    
    public PagerSelectTask(final GalleryPreviewMultiselectPager pager, final int index) {
        this.pager = pager;
        this.index = index;
    }
    
    @Override
    public final void run() {
        // The index is fixed at construction, so the page selected is the one chosen when the task
        // was created.
        this.pager.selectPage(this.index);
    }
}
