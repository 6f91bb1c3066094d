/*
 * Captures a grid column controller and tile settings, and on invocation forwards them with the
 * composer to ProductsGridController.renderHiddenTile, passing maxLines through
 * DimensionUtils.spreadOddBits first.
 */
package app.ui;

import kotlin.Unit;

public final class ColRenderLambda extends LambdaBase implements TwoArgLambda {
    public final ProductsGridController column;
    public final String label;
    public final boolean enabled;
    public final int maxLines;
    public final float weight;

    /**
     * The fraction argument is stored as weight and enabled comes last, so the argument order
     * differs from the field order.
     */
    public ColRenderLambda(ProductsGridController col, String label, float fraction, int maxLines, boolean enabled) {
        super(2);
        this.column = col;
        this.label = label;
        this.enabled = enabled;
        this.weight = fraction;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = ComposerUtils.composerFrom(obj, obj2);
        ProductsGridController.renderHiddenTile(composer, column, label, weight, DimensionUtils.spreadOddBits(maxLines), enabled);
        return Unit.INSTANCE;
    }
}
