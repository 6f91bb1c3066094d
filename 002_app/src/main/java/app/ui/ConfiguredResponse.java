/*
 * Adds no behaviour of its own; hands context and state to ModelBase4.
 */
package app.ui;

public final class ConfiguredResponse extends ModelBase4 {
  public ConfiguredResponse(ComponentContext3 c, TreeNode4 state) {
    super(c, state);
  }
}
