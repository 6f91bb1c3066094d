/*
 * Abstract base that always hands null to the NamedEntry constructor.
 */
package app.ui;

public abstract class BaseTabEventOne extends NamedEntry {
  protected BaseTabEventOne() {
    super(null);
  }
}
