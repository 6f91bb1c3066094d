/*
 * Adapter that passes its component context and tree node straight to ModelBase4.
 */
package app.ui;

public final class ActionAdapter2 extends ModelBase4 {
   public ActionAdapter2(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
