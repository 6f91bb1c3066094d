/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class BackgroundStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public BackgroundStateHandler(StateMachine source) {
    this.source = source;
  }
}
