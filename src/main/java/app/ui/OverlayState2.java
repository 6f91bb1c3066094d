/*
 * Mutable holder for a Context, a FrameLayout and a Handler, all initially null.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

public final class OverlayState2 {

    public Context context;

    public FrameLayout frameLayout;

    public Handler handler;
}
