/*
 * Stateless marker with no fields; EMPTY holds its shared instance.
 */
package app.ui;

public final class NullSentinel2 implements NamedMarker {
    public static final NullSentinel2 EMPTY = new NullSentinel2(0);

    public NullSentinel2() {
    }

    public NullSentinel2(int i) {
    }
}
