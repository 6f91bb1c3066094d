/*
 * Mutable prompt model with a description, a boxed index and a label, all null until set.
 */
package app.ui;

public final class PromptHolderC implements PromptModelBase {
    public String description;
    public Integer index;
    public String label;
}
