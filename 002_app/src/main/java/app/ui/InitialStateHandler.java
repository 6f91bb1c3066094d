/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class InitialStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public InitialStateHandler(StateMachine source) {
    this.source = source;
  }
}
