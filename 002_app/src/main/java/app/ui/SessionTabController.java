/*
 * Constructs a ModelBase4 from context and parent; declares no members itself.
 */
package app.ui;

public final class SessionTabController extends ModelBase4 {
  public SessionTabController(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
