/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class StoppedStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public StoppedStateHandler(StateMachine source) {
    this.source = source;
  }
}
