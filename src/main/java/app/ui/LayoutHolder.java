/*
 * Plain holder for a view hierarchy: a root group, a coordinator layout, a constraint layout, and
 * three ComposeViews named header, body and footer.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutHolder {

    public ViewGroup root;

    public CoordinatorLayout coordinator;

    public ComposeView header;

    public ComposeView body;

    public ConstraintLayout constraints;

    public ComposeView footer;
}
