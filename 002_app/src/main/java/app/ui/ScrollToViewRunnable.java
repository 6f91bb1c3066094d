/*
 * Scrolls a bottom sheet's scroll view far enough that the bottom of a checkbox view, found by
 * tag, lines up with the bottom of the visible area.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public final class ScrollToViewRunnable implements Runnable {
    public final LeadAdsSubmissionBottomSheetFragment scrollHolder;
    public final String tag;

    public ScrollToViewRunnable(final LeadAdsSubmissionBottomSheetFragment scrollHolder, final String tag) {
        this.scrollHolder = scrollHolder;
        this.tag = tag;
    }

    @Override
    public final void run() {
        final LeadAdsSubmissionBottomSheetFragment scrollHolder = this.scrollHolder;
        final View checkboxContainer = scrollHolder.checkboxContainer;
        View viewWithTag = null;
        // A missing container or scroll view leaves the matching local null, and the scroll step
        // below is then skipped.
        if (checkboxContainer != null) {
            viewWithTag = checkboxContainer.findViewWithTag(this.tag);
        }
        final NestedScrollView scrollView = scrollHolder.scrollView;
        View contentView = null;
        if (scrollView != null) {
            contentView = ScrollViewUtils.getContentView(scrollView);
        }
        ViewGroup viewGroup;
        if (contentView instanceof ViewGroup) {
            viewGroup = (ViewGroup)contentView;
        }
        else {
            viewGroup = null;
        }
        if (viewWithTag != null && viewGroup != null) {
            // Scroll by the distance between the visible bottom and the tagged view's bottom.
            final Rect visibleRect = scrollHolder.visibleRect;
            // visibleRect is a shared scratch field, so the visible bottom is saved before the
            // rect is reused for the tagged view.
            viewGroup.getLocalVisibleRect(visibleRect);
            final int bottom = visibleRect.bottom;
            viewWithTag.getDrawingRect(visibleRect);
            // Converts the view's bounds into the content's coordinates so that both bottoms are
            // measured in the same space.
            viewGroup.offsetDescendantRectToMyCoords(viewWithTag, visibleRect);
            final int bottom2 = visibleRect.bottom;
            final NestedScrollView currentScrollView = scrollHolder.scrollView;
            if (currentScrollView != null) {
                // Example: a visible bottom of 800 and a view bottom of 1100 give a vertical
                // amount of 300; a view ending above the visible bottom gives a negative amount.
                NestedScrollView.A02(currentScrollView, 0, bottom2 - bottom, false);
            }
        }
    }
}
