/*
 * Holds a listener and a pending Runnable, plus one shared static MATCH_PARENT by MATCH_PARENT
 * LinearLayout.LayoutParams instance.
 */
package app.ui;

import android.widget.LinearLayout;

public final class ThreadLayoutParams {
    public static final LinearLayout.LayoutParams MATCH_PARENT_LAYOUT_PARAMS = new LinearLayout.LayoutParams(-1, -1);
    public MainLooperHandle listener;
    public Runnable pendingRunnable;
}
