/*
 * Builds and fills list rows for analytics event entries, each row showing a name line, a value
 * line and a thin divider. createView makes the views and stores an AnalyticsEventHolder as the
 * row's tag, and bindView reads that tag back and fills it from an AnalyticsEventEntry. Entries
 * that carry debug info show an item count and get a click listener built with selector 2. Other
 * entries show their value and get selector 3. The context must be set before createView and
 * eventHandler before bindView.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnera.common.analytics.intf.AnalyticsEventDebugInfo;
import com.dalnera.common.analytics.intf.AnalyticsEventEntry;

import redex.$StoreFenceHelper;

public final class AnalyticsEventRowAdapter extends ViewBinder4 {
    /**
     * createView builds the layout, both text views and the divider from this context.
     */
    public Context context;
    /**
     * Handed to every row's click listener; bindView passes it through
     * NullChecks.requireNonNullHandler before binding.
     */
    public AnalyticsEventHandler eventHandler;

    @Override
    public final void bindView(View view, Object data, Object state, int position) {
        // The token is passed to endTrace on every exit, including the three throwing paths, so
        // each beginTrace has a matching end.
        int i = TraceTokens.beginTrace(-559855396);
        NullChecks.checkIndex(view, 1);
        AnalyticsEventHolder holder;

        // The holder is the tag set in createView, so a view that createView did not build has no
        // tag and makes bindView throw.
        Object tag = view.getTag();
        if (tag == null) {
            IllegalStateException e = CollectionUtils4.newIllegalState("Required value was null.");
            TraceTokens.endTrace(-1943021279, i);
            throw e;
        } else {
            holder = (AnalyticsEventHolder) tag;
        }

        if (state == null) {
            IllegalStateException e = CollectionUtils4.newIllegalState("Required value was null.");
            TraceTokens.endTrace(-1338000908, i);
            throw e;
        } else {
            // Only the multiLine flag of the options is read, and only for entries without debug
            // info.
            EventRowOptions options = (EventRowOptions) state;

            if (data == null) {
                IllegalStateException e = CollectionUtils4.newIllegalState("Required value was null.");
                TraceTokens.endTrace(1186543602, i);
                throw e;
            } else {
                AnalyticsEventEntry item = (AnalyticsEventEntry) data;
                AnalyticsEventHandler handler = this.eventHandler;
                NullChecks.requireNonNullHandler(handler);

                String name = item.A02;
                // A missing name is shown as the literal text "null", matching what String.valueOf
                // gives for the value line below.
                if (name == null) {
                    name = "null";
                }
                holder.nameView.setText(name);

                Object obj = item.A01;
                if (obj == null) {
                    holder.valueView.setText("null");
                } else {
                    holder.valueView.setText(String.valueOf(obj));
                }

                AnalyticsEventDebugInfo debugData = item.A00;
                // With debug info, the value line shows the size of debugData.A02 in place of
                // item.A01, and both lines are recoloured.
                if (debugData != null) {
                    int color = ThemeColors.PRIMARY_TEXT;

                    TextView nameView = holder.nameView;
                    nameView.setTextColor(color);

                    TextView valueView = holder.valueView;
                    valueView.setTextColor(color);

                    // The entry's A02 is copied into the debug object before it goes to the
                    // listener; EventLogRowAdapter shows A00 of such objects as its row text.
                    debugData.A00 = item.A02;
                    int count = debugData.A02.size();
                    String message = String.valueOf(count);
                    valueView.setText(message);

                    String ending = " items";
                    // A count of 1 gives "1 item"; any other count, 0 included, takes the plural,
                    // for example "3 items".
                    if (count == 1) {
                        ending = " item";
                    }
                    valueView.append(ending);

                    LinearLayout layout = holder.layout;
                    // Selector 2 with the debug object here, versus selector 3 with the whole
                    // entry below, tells the shared listener class which action to run.
                    SwitchClickListener listener = new SwitchClickListener(2, debugData, handler);
                    ClickBinder.bind(listener, layout);
                } else {
                    TextView valueView = holder.valueView;
                    // multiLine true turns single-line mode off so long values wrap; false keeps
                    // the single-line ellipsis that createView set up.
                    boolean isLessThanVerboseLevel = false == options.multiLine;
                    valueView.setSingleLine(isLessThanVerboseLevel);

                    LinearLayout layout = holder.layout;
                    SwitchClickListener listener = new SwitchClickListener(3, item, handler);
                    ClickBinder.bind(listener, layout);
                }
                TraceTokens.endTrace(536576476, i);
            }
        }
    }

    @Override
    public final void bindHeader(RecyclerHolder holder, Object data, Object state) {
        ViewHelpers2.resetAtZero(holder);
    }

    @Override
    public final View createView(int type, ViewGroup parent) {
        int i = TraceTokens.beginTrace(163649246);
        Context context = this.context;

        NullChecks.checkIndex(context, 0);
        LinearLayout layout = new LinearLayout(context);
        // Vertical order is name, value, then divider, set by the addToLayout and addView calls
        // further down.
        layout.setOrientation(LinearLayout.VERTICAL);

        AnalyticsEventHolder holder = new AnalyticsEventHolder();
        holder.layout = layout;

        TextView nameTextView = new TextView(context);
        // setPadding takes pixels, so these gaps change with screen density; setTextSize(float) is
        // in scaled pixels.
        nameTextView.setPadding(50, 30, 50, 0);
        nameTextView.setTextSize(16f);
        holder.nameView = nameTextView;

        TextView valueTextView = new TextView(context);
        valueTextView.setPadding(50, 0, 50, 10);
        valueTextView.setTextSize(12f);
        // These are the defaults for a fresh row, and bindView may later switch single-line mode
        // off for entries without debug info.
        valueTextView.setSingleLine(true);
        valueTextView.setEllipsize(TextUtils.TruncateAt.END);
        holder.valueView = valueTextView;
        
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        View divider = new View(context);
        ColorDrawable drawable = new ColorDrawable(context.getColor(android.R.color.darker_gray));
        ViewUtils4.setBackground(drawable, divider, -554486213);
        // A minimum height of 1 gives a one-pixel grey separator under each row.
        divider.setMinimumHeight(1);
        
        ShimmerAdapterHelper.addToLayout(holder.nameView, layout);
        ShimmerAdapterHelper.addToLayout(holder.valueView, layout);
        layout.addView(divider);
        // bindView depends on this tag being set, because it throws when the tag is missing.
        layout.setTag(holder);
        
        TraceTokens.endTrace(-1910366250, i);
        return layout;
    }

    @Override
    public final int getViewTypeCount() {
        // With one view type, createView ignores its type argument and builds the same layout
        // every time.
        return 1;
    }
}
