/*
 * Mutable holder for cancel and confirm callbacks, colors and state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ScreenCallbacks {
    public Function0 onCancel;
    public AnimatedContent2 colors;
    public CaptureListenerD state;
    public Function0 onConfirm;
}
