/*
 * Fills in accessibility node info for the chip RecyclerView. The chip delegate's node-info
 * delegate, when one is set, fills the node first. All six scroll actions are then stripped and
 * the node is marked not scrollable, so these removals override anything the inner delegate added.
 */
package app.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ChipAccessibilityDelegate extends RecyclerDelegateBase {
    public final ChipDelegate chipDelegate;

    public ChipAccessibilityDelegate(final RecyclerView recyclerView, ChipDelegate chipDelegate) {
        super(recyclerView);
        this.chipDelegate = chipDelegate;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat compat) {
        ChipDelegate chipDelegate = this.chipDelegate;
        int[] actionIds = ChipDelegate.ACTION_IDS;
        NodeInfoDelegate accessibilityDelegate = chipDelegate.accessibilityDelegate;
        // With no inner delegate the node keeps only what the base class put in it, and the scroll
        // actions are still removed.
        if (accessibilityDelegate != null) {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, compat);
        }
        // The chips are not announced as a scrollable list.
        compat.removeAction(AccessibilityActions.SCROLL_FORWARD);
        compat.removeAction(AccessibilityActions.SCROLL_BACKWARD);
        compat.removeAction(AccessibilityActions.SCROLL_UP);
        compat.removeAction(AccessibilityActions.SCROLL_DOWN);
        compat.removeAction(AccessibilityActions.SCROLL_LEFT);
        compat.removeAction(AccessibilityActions.SCROLL_RIGHT);
        // Removing the actions does not clear the scrollable flag, so it is cleared separately.
        compat.A02.setScrollable(false);
    }
}
