/*
 * Pairs a one-argument function with a three-argument function by passing both unchanged to the
 * CallbackPair constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PdpStateFlow extends CallbackPair {
    public PdpStateFlow(Function1 function1, Function3 function3) {
        super(function1, function3);
    }
}
