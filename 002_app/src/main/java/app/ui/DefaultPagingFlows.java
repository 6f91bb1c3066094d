/*
 * Builds two static specs once, when the class loads: defaultFlow from enterSpec and defaultData
 * from enterMeasure. Both use the same easing and the same AnimationSpec2 arguments, and each is
 * finished with an exit spec built from null and 15.
 */
package app.ui;

public abstract class DefaultPagingFlows {
    public static final DialogOptions defaultFlow;
    public static final MeasureTransition defaultData;

    static {
        EasingCurve easing = ColorDefaults2.defaultEasing;
        defaultFlow = AnimateSpecHelper.enterSpec(new AnimationSpec2(easing, 1000, 0)).build(AnimateSpecHelper.exitSpec(null, 15));
        defaultData = AnimateSpecHelper.enterMeasure(new AnimationSpec2(easing, 1000, 0)).build(AnimateSpecHelper.exitMeasure(null, 15));
    }
}
