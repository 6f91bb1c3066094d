/*
 * Adds no behavior to ModelBase4; the constructor just forwards both arguments.
 */
package app.ui;

public final class SessionTabLoader extends ModelBase4 {
  public SessionTabLoader(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
