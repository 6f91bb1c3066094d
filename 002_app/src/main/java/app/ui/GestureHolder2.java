/*
 * Plain holder grouping a context, a gesture detector and its callback.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHolder2 {
    public Context context;
    public GestureDetector gestureDetector;
    public GestureCallback listener;
}
