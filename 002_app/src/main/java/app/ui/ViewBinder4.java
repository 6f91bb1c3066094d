/*
 * Abstract ViewAdapter supplying defaults: the two lookups answer Integer.MAX_VALUE, recycling and
 * releasing do nothing, and createRow reuses or creates a view and binds it inside a trace
 * section.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBinder4 implements ViewAdapter {
    @Override
    public int compareItems(Object item, Object extra, int position) {
        return Integer.MAX_VALUE;
    }

    @Override
    public int findPosition(Object item, int position) {
        return Integer.MAX_VALUE;
    }

    @Override
    public String getLabel() {
        return ComposerUtils.labelOf(this);
    }

    @Override
    public void recycleView(View view) {
    }

    @Override
    public void releaseItem(Object item) {
    }

    @Override
    public final String getTitleAt(int index) {
        // The title joins the index and getLabel with brackets through StringUtils2.formatIndexed,
        // so overriding getLabel changes it.
        return StringUtils2.formatIndexed(index, getLabel(), "[", "]");
    }

    @Override
    public View createRow(View view, ViewGroup parent, Object item, Object extra, int viewType) {
        int traceToken = TraceUtils.beginSection(-2048425802);
        Preconditions.checkArgumentNotNull(parent);
        // A non-null view is rebound as is, with no check that it matches viewType.
        if (view == null) {
            view = createView(viewType, parent);
        }
        bindView(view, item, extra, viewType);
        TraceUtils.endSection(1534779901, traceToken);
        return view;
    }
}
