/*
 * Offers a shared DEFAULT instance; both constructors do nothing and ignore the marker.
 */
package app.ui;

public final class EmptyHolder6 extends SentinelBase {
    public static final EmptyHolder6 DEFAULT;

    public EmptyHolder6() {
    }

    public EmptyHolder6(int marker) {
    }

    static {
        DEFAULT = new EmptyHolder6(0);
    }
}
