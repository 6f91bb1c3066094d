/*
 * Function reference of arity one that builds an ItasSession from a TreeNode4 argument, creating a
 * new component context on every invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ItasSessionFactory extends FunctionReferenceImpl implements Function1 {
    public static final ItasSessionFactory INSTANCE = new ItasSessionFactory();

    public ItasSessionFactory() {
        super(1, ItasSession.class, "<init>", StringTable.getString(208), 0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument of another type fails this cast, and a null one is rejected by
        // requireNonNull before any context is created.
        TreeNode4 g = (TreeNode4) p0;
        Preconditions.requireNonNull(g);

        ComponentContext3 componentContext = CollectionUtils4.createComponentContext("itas-android", -1756954390);

        return new ItasSession(componentContext, g);
    }
}
