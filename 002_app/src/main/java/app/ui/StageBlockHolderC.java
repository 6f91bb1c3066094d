/*
 * Mutable holder carrying one ChoiceBlockContent value as component input.
 */
package app.ui;

public final class StageBlockHolderC implements ComponentInput {
    public ChoiceBlockContent value;
}
