/*
 * Binds caption rows in a recycler list: createView inflates a row with CaptionRowViews using the
 * context given at construction, and bindView fills the CaptionTextHolder stored as the view's tag
 * from a CaptionRowModel. Both methods wrap their work in a trace section that is closed on every
 * exit, including the throwing ones. A view without a tag or a null model makes bindView throw
 * IllegalStateException.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class CaptionRowBinder extends RecyclerBinderBase {
    public final Context context;

    public CaptionRowBinder(Context context) {
        this.context = context;
    }

    @Override
    public final void bindView(View view, Object obj, Object obj2, int i) {
        // The token returned here is passed to every endSection call below.
        int traceToken = AnalyticsSessionHelper.getIntAfterNullCheck(view, -803390157);
        Object tag = view.getTag();
        IllegalStateException e;
        int i2;
        if (tag != null) {
            CaptionTextHolder holder = (CaptionTextHolder) tag;
            if (obj != null) {
                CaptionRowViews.bind(holder, (CaptionRowModel) obj);
                TraceUtils.endSection(762129366, traceToken);
                return;
            }
            e = AnimationUtils2.newIllegalState("Required value was null.");
            i2 = 2064527774;
        } else {
            e = AnimationUtils2.newIllegalState("Required value was null.");
            i2 = -873327854;
        }
        // Each failure path closes the section with its own id before the exception leaves the
        // method.
        TraceUtils.endSection(i2, traceToken);
        throw e;
    }

    @Override
    public final void bindHeader(ViewHolder2 viewHolder2, Object obj, Object obj2) {
        AnalyticsSessionHelper.resetAtZero(viewHolder2);
    }

    @Override
    public final View createView(int i, ViewGroup viewGroup) {
        int traceToken = AnalyticsSessionHelper.getIntAfterNullCheck(viewGroup, 1944685310);
        Context context = this.context;
        NullChecks.requireNonNull(context);
        View view = ViewCasts.asView(CaptionRowViews.inflate(context, viewGroup));
        TraceUtils.endSection(-1528732307, traceToken);
        return view;
    }

    @Override
    public final int findPosition(Object obj, int i) {
        // Items are identified by their hash code; a null item maps to 0.
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final int compareItems(Object obj, Object obj2, int i) {
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
