package app.ui;

/**
 * Node in the list of threads waiting on a future. The sentinel is built
 * without recording a thread.
 */
public final class WaiterNode {
   public static final WaiterNode SENTINEL_WAITER = new WaiterNode(0);
   public volatile WaiterNode next;
   public volatile Thread thread;

   public WaiterNode() {
      // Records the thread that constructs the node, through the shared helper.
      FutureState.ATOMIC_HELPER.setThread(this, Thread.currentThread());
   }

   public WaiterNode(int flags) {
   }
}
