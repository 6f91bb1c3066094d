/*
 * State object holding a single mutable integer count.
 */
package app.ui;

public final class CounterState2 implements StateMarker {
    public int count;
}
