/*
 * Node passing each dispatched draw scope to its callback, which must be set first.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ListenerAdapter4 extends Node2 implements Closeable3 {
    public Function1 callback;

    @Override
    public final void onReset() {
    }

    @Override
    public final void dispatchEvent(DrawScope2 drawScope2) {
        this.callback.invoke(drawScope2);
    }
}
