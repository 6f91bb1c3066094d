/*
 * Spaces the items of a grid list so that every column gets the same total horizontal inset, and
 * adds top spacing from the second row on.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends ItemDecorationBase {
    public int spacing;
    public int spanCount;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerState recyclerState, RecyclerView recyclerView) {
        int right = 0;
        ComposeLambdaFactory.requireNonNullArgs(0, rect, view, recyclerView);
        int position = RecyclerView.A02(view);
        if (position != -1) {
            LayoutManager layoutManager = recyclerView.A0L;
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            int spanCount = this.spanCount;
            SpanLookup spanLookup = gridLayoutManager != null ? gridLayoutManager.A03 : null;
            // Without a span lookup every item takes a single span
            int spanIndex = spanLookup != null ? spanLookup.getSpanIndex(position, spanCount) : position % spanCount;
            int spanSize = spanLookup != null ? spanLookup.getSpanSize(position) : 1;
            if (spanSize >= spanCount) {
                rect.left = 0;
            } else {
                int spacing = this.spacing;
                rect.left = (spacing * spanIndex) / spanCount;
                right = spacing - (((spanIndex + spanSize) * spacing) / spanCount);
            }
            rect.right = right;
            int row = spanLookup != null ? spanLookup.getSpanGroupIndex(position, spanCount) : position / spanCount;
            if (row > 0) {
                rect.top = this.spacing;
            }
        }
    }
}
