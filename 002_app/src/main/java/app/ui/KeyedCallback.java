/*
 * Immutable pairing of a string key with a one-argument callback and a visibility flag; only the
 * key goes through requireNonNull.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class KeyedCallback {
    public final Function1 callback;
    public final String key;
    public final boolean visible;

    public KeyedCallback(String str, Function1 function1, boolean z) {
        Preconditions.requireNonNull(str);
        this.key = str;
        this.visible = z;
        this.callback = function1;
    }
}
