/*
 * Mutable holder for a View and an AccessibilityDelegate, both null until set.
 */
package app.ui;

import android.view.View;

public final class ViewHolder3 {
    public View view;
    public AccessibilityDelegate listener;

    public ViewHolder3() {}

    public ViewHolder3(int i) {}
}
