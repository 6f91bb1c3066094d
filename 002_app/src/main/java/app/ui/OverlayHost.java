/*
 * Mutable record tying an overlay's FrameLayout container to its controller, renderer, handler,
 * context and attached flag.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

public final class OverlayHost {
    public FrameLayout container;

    public OverlayController controller;

    public OverlayRenderer renderer;

    public Handler handler;

    public Context context;

    public boolean isAttached;
}
