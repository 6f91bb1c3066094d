/*
 * Makes sure a view has a ClickListener owner that shows the state's current string. If none is
 * found, the code checks the hierarchy: the view's parent must be a CompositionView that is also a
 * ParentView, inside a ViewGroup. In that case the composition view is replaced in the group by a
 * new ClickListener at the same index, with the same layout params. Any other layout returns
 * without setting text.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ViewCompositionFixer implements Runnable {
    public final View view;
    public final StateHolder31 state;

    @NeverInline
    public ViewCompositionFixer(View view, StateHolder31 stateV2) {
        this.view = view;
        this.state = stateV2;
    }

    @Override
    public final void run() {
        View view = this.view;
        ClickListener toolbar = ComposeViewUtils.findComposeOwner(view);

        // Each check below returns early when the parent chain does not match the expected shape.
        if (toolbar == null) {
            ViewParent parent = view.getParent();

            if (!(parent instanceof CompositionView)) {
                return;
            }

            CompositionView compositionView = (CompositionView) parent;

            if (compositionView == null || !(compositionView instanceof ParentView)) {
                return;
            }

            ViewParent compositionStrategy = compositionView.getParent();

            if (!(compositionStrategy instanceof ViewGroup)) {
                return;
            }

            ViewGroup viewGroup = (ViewGroup) compositionStrategy;

            if (viewGroup == null) {
                return;
            }

            // Put a new wrapper in the composition view's place, at the same index and with its layout params
            compositionView.setViewCompositionStrategy(ComposeTheme.DEFAULT_STRATEGY);
            int index = viewGroup.indexOfChild(compositionView);
            ViewGroup.LayoutParams params = compositionView.getLayoutParams();
            // The composition view is detached from the group first, because Android throws when a
            // view that still has a parent is added elsewhere.
            viewGroup.removeViewAt(index);
            Context context = ViewUtils.contextOf(viewGroup);
            toolbar = new ClickListener(context);
            // The new wrapper keeps a reference to the original view.
            toolbar.sourceView = view;
            toolbar.setImportantForAutofill(1);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ViewUtils3.addSquareFrameView(compositionView, toolbar, -1);
            // The index and params captured before removal put the wrapper exactly where the
            // composition view was.
            viewGroup.addView(toolbar, index, params);
        }

        // Reached on both paths, so either an existing owner or the new wrapper gets the text; the
        // cast fails if the state value is not a String.
        toolbar.setText((String) this.state.getValue());
    }
}
