/*
 * Holds one mutable ThreadState in a public field, which is null until set.
 */
package app.ui;

public final class ThreadStateHolder2 implements StateHolderBase {
    public ThreadState state;
}
