/*
 * Mutable holder carrying one RichResponseMediaImagesContent as component input.
 */
package app.ui;

public final class StageBlockHolderF implements ComponentInput {
    public RichResponseMediaImagesContent value;
}
