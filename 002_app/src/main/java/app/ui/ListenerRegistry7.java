/*
 * Holds listeners in a copy-on-write list, so iteration sees a snapshot.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry7 implements ListenerSource {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
