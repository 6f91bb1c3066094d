/*
 * Carries two ints to the listener of a ListenerHolder5. The listener is read when run executes,
 * not at construction, and if it is null the values are dropped.
 */
package app.ui;

/**
 * Task that dispatches two integer values to a listener.
 */
public final class IntPairTask
  implements Runnable {

  public final ListenerHolder5 holder;
  public final int first;
  public final int second;

  public IntPairTask(ListenerHolder5 holder, int first, int second) {
    this.holder = holder;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    Listener3 listener = holder.listener;
    if (listener != null) {
      listener.onIntPair(first, second);
    }
  }
}
