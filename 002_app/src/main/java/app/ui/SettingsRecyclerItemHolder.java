/*
 * A model holder that passes its component context and tree node unchanged to ModelBase4.
 */
package app.ui;

public final class SettingsRecyclerItemHolder extends ModelBase4 {
  public SettingsRecyclerItemHolder(final ComponentContext3 componentContext, final TreeNode4 model) {
    super(componentContext, model);
  }
}
