/*
 * Declares a closeable rendering target. It creates FrameRenderers, reports whether it is valid,
 * exposes its Surface and delivers frame callbacks on a given Handler.
 */
package app.ui;

import android.os.Handler;
import android.view.Surface;

import kotlin.jvm.functions.Function1;

public interface RenderSurface extends AutoCloseable {
    FrameRenderer createRenderer();

    boolean isValid();

    void setFrameListener(Handler handler, Function1 function1);

    @Override
    void close();

    Surface getSurface();
}
