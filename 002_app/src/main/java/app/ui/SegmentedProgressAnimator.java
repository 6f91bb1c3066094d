/*
 * Animates a segmented progress bar inside its anchor container. Its width moves between the
 * container's width and an expanded width of count times 80% of it. Each update first resizes the
 * bar through its layout params, then translates it horizontally by index segments. Finally it
 * adds a smaller correction whose size depends on whether the index is first, middle or last. The
 * reversed flag runs both the width and the translation backwards, and RTL flips the translation
 * signs.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.dalnera.ui.widget.segmentedprogressbar.ProgressAnchorContainer;
import com.dalnera.ui.widget.segmentedprogressbar.SegmentedProgressBar;

public final class SegmentedProgressAnimator implements ProgressUpdateListener {
    public final ProgressAnchorContainer anchorContainer;
    public final int count;
    public final int index;
    public final boolean reversed;

    public SegmentedProgressAnimator(ProgressAnchorContainer container, int count, int index, boolean reversed) {
        this.anchorContainer = container;
        this.reversed = reversed;
        this.count = count;
        this.index = index;
    }

    @Override
    public final void onProgressUpdate(float animatedValue) {
        ProgressAnchorContainer container = this.anchorContainer;
        SegmentedProgressBar progressBar = container.segmentedProgressBar;
        ViewGroup.LayoutParams lp = progressBar.getLayoutParams();

        int containerWidth = container.getWidth();
        float f;
        // Reversed shrinks from the expanded width back to the container width. Example with count
        // 3 and width 100: forward at animatedValue 0.5 gives 100 + (240 - 100) * 0.5 = 170;
        // reversed gives 240 + (100 - 240) * 0.5 = 170 and reaches 100 at 1.
        if (this.reversed) {
            float startWidth = this.count * containerWidth * 0.8f;
            f = startWidth + (containerWidth - startWidth) * animatedValue;
        } else {
            float startWidth = containerWidth;
            float targetWidth = this.count * containerWidth * 0.8f;
            f = startWidth + (targetWidth - startWidth) * animatedValue;
        }
        // The cast truncates toward zero; the params object is changed in place and set back so
        // the view lays out again.
        lp.width = (int) f;
        container.segmentedProgressBar.setLayoutParams(lp);

        // Horizontal offset of the bar for the current segment
        float progress = this.reversed ? (1f - animatedValue) : animatedValue;
        SegmentedProgressBar bar = container.segmentedProgressBar;
        // Each preceding segment shifts the bar by 80% of the container width, leftward in LTR and
        // rightward in RTL. Example: LTR, width 100, index 2 and progress 1 give -160.
        float direction = container.isRTL ? 1f : -1f;
        float translation = direction * containerWidth * 0.8f * progress * this.index;
        ViewUtils4.applyTranslationX(bar, translation, 2086710127);

        int count = this.count;
        // The last segment gets an extra 20% of the width and middle segments 10%, while the first
        // gets none. The sign applied to the extra offset flips in RTL.
        if (this.index == count - 1) {
            View bar2 = container.segmentedProgressBar;
            float bias = container.isRTL ? -1f : 1f;
            // Adds to the translationX read back from the bar here. Continuing the example with
            // count 3, index 2 is last: -160 + 100 * 0.2 = -140.
            float newTx = bar2.getTranslationX() + bias * containerWidth * 0.2f * progress;
            ViewUtils4.applyTranslationX(bar2, newTx, -373557168);
        } else if (this.index != 0) {
            View bar2 = container.segmentedProgressBar;
            float bias = container.isRTL ? -1f : 1f;
            // A middle index 1 with width 100 and progress 1 gives -80 + 10 = -70 in LTR.
            float newTx = bar2.getTranslationX() + bias * containerWidth * 0.1f * progress;
            ViewUtils4.applyTranslationX(bar2, newTx, 1556044065);
        }
    }
}
