/*
 * Mutable holder of a StreamReader and a Session3; the int constructor ignores its argument.
 */
package app.ui;

public final class ReferenceHolder2 {
    public StreamReader source;
    public Session3 config;

    public ReferenceHolder2() { }

    public ReferenceHolder2(int i) { }
}
