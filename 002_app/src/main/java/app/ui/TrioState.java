/*
 * Mutable holder of three typed values with no behaviour of its own.
 */
package app.ui;

public final class TrioState {
    public FirstValue first;
    public SecondValue second;
    public ThirdValue third;
}
