/*
 * Exposes boxed, nullable enabled and visible flags on a value source.
 */
package app.ui;

public interface BooleanPair3 extends BaseValueSource, ChecklistItem {
    Boolean isEnabled();

    Boolean isVisible();
}
