/*
 * Builds a ThreadsCachedNode from a TypeModel by taking its "threads-android" child under a fixed
 * id and pairing it with a ModelContext for that same id and name.
 */
package app.ui;

public final class ThreadsCachedNodeFactory implements StoreFactory {
    public ThreadsCachedNodeFactory() {
    }

    @Override
    public final Object build(TypeModel typeModel) {
        ArgChecks.checkIndex(typeModel, 0);
        TreeNode childNode = typeModel.getChildNode("threads-android", -2111712063);
        ArgChecks.checkIndex(childNode, 0);
        return new ThreadsCachedNode(new ModelContext(EmptyItems.INSTANCE, -2111712063, "threads-android"), childNode);
    }

    /**
     * The int argument is ignored; FACTORY uses this overload.
     */
    public ThreadsCachedNodeFactory(int i) {
    }
}
