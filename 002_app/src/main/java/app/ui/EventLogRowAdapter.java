/*
 * Builds and fills list rows for AnalyticsEventDebugInfo objects, each row being one text line
 * above a thin grey divider. createView builds the views and stores an EventLogRowHolder as the
 * layout's tag, and bindView reads it back, shows the object's A00 text and attaches a click
 * listener using selector 4 and the EventLogListFragment. The context must be set before
 * createView and the fragment before bindView.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnera.analytics.eventlog.EventLogListFragment;
import com.dalnera.common.analytics.intf.AnalyticsEventDebugInfo;

public final class EventLogRowAdapter extends ViewBinder4 {
    public Context context;
    /**
     * Passed to each row's click listener together with the bound object; bindView checks it
     * before use.
     */
    public EventLogListFragment fragment;

    @Override
    public final void bindView(View view, Object data, Object state, int position) {
        // The returned value is the trace token that every exit path below hands to endTrace.
        int i = ViewHelpers2.getIntAfterNullCheck(view, 1608820144);
        Object tag = view.getTag();
        if (tag == null) {
            IllegalStateException e = CollectionUtils4.newIllegalState("Required value was null.");
            TraceTokens.endTrace(196373218, i);
            throw e;
        } else {
            EventLogRowHolder holder = (EventLogRowHolder) tag;

            // The data object must be an AnalyticsEventDebugInfo, and null makes bindView throw
            // after closing the trace.
            if (data == null) {
                IllegalStateException e = CollectionUtils4.newIllegalState("Required value was null.");
                TraceTokens.endTrace(-1673617593, i);
                throw e;
            } else {
                AnalyticsEventDebugInfo event = (AnalyticsEventDebugInfo) data;

                EventLogListFragment fragment = this.fragment;
                NullChecks.requireNonNullFragment(fragment);

                TextView textView = holder.textView;
                NullChecks.requireNonNullView(textView);

                // AnalyticsEventRowAdapter fills A00 with the entry name before passing these
                // objects to its listener, so the row shows that name.
                textView.setText(event.A00);

                LinearLayout layout = holder.layout;
                NullChecks.requireNonNullView(layout);

                // Selector 4 picks this row's action in the shared listener class, which the
                // analytics row adapter uses with selectors 2 and 3.
                int selector = 4;
                SwitchClickListener.attachListener(layout, event, fragment, selector);
                TraceTokens.endTrace(1597541042, i);
            }
        }
    }

    @Override
    public final void bindHeader(RecyclerHolder holder, Object data, Object state) {
        ViewHelpers2.resetAtZero(holder);
    }

    @Override
    public final View createView(int type, ViewGroup parent) {
        int i = TraceTokens.beginTrace(2102072552);
        Context context = this.context;
        NullChecks.requireNonNull(context);

        // The layout is stored into the holder only after the tag is set; bindView runs later, so
        // the holder is complete by the time it is read.
        EventLogRowHolder holder = new EventLogRowHolder(0);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        holder.textView = new TextView(context);

        TextView tv = holder.textView;
        tv.setTextSize(12f);

        TextView tv2 = holder.textView;
        NullChecks.requireNonNullView(tv2);

        // Padding is 50 pixels on all four sides and the text size is 12 scaled pixels.
        tv2.setPadding(50, 50, 50, 50);

        View view = new View(context);
        ColorDrawable drawable = new ColorDrawable(context.getColor(android.R.color.darker_gray));
        int maskResId = -1239353414;

        ViewUtils4.setBackground(drawable, view, maskResId);
        // The divider is a one-pixel minimum-height view with the platform darker_gray background,
        // added below the text.
        view.setMinimumHeight(1);

        ShimmerAdapterHelper.addToLayout(holder.textView, layout);
        layout.addView(view);
        layout.setTag(holder);
        holder.layout = layout;

        TraceTokens.endTrace(-2125326138, i);
        return layout;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
