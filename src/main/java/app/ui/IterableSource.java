/*
 * Contract for objects that expose their items as a raw Iterable.
 */
package app.ui;

public interface IterableSource {
    Iterable getItems();
}
