/*
 * Renders one reporting bottom-sheet row made of a divider and a text button. When no view is
 * recycled, getView inflates the row and caches an ActionButtonHolder in the view's tag. It then
 * binds an ActionButtonModel and an ActionButtonState into that holder and routes clicks to the
 * ReportingSheetController. A missing tag, model or state closes the trace section and throws
 * IllegalStateException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class InverseActionButtonAdapter extends BaseAdapter2 {
    public LayoutInflater inflater;
    public ReportingSheetController controller;

    @Override
    public final void release(ViewHolder2 viewHolder2, Object obj, Object obj2) {
        AnalyticsSessionHelper.resetAtZero(viewHolder2);
    }

    @Override
    public final View getView(View view, ViewGroup viewGroup, Object obj, Object obj2, int i) {
        int traceToken = TraceUtils.beginSection(-1372745165);
        // Only a fresh row is inflated; a recycled view keeps its holder in the tag, so the id
        // lookups run once per view.
        if (view == null) {
            LayoutInflater layoutInflater = this.inflater;
            NullChecks.requireNonNull(layoutInflater);
            view = layoutInflater.inflate(R.layout.reporting_bottom_sheet_inverse_primary_action_button_row, (ViewGroup) null);
            NullChecks.requireNonNullField(view);
            ActionButtonHolder newHolder = new ActionButtonHolder();
            newHolder.divider = view.requireViewById(R.id.bottom_sheet_inverse_primary_action_button_divider);
            newHolder.button = ContextUtils.requireTextView(view, R.id.bottom_sheet_inverse_primary_action_button);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            view.setTag(newHolder);
        }
        Object tag = view.getTag();
        IllegalStateException e;
        int i2;
        if (tag != null) {
            ActionButtonHolder holder = (ActionButtonHolder) tag;
            ReportingSheetController sheetController = this.controller;
            if (obj != null) {
                ActionButtonModel model = (ActionButtonModel) obj;
                if (obj2 != null) {
                    ActionButtonState buttonState = (ActionButtonState) obj2;
                    NullChecks.requireNonNullValue(sheetController);
                    FlowLogger flowLogger = sheetController.flowLogger;
                    // The logger is optional; when it is present, a point with the value 2 is
                    // marked before binding.
                    if (flowLogger != null) {
                        flowLogger.markPoint((short) 2);
                    }
                    // Divider visibility follows buttonState.showDivider, which is passed to
                    // toVisibility as 1 or 0.
                    ViewVisibilityHelper.setVisibility(holder.divider, AnalyticsSessionHelper.toVisibility(buttonState.showDivider ? 1 : 0), -2055069505);
                    TextView textView = holder.button;
                    StyledText2 styledText2 = model.label;
                    // A null label clears the text instead of failing.
                    textView.setText(styledText2 != null ? styledText2.text : null);
                    // Clicks on the button are routed to the controller with this row's model.
                    ClickDispatcher3.attachTo(textView, sheetController, model, 17);
                    View buttonView = holder.button;
                    ViewGroup.MarginLayoutParams params = ResultFactory.getMarginLayoutParams(buttonView);
                    // Only a row at position 0 or below gets the top margin. For example, position
                    // 0 uses getTopMargin, while position 3 uses 0.
                    int topMargin = buttonState.position > 0 ? 0 : AnalyticsSessionHelper.getTopMargin(buttonView.getContext());
                    // The other margins are kept, and the params are set again so the new top
                    // margin takes effect.
                    params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
                    buttonView.setLayoutParams(params);
                    TraceUtils.endSection(-427009759, traceToken);
                    return view;
                }
                e = AnimationUtils2.newIllegalState("Required value was null.");
                i2 = 1880661626;
            } else {
                e = AnimationUtils2.newIllegalState("Required value was null.");
                i2 = 59559172;
            }
        } else {
            e = AnimationUtils2.newIllegalState("Required value was null.");
            i2 = -1860283427;
        }
        // Each failure path closes the section with its own id before throwing.
        TraceUtils.endSection(i2, traceToken);
        throw e;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
