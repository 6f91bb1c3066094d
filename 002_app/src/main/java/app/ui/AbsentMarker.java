/*
 * Stateless Labeled marker; DEFAULT is shared, the int constructor ignores its argument, and with
 * no equals override instances compare by identity.
 */
package app.ui;

public final class AbsentMarker implements Labeled {
    public static final AbsentMarker DEFAULT = new AbsentMarker(0);

    public AbsentMarker() {
    }

    public AbsentMarker(int i) {
        this();
    }
}
