/*
 * Holds one optional listener, which starts null, and a CopyOnWriteArraySet of listeners that can
 * be iterated while it changes.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder7 {
    public ConnectionKind listener;
    public final Set listeners;


    public ListenerHolder7() {
        this.listeners = new CopyOnWriteArraySet();
        this.listener = null;
    }
}
