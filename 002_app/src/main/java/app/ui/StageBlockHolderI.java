/*
 * Mutable holder carrying one SearchResultV2SectionContent value as component input.
 */
package app.ui;

public final class StageBlockHolderI implements ComponentInput {
    public SearchResultV2SectionContent value;
}
