/*
 * Holds a shared instance and a DefaultListenerSpec used as the default ListenerSpec
 * implementation.
 */
package app.ui;

public final class ListenerDefaults {

  public static final ListenerDefaults INSTANCE = new ListenerDefaults(0);

  public static final ListenerSpec DEFAULT_IMPL = new DefaultListenerSpec();

  public ListenerDefaults() {
  }

  public ListenerDefaults(int i) {
  }
}
