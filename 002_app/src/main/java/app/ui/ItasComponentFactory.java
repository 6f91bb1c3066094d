/*
 * Creates an ItasComponent from the type model's child node for the "itas-android" key and numeric
 * id, paired with a context holding an empty list and the same key and id.
 */
package app.ui;

public final class ItasComponentFactory implements ConfigProvider5
{
    public ItasComponentFactory() {
    }

    @Override
    public final Object create(final TypeModel typeModel) {
        RuntimeChecks.checkNotNullParameter(typeModel, 0);
        final TreeNode4 childNode = typeModel.getChildNode("itas-android", 1817737254);
        RuntimeChecks.checkNotNullParameter(childNode, 0);
        final EmptyList2 emptyList = EmptyList2.INSTANCE;
        return new ItasComponent(new ComponentContext3(emptyList, 1817737254, "itas-android"), childNode);
    }

    public ItasComponentFactory(int i) {
    }
}
