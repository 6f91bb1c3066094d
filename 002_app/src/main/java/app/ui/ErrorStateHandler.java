/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class ErrorStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public ErrorStateHandler(StateMachine source) {
    this.source = source;
  }
}
