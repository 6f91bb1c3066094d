/*
 * Model node built from a component context and parent node, adding nothing.
 */
package app.ui;

public final class SessionTabBinder extends ModelBase4 {
  public SessionTabBinder(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
