/*
 * Holds an accessibility delegate and exposes the node-info hooks: create a node, find focus,
 * search by text, add extra data and perform a virtual action. Each hook returns null or false, or
 * does nothing. The delegate is fixed when the object is built and never replaced.
 */
package app.ui;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class AccessibilityHelper {
    public final Object delegate;

    public AccessibilityHelper(Object delegate) {
        this.delegate = delegate;
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int i) {
        return null;
    }

    public List findAccessibilityNodeInfosByText(String str, int i) {
        return null;
    }

    public void addExtraDataToNodeInfo(Bundle bundle, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, String str, int i) {
    }

    public boolean performVirtualAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * With no argument, the helper builds an AccessibilityDelegate around itself. The other
     * constructor stores whatever object it is given as-is.
     */
    public AccessibilityHelper() {
        this.delegate = new AccessibilityDelegate(this);
    }
}
