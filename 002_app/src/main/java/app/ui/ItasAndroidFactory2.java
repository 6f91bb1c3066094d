/*
 * Builds a tree object from a type model using a fixed name and number.
 */
package app.ui;

public final class ItasAndroidFactory2 implements ConfigProvider5 {
    public ItasAndroidFactory2() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        // The same name and number go to both calls, so a change must update them together.
        TreeNode4 tree = typeModel.resolveTree("itas-android", 1901203493);
        ComponentContext3 componentContext3 = CollectionUtils4.createContext(tree, "itas-android", 1901203493);
        return new ItasAndroidTree(componentContext3, tree);
    }

    public ItasAndroidFactory2(int i) {
    }
}
