/*
 * A model holder that passes its component context and tree node unchanged to ModelBase4.
 */
package app.ui;

public final class SettingsRecyclerItemSecondaryHolder extends ModelBase4 {

  public SettingsRecyclerItemSecondaryHolder(
      ComponentContext3 c, TreeNode4 model) {
    super(c, model);
  }
}
