/*
 * Holds two ints and a nullable Integer index; both constructors leave every field at its default.
 */
package app.ui;

public final class CounterPair {
    public int count;
    public int total;
    public Integer index;

    public CounterPair() {}

    public CounterPair(int unusedDefault) {}
}
