/*
 * A final ModelBase4 that forwards its context and parent unchanged to the superclass constructor.
 */
package app.ui;

public final class DataSourceAdapter extends ModelBase4 {
   public DataSourceAdapter(ComponentContext3 context, TreeNode4 parent) {
      super(context, parent);
   }
}
