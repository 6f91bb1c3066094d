/*
 * Abstract NamedEntry base whose constructor always passes null upward.
 */
package app.ui;

public abstract class BaseTabEventFour extends NamedEntry {
  protected BaseTabEventFour() {
    super(null);
  }
}
