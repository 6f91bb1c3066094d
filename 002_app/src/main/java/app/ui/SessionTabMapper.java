/*
 * Plain ModelBase4 node, built from a component context and parent.
 */
package app.ui;

public final class SessionTabMapper extends ModelBase4 {
  public SessionTabMapper(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
