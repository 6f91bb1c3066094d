/*
 * Factory held in BadgeTextModel.FACTORY. It wraps the parent's child under BadgeTextModel's
 * context key.
 */
package app.ui;

public final class BadgeTextModelFactory implements CacheKey15 {
    public BadgeTextModelFactory() {
    }

    @Override
    public final Object create(TypeModel parent) {
        Preconditions.requireNonNull(parent);
        TreeNode4 node = parent.getChildNode("itas-android", 1934858216);
        return new BadgeTextModel(node);
    }

    /**
     * The int argument is ignored.
     */
    public BadgeTextModelFactory(int unused) {
    }
}
