/*
 * Mutable holder for one Function1 handler; both constructors leave it null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder2 {
    public Function1 handler;

    public ListenerHolder2() {
    }

    public ListenerHolder2(int i) {
    }
}
