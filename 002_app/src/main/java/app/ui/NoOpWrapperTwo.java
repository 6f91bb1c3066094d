/*
 * An empty final subclass of EmptyBase2; both constructors do nothing.
 */
package app.ui;

public final class NoOpWrapperTwo extends EmptyBase2 {
    public NoOpWrapperTwo() {}

    public NoOpWrapperTwo(int i) {}
}
