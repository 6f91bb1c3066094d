/*
 * One process-wide copy-on-write list, so iteration sees a snapshot while others add.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry12 {
   public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
