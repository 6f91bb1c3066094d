/*
 * Inspects Litho mounting views for a view-hierarchy dumper, either by building a node tree from
 * the view's current layout state or by writing a text dump to a PrintWriter. Both paths derive a
 * LayoutTree and a rule map from getCurrentLayoutState and then hand off to DrawableUnwrapper
 * helpers. When no tree can be derived, buildTree returns a list around a null tree, while
 * dumpView falls back to LithoViewTestHelper.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import com.facebook.litho.BaseMountingView;
import com.facebook.litho.LithoView;
import com.facebook.litho.LithoViewTestHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

import redex.$StoreFenceHelper;

public final class LithoViewInspector implements ViewDumper {
    public LithoViewInspector() {}

    @Override
    public final boolean isMountingView(View view) {
        return view instanceof BaseMountingView;
    }

    @Override
    public final List buildTree(View view, Mapping mapping, Function1 predicate) throws IOException, JSONException {
        boolean includeProps = mapping.includeProps;
        Object tree = null;

        // Full LithoViews are always handled, but a ContextView is handled only when props are not
        // requested; any other view returns a list around null.
        if (view instanceof LithoView || (view instanceof ContextView && !includeProps)) {
            List visitors = ArrayHelpers.toNonNullList(new NodeVisitor[]{null, null});

            DrawableUnwrapper unwrapper = DrawableUnwrapper.INSTANCE;
            BaseMountingView mountView = (BaseMountingView) view;

            // The continuation runner is created only when the visitor list is non-empty;
            // otherwise null is passed on.
            ContinuationRunner cb =
                    visitors.isEmpty() ? null : new ContinuationRunner(visitors, 33);

            LayoutState layoutState = mountView.getCurrentLayoutState();
            LayoutTree layoutTree = LayoutTree.Companion.fromLayoutState(layoutState);

            if (layoutTree != null) {
                java.util.Map ruleMap = DrawableUnwrapper.collectRuleMap(mountView, layoutState);

                int[] positions = new int[2];
                // Fills positions with the screen coordinates of the view's top-left corner, x
                // first and then y.
                mountView.getLocationOnScreen(positions);

                Rect bounds = null;
                // Visible bounds are computed only when props are not requested, and stay null
                // otherwise; a view with no visible part gets an empty rect.
                if (!includeProps) {
                    bounds = RectHelpers.newRect();
                    if (!mountView.getLocalVisibleRect(bounds)) {
                        bounds.setEmpty();
                    }
                }

                ViewBounds2 viewBounds = new ViewBounds2();
                viewBounds.positions = positions;
                viewBounds.bounds = bounds;
                // Store fence that publishes the fields written above
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tree = DrawableUnwrapper.buildNode(mountView, layoutTree, layoutTree, viewBounds, unwrapper, ruleMap, predicate, cb, includeProps);
            }
        }
        return ThrowHelper.wrapInList(tree);
    }

    @Override
    public final void dumpView(View view, PrintWriter writer, GarvoriaHost host, int depth, boolean includeProps) throws IOException {
        if (view instanceof LithoView) {
            DrawableUnwrapper unwrapper = DrawableUnwrapper.INSTANCE;
            BaseMountingView mountView = (BaseMountingView) view;

            LayoutState layoutState = mountView.getCurrentLayoutState();
            LayoutTree layoutTree = LayoutTree.Companion.fromLayoutState(layoutState);

            if (layoutTree != null) {
                java.util.Map ruleMap = DrawableUnwrapper.collectRuleMap(mountView, layoutState);
                // Nested nodes are dumped one level deeper than the view itself.
                DrawableUnwrapper.dumpNode(mountView, layoutTree, unwrapper, writer, ruleMap, host, depth + 1, includeProps);
            } else {
                // Without a layout tree, the test helper's E2E string is used instead; any
                // exception is caught, so one failing view writes a single line with its message
                // passed through truncate with a limit of 100 rather than aborting the dump.
                try {
                    String dump = LithoViewTestHelper.viewToStringForE2E(mountView, depth + 1, includeProps, null);
                    writer.append(dump);
                } catch (Exception e) {
                    writer.append("Failed litho view sub hierarch dump: ")
                           .append(DrawableUnwrapper.truncate(e.getMessage(), 100))
                           .println();
                }
            }
        }
    }

    @Override
    public final boolean supportsDump() {
        return true;
    }

    @Override
    public final List getDumpChildren(View view) {
        // Reports no child views for this inspector.
        return EmptyListHolder.INSTANCE;
    }

    public LithoViewInspector(int i) {}
}
