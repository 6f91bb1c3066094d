/*
 * Contract for scroll capture control: it registers idle, capture, stop and cancel actions, sets
 * the mode, listener, callback and filter, applies a CcConfig, resets, and awaits a result through
 * a continuation.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ScrollCaptureBridge {
    void runOnIdle(Function0 action);

    CcConfig getConfig();

    Object awaitResult(_2cf continuation);

    void setMode(String mode);

    void reset();

    void apply(CcConfig config, Function0 action);

    boolean isActive();

    void onCapture(Function0 action);

    void onStop(Function0 action);

    void onCancel(Function0 action);

    void setListener(Function1 listener);

    void setCallback(CaptureCallback callback);

    void setFilter(Function1 filter);
}
