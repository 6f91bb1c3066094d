/*
 * Accessibility delegate that reports its view with a checked flag fixed at construction, never
 * selected, and under the class name of the checkable role.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CheckableAccessibilityDelegate extends View.AccessibilityDelegate {
    public final boolean checked;

    public CheckableAccessibilityDelegate(boolean z) {
        this.checked = z;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Read before super fills the node; the setters that follow super override whatever it set
        // for checkable, checked, selected and class name.
        boolean checkable = CollectionUtils4.isViewCheckable(view, accessibilityNodeInfo);
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setCheckable(checkable);
        accessibilityNodeInfo.setChecked(this.checked);
        accessibilityNodeInfo.setSelected(false);
        accessibilityNodeInfo.setClassName(AccessibilityRoles.getClassName(Constants2.CHECKABLE_ROLE));
    }
}
