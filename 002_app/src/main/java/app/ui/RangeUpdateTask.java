package app.ui;

/**
 * Task that notifies listeners of range updates with start and end values.
 */
public final class RangeUpdateTask
  implements Runnable {

  public final ListenerHolder5 holder;
  public final long start;
  public final long end;

  public RangeUpdateTask(ListenerHolder5 holder, long start, long end) {
    this.holder = holder;
    this.start = start;
    this.end = end;
  }

  @Override
  public final void run() {
    // The listener is read when the task runs, not when it is built; with no listener the range is
    // dropped.
    Listener3 listener = holder.listener;
    if (listener != null) {
      listener.onRangeUpdated(start, end);
    }
  }
}
