/*
 * An empty final subclass of EmptyBase2; both constructors do nothing.
 */
package app.ui;

public final class NoOpWrapperOne extends EmptyBase2 {
    public NoOpWrapperOne() {}

    public NoOpWrapperOne(int i) {}
}
