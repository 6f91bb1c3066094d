/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class ForegroundStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public ForegroundStateHandler(StateMachine source) {
    this.source = source;
  }
}
