/*
 * Holds a mutable no-argument callback and a QuadFunction value as public fields.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PopupCallbackHolder {
    public Function0 callback;
    public QuadFunction state;
}
