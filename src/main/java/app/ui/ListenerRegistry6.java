/*
 * Holds a listener set whose iterators see a snapshot while other threads add or remove, and which
 * ignores duplicates.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry6 {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    @NeverInline
    public ListenerRegistry6() {
    }
}
