/*
 * Supplies a single row type whose view comes from a ContentViewProvider. bindView only opens and
 * closes a trace section and never touches the view or the item, and both identity methods return
 * Integer.MIN_VALUE for every item.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class ContentRowBinder extends RecyclerBinderBase {
    public final ContentViewProvider viewFactory;

    public ContentRowBinder(ContentViewProvider contentViewProvider) {
        this.viewFactory = contentViewProvider;
    }

    @Override
    public final void bindView(View view, Object obj, Object obj2, int i) {
        TraceUtils.endSection(1318481406, TraceUtils.beginSection(1273585218));
    }

    @Override
    public final void bindHeader(ViewHolder2 viewHolder2, Object obj, Object obj2) {
        AnalyticsSessionHelper.resetAtZero(viewHolder2);
    }

    @Override
    public final View createView(int i, ViewGroup viewGroup) {
        int traceToken = TraceUtils.beginSection(670328445);
        // The provider is asked for the view on each createView call.
        View contentView = this.viewFactory.getContentView();
        TraceUtils.endSection(1921137213, traceToken);
        return contentView;
    }

    @Override
    public final int findPosition(Object obj, int i) {
        // Every item reports the same constant, so this value never tells items apart.
        return Integer.MIN_VALUE;
    }

    @Override
    public final int compareItems(Object obj, Object obj2, int i) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
