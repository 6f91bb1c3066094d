/*
 * Predicate that decides whether the item at an index can be selected.
 */
package app.ui;

public interface SelectionPredicate {
    boolean canSelect(int i);
}
