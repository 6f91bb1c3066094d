/*
 * Immutable pair of boxed integers; either value may be null, since nothing checks them.
 */
package app.ui;

public final class IntegerPair {
    public final Integer first;
    public final Integer second;

    public IntegerPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
