/*
 * Holds pending and active item lists, an open flag that starts true, and a shared lock object.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PendingWorkQueue {
   public final Object lock = new Object();
   public List pendingItems = new ArrayList<>();
   public List activeItems = new ArrayList<>();
   public boolean isOpen = true;
}
