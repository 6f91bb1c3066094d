/*
 * Plain holder grouping an accessibility delegate, an accessibility event, a parent ViewGroup and
 * a child view in public mutable fields.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityInfo {
    public AccessibilityDelegate delegate;
    public AccessibilityEvent event;
    public ViewGroup parent;
    public View view;

    /**
     * Leaves every field null.
     */
    public AccessibilityInfo() {}

    // Creates an instance without initializing its fields.
    public AccessibilityInfo(int i) {}
}
