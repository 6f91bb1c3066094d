/*
 * Predicate that decides whether a MountItem passes the filter.
 */
package app.ui;

public interface FilterPredicate {
    boolean onFilter(MountItem mountItem);
}
