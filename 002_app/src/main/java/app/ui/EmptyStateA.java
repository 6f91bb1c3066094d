/*
 * PromptModelBase implementation that holds no state; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyStateA implements PromptModelBase {
    public EmptyStateA() {}

    public EmptyStateA(int unused) {}
}
