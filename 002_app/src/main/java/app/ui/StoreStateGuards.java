/*
 * Lifecycle checks on a route. createDefaultState throws when the route is disposed, and otherwise
 * returns a snapshot stamped twice with one clock reading. assertValid throws only if strict is
 * true and the route is both in use and disposed.
 */
package app.ui;

public abstract class StoreStateGuards {
    public static final StateSnapshot createDefaultState(FlagSource route) {
        if (route.isDisposed()) {
            Object[] args = ComposeFactory.boxedArgs(-1);
            throw CollectionUtils4.exceptionOf(String.format(StringTable.get(5), args));
        }
        StateSnapshotFactory factory = StateSnapshot.FACTORY;
        long now = Clocks.now();
        return BundleUtils5.create(factory, TimeValues.of(now), TimeValues.of(now));
    }

    public static final void assertValid(FlagSource route, boolean strict) {
        if (strict && route.isInUse() && route.isDisposed()) {
            throw ColdStartHelper.exceptionFor(-1);
        }
    }
}
