/*
 * Creates a ValueNodeWrapper from the child node a type model holds under the same schema tag and
 * id that the wrapper's context uses.
 */
package app.ui;

public final class ValueNodeWrapperFactory implements CacheKey15 {
    public ValueNodeWrapperFactory() {}

    @Override
    public final Object create(TypeModel model) {
        TreeNode4 child = model.getChildNode("itas-android", -562958134);
        return new ValueNodeWrapper(child);
    }

    public ValueNodeWrapperFactory(int unused) {}
}
