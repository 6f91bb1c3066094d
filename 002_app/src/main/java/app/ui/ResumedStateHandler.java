/*
 * Subclass of StateHandlerBase that keeps the StateMachine it was constructed with.
 */
package app.ui;

public final class ResumedStateHandler extends StateHandlerBase {
  public final StateMachine source;

  public ResumedStateHandler(StateMachine source) {
    this.source = source;
  }
}
