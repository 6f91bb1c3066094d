/*
 * Mutable record of one transition's settings: priority, phase, repeat count, a target object,
 * start time, duration, delay and scale, plus fixed owner, parent and listener references. The
 * full constructor sets every field. The short and config-based constructors leave target and
 * parent null and zero the three times, and the short one fixes scale at 1.
 */
package app.ui;

public final class TransitionState2 {
    /**
     * These initial values are overwritten by each constructor.
     */
    public Integer priority = Constants2.ZERO;
    public TransitionPhase phase = TransitionPhase.UNDEFINED;
    public int repeatCount;
    public Object target;
    public long startTime;
    public long duration;
    public long delay;
    public float scale;
    public final FormatCollector owner;
    public final TransitionParent parent;
    public final TransitionListener listener;

    /**
     * The argument named target is stored in owner, and the one named state in target.
     */
    public TransitionState2(final TransitionParent parent, final TransitionListener listener, final FormatCollector target, final TransitionPhase phase, final Integer priority, final Object state, final float scale, final int repeatCount, final long startTime, final long duration, final long delay) {
        this.duration = duration;
        this.priority = priority;
        this.target = state;
        this.startTime = startTime;
        this.delay = delay;
        this.scale = scale;
        this.phase = phase;
        this.repeatCount = repeatCount;
        this.owner = target;
        this.parent = parent;
        this.listener = listener;
    }

    public TransitionState2(TransitionListener listener, FormatCollector target, TransitionPhase phase, Integer priority, int repeatCount) {
        this.duration = 0L;
        this.priority = priority;
        this.target = null;
        this.startTime = 0L;
        this.delay = 0L;
        this.scale = 1.0f;
        this.phase = phase;
        this.repeatCount = repeatCount;
        this.owner = target;
        this.parent = null;
        this.listener = listener;
    }

    /**
     * Copies priority, scale, phase, repeat count, owner and listener from config.
     */
    public TransitionState2(TransitionConfig config) {
        this.duration = 0L;
        Integer priority = config.priority;
        this.priority = priority;
        this.target = null;
        this.startTime = 0L;
        this.delay = 0L;
        this.scale = config.scale;
        this.phase = config.phase;
        this.repeatCount = config.repeatCount;
        this.owner = config.owner;
        this.parent = null;
        this.listener = config.listener;
    }
}
