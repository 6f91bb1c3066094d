/*
 * Plain mutable holder of three Function0 callbacks, one NodeSetter and six boolean flags, with no
 * behavior of its own.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackState {
    public Function0 onShow;
    public Function0 onHide;
    public Function0 onCancel;
    public NodeSetter modifier;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isDismissable;
    public boolean isAnimated;
    public boolean isFocused;
    public boolean isPressed;
}
