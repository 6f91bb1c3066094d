/*
 * Sizes thumbnail views to a third of the content view's measured width. The height is that width
 * divided by the tracker's divisor.
 */
package app.ui;

import java.util.List;

public final class ThumbnailResizeTask implements Runnable {
    public final ListItemViewHolder owner;
    public final AnimationTracker scale;
    public final List items;

    public ThumbnailResizeTask(ListItemViewHolder listItemViewHolder, List list, AnimationTracker animationTracker) {
        this.owner = listItemViewHolder;
        this.scale = animationTracker;
        this.items = list;
    }

    @Override
    public final void run() {
        // Must run after layout. Before measuring, the width is 0 and every thumbnail gets zero
        // size.
        int measuredWidth = this.owner.contentView.getMeasuredWidth() / 3;
        // For example, a width of 900 gives 300, and a divisor of 0.75 gives a height of 400. The
        // height is truncated to an int.
        float f = measuredWidth / this.scale.divisor;
        for (ThumbnailItem thumbnailItem : (List<ThumbnailItem>) this.items) {
            ClipsPositionLogger.setSize(thumbnailItem.view, measuredWidth, (int) f);
        }
    }
}
