/*
 * ModelBase4 subclass whose only constructor forwards context and parent unchanged.
 */
package app.ui;

public final class SessionTabHolder extends ModelBase4 {
  public SessionTabHolder(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
