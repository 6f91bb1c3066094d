/*
 * Measures its child and reports an animated height while keeping the child's measured width. On
 * each pass the target is the value from sizeFunction when useComputedWidth is set, the child's
 * height when that returns null, and 0 otherwise. The first pass creates animatable at the target
 * without animating. Later passes that see a new target cancel any running animationJob and launch
 * a new one on the node's scope. Intrinsic sizes go through IntrinsicHelper with this node.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;

public final class AnimatedMinWidthModifier extends Node2 implements LayoutMeasureNode {
    public AnimatedValue animatable;
    public AnimationJob animationJob;
    /**
     * Holds the last target height despite its name; a new animation starts only when the target
     * differs from it.
     */
    public int cachedWidth;
    public Function0 sizeFunction;
    public boolean useComputedWidth;

    @Override
    public final int minIntrinsicWidth(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.minIntrinsicWidth(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.minIntrinsicHeight(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final LayoutResult measure(LayoutChild measurable, LayoutScope measureScope, long constraints) {
        // 1 when CollectionUtils4.isVertical reports true for this scope and child, else 0. It
        // goes into the child's constraints and is the cutoff for the animated height below.
        int minHeight = CollectionUtils4.isVertical(measureScope, measurable) ? 1 : 0;
        MeasuredChild placeable = measurable.performMeasure(Constraints.A07(Constraints.A03(constraints), Constraints.A01(constraints), minHeight, Constraints.A00(constraints)));
        int targetHeight;
        if (this.useComputedWidth) {
            Number computed = (Number) this.sizeFunction.invoke();
            if (computed != null) {
                targetHeight = computed.intValue();
            } else {
                targetHeight = placeable.height;
            }
        } else {
            targetHeight = 0;
        }
        AnimatedValue animatedValue = this.animatable;
        if (animatedValue == null) {
            // On the first pass the value starts at the target and the target is recorded, so the
            // check below sees no change and nothing animates.
            animatedValue = AnimatedValueFactory.create(targetHeight);
            this.animatable = animatedValue;
            this.cachedWidth = targetHeight;
        }
        // restart the animation whenever the target changes
        if (targetHeight != this.cachedWidth) {
            this.cachedWidth = targetHeight;
            AnimationJob job = this.animationJob;
            if (job != null) {
                job.cancel(null);
            }
            // Only one animation runs at a time: any old job is cancelled before the new one is
            // launched and stored.
            TaskScope scope = getScope();
            AnimationBlock block = new AnimationBlock(animatedValue, null, targetHeight, 5);
            this.animationJob = TaskLauncher.launch(LaunchOptions.DEFAULT, block, scope);
        }
        int animatedHeight = Rounding.toInt(AnimatedValue.currentValue(animatedValue));
        // Any value below minHeight reports 0 before it is clamped to the incoming constraints;
        // for example, a rounded value of -2 gives 0.
        int height = ConstraintsFactory.constrainHeight(constraints, animatedHeight < minHeight ? 0 : animatedHeight);
        int width = placeable.width;
        return DefaultDelegates.createResult(measureScope, new PlaceAtHeightBlock(placeable, height, 5), width, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.maxIntrinsicWidth(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicChild intrinsicMeasurable, IntrinsicScope intrinsicMeasureScope, int i) {
        return IntrinsicHelper.maxIntrinsicHeight(intrinsicMeasurable, intrinsicMeasureScope, this, i);
    }
}
