/*
 * Mutable holder carrying one ActionRowSectionContent as component input.
 */
package app.ui;

public final class StageBlockHolderB implements ComponentInput {
    public ActionRowSectionContent value;
}
