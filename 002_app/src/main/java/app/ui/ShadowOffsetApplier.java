/*
 * Draw callback that clips the content to a rectangle and then draws the content inside it. The
 * rectangle extends one width to the left, starts blurRadius down, and reaches twice the size to
 * the right and downward.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowOffsetApplier extends LambdaBase implements Function1 {
    public final float blurRadius;

    @NeverInline
    public ShadowOffsetApplier(float f) {
        super(1);
        this.blurRadius = f;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        Preconditions.requireNonNull(drawScope2);
        long size = drawScope2.getSize();
        float sizeWidth = HashUtils3.width(size);
        float width = -sizeWidth;
        // For example, a 100 by 50 area with a blurRadius of 8 gives a clip from (-100, 8) to
        // (200, 100).
        float f = this.blurRadius;
        float f3 = sizeWidth * 2.0f;
        float doubledHeight = HashUtils3.height(size) * 2.0f;
        Layer3 drawContext = drawScope2.getDrawContext();
        LayerHandle layerHandle = (LayerHandle) drawContext;
        ResourceId resourceId = layerHandle.canvasHolder.state;
        long j = resourceId.size;
        // The canvas is saved before the try, so the restore in finally always pairs with this
        // save, even if drawContent throws. The saved size j is handed back on restore.
        resourceId.canvas.save();
        try {
            layerHandle.transform.clipRect(1, width, f, f3, doubledHeight);
            drawScope2.drawContent();
            return Unit.INSTANCE;
        } finally {
            LambdaBase.restoreCanvas(resourceId, drawContext, j);
        }
    }
}
