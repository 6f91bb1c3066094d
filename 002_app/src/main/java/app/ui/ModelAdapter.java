/*
 * ModelBase4 subclass that only passes its context and tree node to the superclass.
 */
package app.ui;

public final class ModelAdapter extends ModelBase4 {
   public ModelAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
