/*
 * NamedEntry subclass meant for extension; its constructor supplies null.
 */
package app.ui;

public abstract class BaseTabEventThree extends NamedEntry {
  protected BaseTabEventThree() {
    super(null);
  }
}
