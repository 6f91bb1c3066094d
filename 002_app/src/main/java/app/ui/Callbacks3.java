/*
 * Mutable holder for two Function3 callbacks and an AnimatedContent2 state, all null until
 * assigned.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class Callbacks3 {
    public Function3 secondaryTransformer;
    public AnimatedContent2 state;
    public Function3 transformer;

    public Callbacks3() {
    }

    public Callbacks3(int i) {
    }
}
