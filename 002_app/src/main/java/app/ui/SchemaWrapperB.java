/*
 * ModelBase4 subtype that passes its context and tree node unchanged to the base.
 */
package app.ui;

public final class SchemaWrapperB extends ModelBase4 {
   public SchemaWrapperB(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
