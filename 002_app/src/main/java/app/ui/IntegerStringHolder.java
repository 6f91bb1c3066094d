/*
 * Mutable pair of a nullable count and a label, both initially null.
 */
package app.ui;

public final class IntegerStringHolder implements PromptModelBase {
    public Integer count;
    public String label;
}
