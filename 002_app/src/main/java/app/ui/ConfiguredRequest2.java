/*
 * Adds no behaviour; passes the context and state straight to ModelBase4.
 */
package app.ui;

public final class ConfiguredRequest2 extends ModelBase4 {
  public ConfiguredRequest2(ComponentContext3 c, TreeNode4 state) {
    super(c, state);
  }
}
