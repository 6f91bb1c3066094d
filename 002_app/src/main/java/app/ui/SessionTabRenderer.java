/*
 * ModelBase4 subclass with a single forwarding constructor and no fields.
 */
package app.ui;

public final class SessionTabRenderer extends ModelBase4 {
  public SessionTabRenderer(
      ComponentContext3 componentContext,
      TreeNode4 parent) {
    super(componentContext, parent);
  }
}
