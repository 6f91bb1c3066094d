/*
 * Model whose getSession builds a new SessionModel on every call, from a nested field of the node
 * and a component context looked up by name and id. Nothing is cached, so two calls return
 * different instances.
 */
package app.ui;

public final class SessionNode extends ModelBase4 {

   public SessionModel getSession() {
      TreeNode4 treeNode = ViewUtils.getNestedField(this.node, 205986517);
      ComponentContext3 context = CollectionUtils4.getComponentContext("itas-android", -1784488412);
      return new SessionModel(context, treeNode);
   }

   public SessionNode(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
