/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class IdleStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public IdleStateHandler(StateMachine source) {
    this.source = source;
  }
}
