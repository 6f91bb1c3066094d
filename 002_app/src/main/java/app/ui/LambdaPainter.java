/*
 * Outline provider that builds a closed path by running a caller-supplied block on a fresh path
 * builder, the packed size and the layout direction.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class LambdaPainter implements BackgroundColor {
    public final Function3 drawBlock;

    public LambdaPainter(Function3 function3) {
        this.drawBlock = function3;
    }

    @Override
    public final PathOutline createOutline(ScreenDensity density, LayoutDirectionValue layoutDirection, long j) {
        PathBuilder3 pathBuilderCreate = PathFactory.create();
        // The block fills the path, and closing it afterwards means an open figure from the block
        // still ends up closed.
        this.drawBlock.invoke(pathBuilderCreate, new FloatBitUtils(j), layoutDirection);
        pathBuilderCreate.close();
        return new PathOutline(pathBuilderCreate);
    }

    /**
     * Two painters are equal only when they hold the very same block instance; hashCode delegates
     * to that block so it stays consistent with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Function3 function3 = null;
        LambdaPainter lambdaPainter = obj instanceof LambdaPainter ? (LambdaPainter) obj : null;
        if (lambdaPainter != null) {
            function3 = lambdaPainter.drawBlock;
        }
        return function3 == this.drawBlock;
    }

    public final int hashCode() {
        return this.drawBlock.hashCode();
    }
}
