/*
 * Mutable holder carrying one ProductItemCardSectionContent as component input.
 */
package app.ui;

public final class StageBlockHolderH implements ComponentInput {
    public ProductItemCardSectionContent value;
}
