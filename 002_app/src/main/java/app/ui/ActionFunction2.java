/*
 * Runs one of three actions on its single argument, chosen by kind: kind 0 selects index value on
 * an IndexTarget and returns an ActionResult, kind 1 sets a staggered layer offset from animation
 * progress, and any other kind places a child with its bottom edge at value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction2 extends ArityFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final int value;

    public ActionFunction2(Object target, int value, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                ChildPlacer placer = (ChildPlacer) obj;
                Preconditions.checkParameter(placer, 0);
                MeasuredChild child = (MeasuredChild) this.target;
                // y = value - child.height puts the child's bottom at value; for example, value
                // 100 and height 30 place it at y 70.
                placer.place(child, 0.0F, 0, this.value - child.height);
            } else {
                LayerScope layer = (LayerScope) obj;
                Preconditions.checkParameter(layer, 0);
                // Each index starts 45 progress units later than the one before and the motion
                // spans 500 units; for example, progress 590 with value 2 gives elapsed 500 and
                // fraction 1.0, so the offset is 0.
                float elapsed = ((Number) ((AnimatedProgress) this.target).progress.getValue()).floatValue() - this.value * 45.0F;
                EasingCurve curve = Easings.DEFAULT_CURVE;
                float fraction = elapsed / 500.0F;
                // Piecewise offset over the window: dips to -2, rises to 0.25, then settles at 0.
                layer.setOffset(layer.toPixels(!(fraction <= 0.0F) && !(fraction >= 1.0F)
                        ? fraction < 0.32F ? Interpolation.lerp(0.0F, -2.0F, CurveSet.EDGE_CURVE.transform(fraction / 0.32F))
                        : fraction < 0.78F ? Interpolation.lerp(-2.0F, 0.25F, Easings.MIDDLE_CURVE.transform((fraction - 0.32F) / 0.45999998F))
                        : Interpolation.lerp(0.25F, 0.0F, CurveSet.EDGE_CURVE.transform((fraction - 0.78F) / 0.22000003F)) : 0.0F));
            }
            return Unit.INSTANCE;
        }
        Preconditions.checkParameter(obj, 0);
        ((IndexTarget) this.target).select(this.value);
        PendingAction action = new PendingAction(11);
        return new ActionResult(action);
    }
}
