/*
 * Stores a one-argument bridge function and a three-argument listener, both fixed at construction.
 * The class is not final, so subclasses can extend it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class StateFlowBase {
    public final Function1 bridge;
    public final Function3 listener;

    public StateFlowBase(Function1 bridge, Function3 listener) {
        this.bridge = bridge;
        this.listener = listener;
    }
}
