/*
 * Holds one final queue field, an ArrayDeque created with initial capacity 0 that grows as needed.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Queue;

public final class PendingTasks {
    public final Queue pending = new ArrayDeque<>(0);
}
