/*
 * Carries one mutable list reference in items, null until assigned.
 */
package app.ui;

public final class ItemHolder5 implements MarkerB3 {
    public SubListableList items;
}
