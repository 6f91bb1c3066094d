/*
 * Binds a row whose only content is a title string. createView inflates the row with
 * NoResultsRowFactory, using an inflater from the stored context. bindView sets the String item on
 * the LoadingRowHolder kept in the view's tag. findPosition uses the item's hash code, while
 * compareItems returns Integer.MIN_VALUE for every pair.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LoadingRowBinder extends RecyclerBinderBase {
    public final Context context;

    public LoadingRowBinder(Context context) {
        this.context = context;
    }

    @Override
    public final void bindView(View view, Object obj, Object obj2, int i) {
        int traceToken = AnalyticsSessionHelper.getIntAfterNullCheck(view, -1562320019);
        Object tag = view.getTag();
        // A view without a holder tag cannot be bound, so the section is closed before the
        // exception is thrown.
        if (tag == null) {
            IllegalStateException e = ContextUtils.newIllegalStateException();
            TraceUtils.endSection(62889538, traceToken);
            throw e;
        }
        LoadingRowHolder loadingRowHolder = (LoadingRowHolder) tag;
        // The item is cast to String, so an item of any other type fails here.
        loadingRowHolder.title.setText((String) obj);
        TraceUtils.endSection(2123332738, traceToken);
    }

    @Override
    public final void bindHeader(ViewHolder2 viewHolder2, Object obj, Object obj2) {
        AnalyticsSessionHelper.resetAtZero(viewHolder2);
    }

    @Override
    public final View createView(int i, ViewGroup viewGroup) {
        int traceToken = AnalyticsSessionHelper.getIntAfterNullCheck(viewGroup, -498597925);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        NullChecks.requireNonNullResult(inflater);
        View inflateNoResults = NoResultsRowFactory.inflateNoResults(inflater, viewGroup);
        TraceUtils.endSection(1804700960, traceToken);
        return inflateNoResults;
    }

    @Override
    public final int findPosition(Object obj, int i) {
        // A null item maps to position 0; any other item uses its hash code.
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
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
