/*
 * Single-method consumer that takes one untyped Object argument and returns nothing.
 */
package app.ui;

public interface Acceptor3 {
    void accept(Object asArrayNode);
}
