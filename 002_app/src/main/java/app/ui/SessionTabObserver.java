/*
 * Forwards component context and parent to ModelBase4 without further setup.
 */
package app.ui;

public final class SessionTabObserver extends ModelBase4 {
  public SessionTabObserver(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
