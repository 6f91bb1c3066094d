package app.ui;

/**
 * Task that dispatches a long value and a string to a listener.
 */
public final class LongStringTask
  implements Runnable {

  public final ListenerHolder5 holder;
  public final long time;
  public final String name;

  /**
   * The parameters come in name-then-time order, but run passes time first to onLongString.
   */
  public LongStringTask(ListenerHolder5 holder, String name, long time) {
    this.holder = holder;
    this.time = time;
    this.name = name;
  }

  @Override
  public final void run() {
    // The listener is read when the task runs; if the holder has none, nothing is dispatched.
    Listener3 listener = holder.listener;
    if (listener != null) {
      listener.onLongString(time, name);
    }
  }
}
