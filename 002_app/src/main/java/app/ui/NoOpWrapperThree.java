/*
 * An empty final subclass of EmptyBase2; both constructors do nothing.
 */
package app.ui;

public final class NoOpWrapperThree extends EmptyBase2 {
    public NoOpWrapperThree() {}

    public NoOpWrapperThree(int i) {}
}
