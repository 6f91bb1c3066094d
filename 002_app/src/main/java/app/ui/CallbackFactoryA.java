/*
 * Feed source that only passes its context and tree node to AbstractFeedSource.
 */
package app.ui;

public final class CallbackFactoryA extends AbstractFeedSource {
   public CallbackFactoryA(ComponentContext3 var1, TreeNode4 var2) {
      super(var1, var2);
   }
}
