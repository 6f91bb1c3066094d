/*
 * Delivers a key string and a value string to the listener of a ListenerHolder5. The listener is
 * read at run time; if none is set, the pair is dropped without error.
 */
package app.ui;

/**
 * Task that dispatches two string values to a listener.
 */
public final class StringPairTask
  implements Runnable {

  public final ListenerHolder5 holder;
  public final String key;
  public final String value;

  public StringPairTask(ListenerHolder5 holder, String key, String value) {
    this.holder = holder;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() {
    Listener3 listener = this.holder.listener;
    if (listener != null) {
      listener.onStringPair(key, value);
    }
  }
}
