/*
 * Holds five mutable state fields for a slide item, plus one static TaskQueue2 shared by all
 * instances.
 */
package app.ui;

public final class SlideItemState {
    public CropState cropState;
    public ConsentController animationState;
    public EffectState effectState;
    public LayoutState layoutState;
    public MaskState maskState;

    public static final TaskQueue2 sharedDefaults = new TaskQueue2();
}
