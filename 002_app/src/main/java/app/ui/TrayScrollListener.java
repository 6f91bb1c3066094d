/*
 * A RecyclerView scroll listener with two behaviors picked by the constructor's first argument.
 * When it is nonzero and scrolling settles, the listener selects the tray tab of the last category
 * whose recorded position is at or before firstVisible. When it is zero, a settled scroll
 * announces a TextView's text for accessibility, and each scroll updates a carousel's selected
 * item and label. The three Object fields change type with the mode, and each path ends the trace
 * it began.
 */
package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.direct.fragment.stickertray.hscroll.tabs.IgdExpressionTrayHscrollLayout;

import java.util.List;

public final class TrayScrollListener extends RecyclerScrollListener {
    public final int fieldCount;
    public final Object field1;
    public final Object field2;
    public final Object field3;

    public TrayScrollListener(int kind, Object a, Object b, Object c) {
        // The arguments are stored out of order: b goes to field1, c to field2 and a to field3.
        fieldCount = kind;
        field1 = b;
        field2 = c;
        field3 = a;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int token;
        if (fieldCount != 0) {
            int token2 = ViewUtils.beginViewTrace(recyclerView, 2110026);
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so the tab selection only updates once
            // scrolling stops.
            if (newState == 0) {
                ReactionsPickerController controller = (ReactionsPickerController) field2;
                int firstVisible = controller.layoutManager.A1l();
                List categories = (List) field1;
                // Walks the categories from last to first, so the first hit is the highest index
                // whose position is not past firstVisible. With positions 0, 8 and 20 and
                // firstVisible 10, index 1 is selected. Categories with no recorded position are
                // passed over.
                for (int i = categories.size(); --i > -1; ) {
                    AudioState2 category = (AudioState2) categories.get(i);
                    ReactionsPickerAnalyticsHelper helper = controller.analyticsHelper;
                    Number position = ComposeModifierHelpers.mapGetNumber(category.key, helper.positions);
                    if (position != null && firstVisible >= position.intValue()) {
                        ((IgdExpressionTrayHscrollLayout) field3).setSelectedIndex(i);
                        break;
                    }
                }
            }
            token = -483986349;
            TraceTokens.end(token, token2);
            return;
        }

        token = TraceTokens.begin(1123763573);
        // The announcement is made only once the list is idle, not on every scroll state change.
        if (newState == 0) {
            recyclerView.announceForAccessibility(((TextView) field1).getText());
        }
        TraceTokens.end(-1126990581, token);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fieldCount != 0) {
            super.onScrolled(recyclerView, dx, dy);
            return;
        }
        int token = TraceTokens.begin(496143394);
        CarouselHolder viewHolder = (CarouselHolder) field1;
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewHolder.recyclerView.A0L;
        // A negative dx reads one layout-manager position and any other dx reads the other. The
        // adapter item at that position becomes the selected item and also supplies the label
        // text.
        int visiblePosition = (dx < 0) ? layoutManager.A1l() : layoutManager.A1m();
        CarouselAdapter adapter = (CarouselAdapter) field2;
        viewHolder.selectedItem = adapter.getItemAt(visiblePosition);
        ((TextView) field3).setText(adapter.getItemAt(visiblePosition).getLabel(adapter.labelArgument));
        TraceTokens.end(-789925490, token);
    }
}
