/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class BusyStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public BusyStateHandler(StateMachine source) {
    this.source = source;
  }
}
