/*
 * Accessibility delegate whose kind flag chooses between two node setups: a text formatted from a
 * context and label, or a role taken from an integer plus a click action labelled with the label.
 * The type that value must hold depends on kind.
 */
package app.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityTextDelegate extends AccessibilityDelegate {
    public final int kind;
    public final Object value;
    public final String label;

    public AccessibilityTextDelegate(String label, Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // For nonzero kind, value is cast to ShareLaunchArgs to get its context, so it must hold
        // one; for zero it is cast to Integer for the role.
        if (this.kind != 0) {
            ComposeHelpers.checkNotNullPair(host, info);
            super.onInitializeAccessibilityNodeInfo(host, info);
            String contentDescription = StringResolver2.formatString(((ShareLaunchArgs) this.value).context, this.label, 2131952663);
            info.A02.setText(contentDescription);
            return;
        }
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNumberHelper.applyRole(info, (Integer) this.value);
        // 16 is the click action id
        ViewUtils3.addAccessibilityAction(info, this.label, 16);
    }
}
