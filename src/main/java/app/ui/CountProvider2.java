/*
 * Supplies a count and resolves a value against a cancellable.
 */
package app.ui;

public interface CountProvider2 {
    Integer getCount();

    Object resolveWith(Cancellable3 cancellable);
}
