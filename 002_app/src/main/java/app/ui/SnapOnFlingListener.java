/*
 * Snap behavior for a RecyclerView that, on a strong fling, posts a SnapScrollTask toward the item
 * one past the current snap view. attachToRecyclerView must run first to store the view; until
 * then onFling defers to the superclass.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import redex.$StoreFenceHelper;

public final class SnapOnFlingListener extends SnapBehavior {
    public LayoutManagerHelper layoutManagerHelper;
    public RecyclerView recyclerView;

    @Override
    public final View createView(LayoutManager layoutManager) {
        return layoutManagerHelper.findSnapView(layoutManager);
    }

    @Override
    public final boolean onFling(int axisVelocity, int crossAxisVelocity) {
        LayoutManager layoutManager;
        View snapView;
        int i;
        RecyclerView recyclerView = this.recyclerView;
        // If there is no attached view, layout manager, target position, view at that position or
        // snap candidate, the superclass handles the fling.
        if (recyclerView == null || (layoutManager = recyclerView.A0L) == null) {
            return super.onFling(axisVelocity, crossAxisVelocity);
        }
        int i2 = layoutManagerHelper.targetPosition;
        if (i2 == -1 || (snapView = layoutManager.findViewAt(i2)) == null || !layoutManagerHelper.isSnapCandidate(snapView, layoutManager)) {
            return super.onFling(axisVelocity, crossAxisVelocity);
        }
        // When the layout cannot scroll horizontally, the cross-axis velocity decides the
        // direction instead.
        if (!layoutManager.canScrollHorizontally()) {
            axisVelocity = crossAxisVelocity;
        }
        // Only a fling faster than five times the threshold moves one item past the snapped view.
        final int flingThreshold = this.recyclerView.A0v;
        // For example, with a threshold of 100, a velocity of 600 targets the next item, -600 the
        // previous one, and 400 posts nothing.
        if (Math.abs(axisVelocity) > 5 * flingThreshold) {
            if (axisVelocity > 0) {
                i = 1;
            } else {
                i = -1;
            }
            int targetPosition = PaintFactory.getLayoutParams(snapView).A03() + i;
            RecyclerView view = this.recyclerView;
            SnapScrollTask task = new SnapScrollTask();
            task.helper = layoutManagerHelper;
            task.targetView = snapView;
            task.targetPosition = targetPosition;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            view.A13(task);
            // Returns false on both paths, even after the task has been posted.
            return false;
        }
        return false;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView view) {
        this.recyclerView = view;
        super.attachToRecyclerView(view);
    }

    public SnapOnFlingListener() {
        super(0);
    }
}
