/*
 * An empty final subclass of EmptyBase2; both constructors do nothing.
 */
package app.ui;

public final class NoOpWrapperFour extends EmptyBase2 {
    public NoOpWrapperFour() {}

    public NoOpWrapperFour(int i) {}
}
