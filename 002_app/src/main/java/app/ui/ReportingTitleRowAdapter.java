/*
 * Renders a title row for the reporting bottom sheet, in the same way as the subtitle row. The
 * layout is inflated once per new view, its root and text view are kept in a TitleViewHolder tag,
 * and each bind applies a RowStyle's padding, optional size and alignment. Unlike the subtitle
 * row, the title text is made focusable and marked as an accessibility heading at creation, and
 * the item must be a String.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public final class ReportingTitleRowAdapter extends RowAdapter {
    public final Context context;
    /**
     * Created once in the constructor and reused for every new row.
     */
    public final LayoutInflater inflater;

    public ReportingTitleRowAdapter(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Checks.checkResult(layoutInflater);
        this.inflater = layoutInflater;
    }

    @Override
    public final int getViewTypeCount() {
        // One view type, matching the reset at 0 in bindItem.
        return 1;
    }

    @Override
    public final void bindItem(RecyclerHolder holder, Object item, Object itemState) {
        HolderHelpers.resetAtZero(holder);
    }

    @Override
    public final View getItemView(View view, ViewGroup parent, Object item, Object itemState, int viewType) {
        View rowView;
        int traceToken = TraceTokens.beginTrace(-1402519856);
        if (view == null) {
            LayoutInflater layoutInflater = this.inflater;
            Checks.requireNonNull(layoutInflater);
            // Inflated with no parent, so the view is not attached here.
            rowView = layoutInflater.inflate(R.layout.reporting_bottom_sheet_title_row, (ViewGroup) null);
            Checks.checkNotNull(rowView);
            TitleViewHolder titleViewHolder = new TitleViewHolder();
            titleViewHolder.rootView = rowView;
            TextView textView = ViewUtils.findView(rowView, R.id.bottom_sheet_title);
            titleViewHolder.titleText = textView;
            // Focusability and the heading flag are set only when the view is created, so recycled
            // rows keep them.
            textView.setFocusable(true);
            AccessibilityHelpers.setHeading(textView, true);
            rowView.setTag(titleViewHolder);
        } else {
            rowView = view;
        }
        Context context = this.context;
        Object tag = rowView.getTag();
        // The tag, the item and the style are checked in this order. Each one throws after ending
        // the trace.
        if (tag == null) {
            IllegalStateException tagError = CommonHelpers.newNullError("Required value was null.");
            TraceTokens.endTrace(979743161, traceToken);
            throw tagError;
        }
        TitleViewHolder titleHolder = (TitleViewHolder) tag;
        if (item == null) {
            IllegalStateException itemError = CommonHelpers.newNullError("Required value was null.");
            TraceTokens.endTrace(-1327811417, traceToken);
            throw itemError;
        }
        String title = (String) item;
        if (itemState == null) {
            IllegalStateException stateError = CommonHelpers.newNullError("Required value was null.");
            TraceTokens.endTrace(-308334391, traceToken);
            throw stateError;
        }
        RowStyle rowStyle = (RowStyle) itemState;
        Checks.checkIndex(context, 0);
        Resources resources = context.getResources();
        // The style's padding values are resource ids resolved through intOrDefault. Only vertical
        // padding is set, and horizontal padding is 0.
        int topPaddingRes = CanvasDrawUtils.intOrDefault(rowStyle.topPadding);
        int bottomPaddingRes = CanvasDrawUtils.intOrDefault(rowStyle.bottomPadding);
        View rootView = titleHolder.rootView;
        rootView.setPadding(0, resources.getDimensionPixelSize(topPaddingRes), 0, resources.getDimensionPixelSize(bottomPaddingRes));
        Number number = rowStyle.textSize;
        // Without a size in the style, a recycled row keeps the size it last had.
        if (number != null) {
            titleHolder.titleText.setTextSize(0, TextSizes.scaledTextSize(resources, number.intValue()));
        }
        TextView textView2 = titleHolder.titleText;
        textView2.setText(title);
        // 17 is Gravity.CENTER. 0 leaves no gravity flags set.
        textView2.setGravity(rowStyle.centered ? 17 : 0);
        TraceTokens.endTrace(-1631812154, traceToken);
        return rowView;
    }
}
