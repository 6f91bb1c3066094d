/*
 * Shared predicate that keeps pairs whose value is non-null; input that is not an EpValuePair
 * fails the cast.
 */
package app.ui;

public final class NonNullMediaFilter implements ItemPredicate {
    public static final NonNullMediaFilter INSTANCE = new NonNullMediaFilter();

    @Override
    public final boolean test(Object obj) {
        EpValuePair ep = (EpValuePair) obj;
        return ep.value != null;
    }
}
