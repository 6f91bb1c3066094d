/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class RetryStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public RetryStateHandler(StateMachine source) {
    this.source = source;
  }
}
