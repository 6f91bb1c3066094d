/*
 * Owns one ArrayDeque queue, created empty with the default capacity.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Queue;

public final class QueueHolder {
  public final Queue queue = new ArrayDeque();
}
