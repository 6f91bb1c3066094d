/*
 * Mutable holder for one LyricsHolder; both constructors leave it null.
 */
package app.ui;

public final class StateHolder2 extends EmptyHolder32 {
    public LyricsHolder state;

    public StateHolder2() {}

    public StateHolder2(int i) {}
}
