/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 6 and type name
 * HIGHLIGHTS.
 */
package app.ui;

public final class HighlightsAdjustment extends ColorAdjustmentType2 {
    public static final HighlightsAdjustment INSTANCE = new HighlightsAdjustment();

    public HighlightsAdjustment() {
        super(6, "HIGHLIGHTS");
    }
}
