/*
 * Captures width, height, a compact flag and a style index, and forwards them with the composer to
 * FloatTileRenderer.render, passing styleIndex through DimensionUtils.spreadOddBits.
 */
package app.ui;

import kotlin.Unit;

public final class FloatRenderLambda2 extends LambdaBase implements TwoArgLambda {
    public final int branch;
    public final float width;
    public final float height;
    public final boolean isCompact;
    public final int styleIndex;

    public FloatRenderLambda2(float width, float height, int styleIndex, int branch, boolean isCompact) {
        super(2);
        this.branch = branch;
        this.width = width;
        this.height = height;
        this.isCompact = isCompact;
        this.styleIndex = styleIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = ComposerUtils.composerFrom(obj, obj2);
        FloatTileRenderer.render(composer, width, height, DimensionUtils.spreadOddBits(styleIndex), isCompact);
        return Unit.INSTANCE;
    }
}
