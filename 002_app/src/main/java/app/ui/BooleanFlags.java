/*
 * Exposes boxed, nullable dismissible and expandable flags on a value source.
 */
package app.ui;

public interface BooleanFlags extends BaseValueSource, ChecklistItem {
    Boolean isDismissible();

    Boolean isExpandable();
}
