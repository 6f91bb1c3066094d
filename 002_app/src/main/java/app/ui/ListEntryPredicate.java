/*
 * Predicate that accepts any object that is a ListEntry; null and every other type are rejected.
 */
package app.ui;

public final class ListEntryPredicate implements ItemPredicate {
    public final SourceFilter sourceFilter;

    public ListEntryPredicate(SourceFilter sourceFilter) {
        this.sourceFilter = sourceFilter;
    }

    @Override
    public final boolean test(Object obj) {
        return obj instanceof ListEntry;
    }
}
