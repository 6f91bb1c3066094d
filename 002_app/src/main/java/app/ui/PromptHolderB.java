/*
 * Mutable prompt model with a boxed index and a label, both null until set.
 */
package app.ui;

public final class PromptHolderB implements PromptModelBase {
    public Integer index;
    public String label;
}
