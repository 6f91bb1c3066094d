/*
 * Model whose getLabel reads the string that MiscUtils returns for the wrapped node at 335, with
 * no caching.
 */
package app.ui;

public final class LabelNode extends ModelBase4 {

   public String getLabel() {
      return MiscUtils.getStringAt(this.node, 335);
   }

   public LabelNode(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
