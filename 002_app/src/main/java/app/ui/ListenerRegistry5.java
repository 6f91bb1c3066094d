/*
 * Collects Function3 callbacks in a list from ComposerUtils.newList; this class only adds them and
 * never invokes them.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ListenerRegistry5 {
    public final List listeners;

    public ListenerRegistry5() {
        this.listeners = ComposerUtils.newList();
    }

    public final void addListener(Function3 callback) {
        this.listeners.add(callback);
    }
}
