/*
 * Mutable holder pairing a View and an AccessibilityNodeInfoCompat, both null until set; the int
 * constructor ignores its argument.
 */
package app.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityHolder {
    public AccessibilityNodeInfoCompat nodeInfo;
    public View view;

    public AccessibilityHolder() {}

    public AccessibilityHolder(int i) {}
}
