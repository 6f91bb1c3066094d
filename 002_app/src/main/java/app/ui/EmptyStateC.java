/*
 * PromptModelBase implementation that holds no state; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyStateC implements PromptModelBase {
    public EmptyStateC() {
    }

    public EmptyStateC(int defaultConstructorMarker) {
    }
}
