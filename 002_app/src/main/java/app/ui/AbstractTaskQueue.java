/*
 * Gives subclasses shared queue state: a closed flag, a lock object, a pending set and a deque.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Set;

public abstract class AbstractTaskQueue {
    public boolean closed;
    public final Object lock = ObjectHelpers.newObject();
    public final Set pending = ObjectHelpers.newLinkedHashSet();
    public final ArrayDeque queue = new ArrayDeque();
}
