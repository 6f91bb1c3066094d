/*
 * Passes its component context and parent node straight to ModelBase4.
 */
package app.ui;

public final class SessionTabDispatcher extends ModelBase4 {
  public SessionTabDispatcher(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
