/*
 * Builds an ItasConfig from a type model by fetching its "itas-android" child node, looking up
 * that node's component context, and pairing the two.
 */
package app.ui;

public final class ItasConfigFactory implements ConfigProvider5 {
   public ItasConfigFactory() {
   }

   @Override
   public final Object create(TypeModel model) {
      Preconditions.requireNonNull(model);
      // The child node lookup and the context lookup use the same name and key constant.
      TreeNode4 node = model.getChildNode("itas-android", -95738607);
      ComponentContext3 context = CollectionUtils4.getComponentContext(node, "itas-android", -95738607);
      return new ItasConfig(context, node);
   }

   public ItasConfigFactory(int ignored) {
   }
}
