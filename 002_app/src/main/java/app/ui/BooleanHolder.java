/*
 * Mutable holder for one boolean flag, false until set.
 */
package app.ui;

public final class BooleanHolder implements PromptModelBase {
    public boolean value;
}
