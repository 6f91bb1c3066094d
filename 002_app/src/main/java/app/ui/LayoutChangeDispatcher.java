/*
 * Layout listener that runs one of three reactions chosen by kind, casting payload and owner to
 * different types in each. Kind zero sets a thumbnail bitmap once. Kind one refreshes a selection
 * and posts an order update when the view has height. Any other kind flushes a carousel's pending
 * views once the pager has pages or the owner has width.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    // Selects which of the listener bodies below runs
    public final int kind;
    public final Object owner;
    public final Object payload;

    public LayoutChangeDispatcher(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentKind = this.kind;
        if (currentKind == 0) {
            MediaSelectionOrderHolder mediaSelectionOrderHolder = (MediaSelectionOrderHolder) this.owner;
            RoundedCornerImageView roundedCornerImageView = mediaSelectionOrderHolder.thumbnailView;
            // Removing the listener and clearing the holder's reference together leave the holder
            // with no stale listener after this single run.
            roundedCornerImageView.removeOnLayoutChangeListener(this);
            mediaSelectionOrderHolder.layoutChangeListener = null;
            roundedCornerImageView.setImageBitmap((Bitmap) this.payload);
        } else if (currentKind != 1) {
            GalleryPreviewMultiselectPager galleryPreviewMultiselectPager = (GalleryPreviewMultiselectPager) this.payload;
            // Until the pager has a page or the owner view has a width, the listener stays
            // registered and waits for a later layout pass.
            if (galleryPreviewMultiselectPager.pageCount > 0 || ((View) this.owner).getWidth() > 0) {
                galleryPreviewMultiselectPager.removeOnLayoutChangeListener(this);
                CarouselFragment2 carousel = (CarouselFragment2) this.owner;
                carousel.pendingCallback = null;
                List list = carousel.pendingViews;
                // The list is copied and then cleared, so each pending item is released from the
                // copy once and the carousel's list is empty afterwards.
                List copyList = ListUtils5.copyList(list);
                list.clear();
                Iterator it = copyList.iterator();
                while (it.hasNext()) {
                    ComposerUtils.releaseItem(it.next());
                }
            }
        } else {
            Preconditions.requireNonNull(view);
            // At zero height nothing happens and the listener stays registered, so it runs again
            // on the next layout.
            if (view.getHeight() > 0) {
                SelectionTracker selectionTracker = (SelectionTracker) this.owner;
                SelectionTracker.refreshSelection(selectionTracker);
                Function0 onUpdated = (Function0) this.payload;
                // The order update is posted to run after the current layout callback rather than
                // inside it.
                view.post(new OrderUpdateRunnable(view, selectionTracker, onUpdated));
            }
        }
    }
}
