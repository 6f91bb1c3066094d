/*
 * Shared predicate that keeps media entries whose source is a VideoSource or a ReelSource; a null
 * source fails both tests.
 */
package app.ui;

public final class NonNullTypeFilter2 implements ItemPredicate {
    public static final NonNullTypeFilter2 INSTANCE = new NonNullTypeFilter2();

    @Override
    public final boolean test(Object obj) {
        MediaEntry entry = (MediaEntry) obj;
        return (entry.source instanceof VideoSource) || (entry.source instanceof ReelSource);
    }
}
