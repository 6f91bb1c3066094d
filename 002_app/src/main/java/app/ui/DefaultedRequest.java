/*
 * Passes a context and tree node to ModelBase4 and exposes as DEFAULT a DefaultRequestKeyTwo,
 * created once when the class loads.
 */
package app.ui;

public final class DefaultedRequest extends ModelBase4 {
   public static final DefaultRequestKeyTwo DEFAULT;

   static {
      DefaultRequestKeyTwo instance = new DefaultRequestKeyTwo(0);
      DEFAULT = instance;
   }

   public DefaultedRequest(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
