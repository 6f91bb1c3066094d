/*
 * Factory held in BadgeData2.FACTORY. It takes the parent's child node under BadgeData2's context
 * key and wraps it in a new BadgeData2.
 */
package app.ui;

public final class BadgeDataFactoryImpl implements CacheKey15 {
    public BadgeDataFactoryImpl() {
    }

    @Override
    public final Object create(TypeModel parent) {
        Preconditions.requireNonNull(parent);
        TreeNode4 node = parent.getChildNode("itas-android", -1814126925);
        return new BadgeData2(node);
    }

    /**
     * The int argument is ignored and behaves like the no-argument constructor.
     */
    public BadgeDataFactoryImpl(int unused) {
    }
}
