/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class PausedStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public PausedStateHandler(StateMachine source) {
    this.source = source;
  }
}
