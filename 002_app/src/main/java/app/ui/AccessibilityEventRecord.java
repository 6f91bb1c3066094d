/*
 * Plain mutable holder grouping an accessibility helper, an accessibility event and its view; the
 * int constructor sets nothing.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventRecord {

    public AccessibilityHelper delegate;
    public AccessibilityEvent event;
    public View view;

    public AccessibilityEventRecord() {}

    public AccessibilityEventRecord(int ignored) {}
}
