/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class ActiveStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public ActiveStateHandler(StateMachine source) {
    this.source = source;
  }
}
