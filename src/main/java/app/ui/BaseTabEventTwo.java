/*
 * Abstract NamedEntry base; its protected constructor always passes null.
 */
package app.ui;

public abstract class BaseTabEventTwo extends NamedEntry {
  protected BaseTabEventTwo() {
    super(null);
  }
}
