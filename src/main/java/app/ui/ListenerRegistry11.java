/*
 * Process-wide listener list; copy-on-write lets readers iterate while other code adds or removes
 * listeners.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry11 {
    public static final CopyOnWriteArrayList listeners;

    static {
        listeners = new CopyOnWriteArrayList();
    }
}
