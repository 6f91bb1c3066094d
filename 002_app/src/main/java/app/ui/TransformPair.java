/*
 * Holds a source, a LayoutState3 target and two Kotlin Function1 values, forward and inverse.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TransformPair {
    public TransformSource source;
    public LayoutState3 target;
    public Function1 forward;
    public Function1 inverse;
}
