/*
 * Three-argument draw callback that adds an arc sized from the packed size to a new path,
 * optionally flips the path horizontally, and draws it with the given brush.
 */
package app.ui;

import android.graphics.Matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MirroredDrawFunction extends LambdaBase implements Function3 {
    public final ScreenDensity drawScope;
    public final boolean mirrored;
    public final float radius;
    public final float startAngle;
    public final float sweep;

    public MirroredDrawFunction(ScreenDensity density, float f, float f2, float f3, boolean z) {
        super(3);
        this.drawScope = density;
        this.sweep = f;
        this.startAngle = f2;
        this.radius = f3;
        this.mirrored = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BrushStyle brushStyle = (BrushStyle) obj;
        // The second argument carries the size packed as two float bit patterns: the width in the
        // high 32 bits and the height in the low 32.
        long j = ((FloatBitUtils) obj2).packed;
        NullChecks.checkIndex(brushStyle, 0);
        NullChecks.checkIndex(obj3, 2);
        this.drawScope.setSize(20.0f);
        this.drawScope.setSize(10.0f);
        PathBuilder3 pathBuilderCreate = PathFactory.create();
        float f = Float.intBitsToFloat((int) (j >> 32));
        ArcPathHelper.addArc(pathBuilderCreate, f, Float.intBitsToFloat((int) (j & 4294967295L)), this.sweep, this.startAngle, this.radius);
        if (this.mirrored) {
            Matrix matrix = new Matrix();
            // A scale of -1 around x = width / 2 mirrors the path within its bounds. For example,
            // with width 100 a point at x 10 moves to x 90.
            matrix.setScale(-1.0f, 1.0f, f / 2.0f, 0.0f);
            pathBuilderCreate.path.transform(matrix);
        }
        brushStyle.drawPath(pathBuilderCreate);
        return Unit.INSTANCE;
    }
}
