/*
 * Carries one mutable RetryListener reference on top of the state StateBase provides.
 */
package app.ui;

public final class ComposerStateHolder extends StateBase {
    public RetryListener state;
}
