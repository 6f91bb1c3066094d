/*
 * Base class owning an ArrayDeque queue created with initial capacity 20.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class BoundedQueueHolder {
  public final Queue queue = new ArrayDeque(20);
}
