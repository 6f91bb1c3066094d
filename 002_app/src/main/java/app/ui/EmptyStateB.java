/*
 * PromptModelBase implementation that holds no state; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyStateB implements PromptModelBase {
    public EmptyStateB() {}

    public EmptyStateB(int unused) {}
}
