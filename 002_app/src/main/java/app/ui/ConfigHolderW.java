/*
 * ModelBase4 subtype built from a component context and a tree node.
 */
package app.ui;

public final class ConfigHolderW extends ModelBase4 {
   public ConfigHolderW(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
