/*
 * Mutable click-target state with layout, style and an onClick callback, plus shared spacing and
 * duration constants built by SpacingFactory.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimelineConfig extends BaseState {
    /**
     * The values come from SpacingFactory's zero, ofInt(48), ofInt(18), ofFloat(16.0F), min and
     * max; their units are set by that factory.
     */
    public static final long ZERO_DURATION = SpacingFactory.zero();
    public static final long LONG_DURATION = SpacingFactory.ofInt(48);
    public static final long SHORT_DURATION = SpacingFactory.ofInt(18);
    public static final long PADDING = SpacingFactory.ofFloat(16.0F);
    public static final long MIN_DURATION = SpacingFactory.min();
    public static final long MAX_DURATION = SpacingFactory.max();
    public InspectorState layout;
    public Function0 onClick;
    public ComponentDescriptor style;
}
