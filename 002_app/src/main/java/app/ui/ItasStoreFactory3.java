/*
 * Builds an ItasStoreImpl by finding the "itas-android" tree node in a TypeModel and creating a
 * component context from that node, using the same name and key. Neither constructor keeps any
 * state.
 */
package app.ui;

public final class ItasStoreFactory3 implements ConfigProvider5 {
    public ItasStoreFactory3() {
    }

    @Override
    public Object createStore(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode = typeModel.findTreeNode("itas-android", -1963392383);
        ComponentContext3 context = CommonUtils.createComponentContext(treeNode, "itas-android", -1963392383);
        return new ItasStoreImpl(context, treeNode);
    }

    public ItasStoreFactory3(int i) {
    }
}
