/*
 * Renders a subtitle row for the reporting bottom sheet. The layout is inflated once per new view,
 * and the root and text view are kept in a SubtitleViewHolder tag. Each bind then applies the
 * text, vertical padding, an optional text size and the alignment from a RowStyle. A missing tag,
 * item or style throws after the trace is closed.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class ReportingSubtitleRowAdapter extends RowAdapter {
    public final Context context;
    /**
     * Created once in the constructor from the given context and reused for every inflation.
     */
    public final LayoutInflater inflater;
    public final UserSession userSession;

    public ReportingSubtitleRowAdapter(Context context, UserSession userSession) {
        this.context = context;
        this.userSession = userSession;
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
        int traceToken = TraceTokens.beginTrace(-612029647);
        if (view == null) {
            LayoutInflater layoutInflater = this.inflater;
            Checks.requireNonNull(layoutInflater);
            // Inflated with no parent, so the view is not attached here and its tag holder is
            // filled in below.
            rowView = layoutInflater.inflate(R.layout.reporting_bottom_sheet_subtitle_row_rotr, (ViewGroup) null);
            Checks.checkNotNull(rowView);
            SubtitleViewHolder subtitleViewHolder = new SubtitleViewHolder();
            subtitleViewHolder.rootView = rowView;
            subtitleViewHolder.subtitleText = ViewUtils.findView(rowView, R.id.bottom_sheet_subtitle);
            rowView.setTag(subtitleViewHolder);
        } else {
            rowView = view;
        }
        Context context = this.context;
        Object tag = rowView.getTag();
        // The tag, the item and the style are checked in this order. Each one throws after ending
        // the trace.
        if (tag == null) {
            IllegalStateException tagError = CommonHelpers.newNullError("Required value was null.");
            TraceTokens.endTrace(249587423, traceToken);
            throw tagError;
        }
        SubtitleViewHolder subtitleHolder = (SubtitleViewHolder) tag;
        if (item == null) {
            IllegalStateException itemError = CommonHelpers.newNullError("Required value was null.");
            TraceTokens.endTrace(-101267760, traceToken);
            throw itemError;
        }
        // The item must be a CharSequence, so styled text keeps its spans when set.
        CharSequence charSequence = (CharSequence) item;
        if (itemState == null) {
            IllegalStateException stateError = CommonHelpers.newNullError("Required value was null.");
            TraceTokens.endTrace(-758798597, traceToken);
            throw stateError;
        }
        RowStyle rowStyle = (RowStyle) itemState;
        Checks.checkIndex(context, 0);
        Resources resources = context.getResources();
        View rootView = subtitleHolder.rootView;
        // Only top and bottom padding are applied, with horizontal padding fixed at 0. Both are
        // resource ids resolved through intOrDefault and then converted to pixels.
        rootView.setPadding(0, resources.getDimensionPixelSize(CanvasDrawUtils.intOrDefault(rowStyle.topPadding)), 0, resources.getDimensionPixelSize(CanvasDrawUtils.intOrDefault(rowStyle.bottomPadding)));
        Number number = rowStyle.textSize;
        // The size is applied in pixels after scaling, and only when the style gives one.
        // Otherwise a recycled row keeps its earlier size.
        if (number != null) {
            subtitleHolder.subtitleText.setTextSize(0, TextSizes.scaledTextSize(resources, number.intValue()));
        }
        TextView textView = subtitleHolder.subtitleText;
        textView.setText(charSequence);
        // 17 is Gravity.CENTER. 0 leaves no gravity flags set.
        textView.setGravity(rowStyle.centered ? 17 : 0);
        ViewUtils.invalidateLayout(textView);
        TraceTokens.endTrace(-1306668967, traceToken);
        return rowView;
    }
}
