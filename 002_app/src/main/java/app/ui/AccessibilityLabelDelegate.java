/*
 * Accessibility delegate that either sets a fixed string as the node's hint text or uses it as the
 * label of a click action, depending on a kind flag.
 */
package app.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityLabelDelegate extends AccessibilityDelegate {
    public final int kind;
    public final String text;

    public AccessibilityLabelDelegate(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Any nonzero kind takes the hint branch; only kind zero falls through to adding the
        // labelled click action.
        if (this.kind != 0) {
            Preconditions.requireNonNull(host);
            Preconditions.requireNonNullValue(info);
            super.onInitializeAccessibilityNodeInfo(host, info);
            String text = this.text;
            info.A02.setHintText(text);
            return;
        }
        super.onInitializeAccessibilityNodeInfo(host, info);
        // 16 is the click action id
        ViewUtils3.addAccessibilityAction(info, this.text, 16);
    }
}
