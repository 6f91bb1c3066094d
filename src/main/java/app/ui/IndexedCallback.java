/*
 * An immutable pair of an int index and a Function0 callback, both set once in the constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class IndexedCallback {
    public final int index;
    public final Function0 callback;

    public IndexedCallback(int n, Function0 callback) {
        this.index = n;
        this.callback = callback;
    }
}
