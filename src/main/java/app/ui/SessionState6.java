/*
 * Mutable count, timestamp and key holder; the int constructor ignores its argument.
 */
package app.ui;

public final class SessionState6 {
    public int count;
    public long timestamp;
    public ByteArrayKey state;

    public SessionState6() {}

    public SessionState6(int value) {}
}
