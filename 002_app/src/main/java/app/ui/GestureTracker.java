/*
 * Plain mutable holder for a context, a gesture detector, its listener and a handler.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public final class GestureTracker {
    public Context mContext;
    public GestureDetector mGestureDetector;
    public GestureListener mGestureListener;
    public Handler mHandler;
}
