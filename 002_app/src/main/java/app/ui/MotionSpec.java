/*
 * Holds ten animation values: a scale, a repeat flag, three floats passed together to create, an
 * easing and four timing floats. The no-argument constructor fills working defaults, while create
 * starts from the marker constructor and sets only five fields. copy merges arguments with a base
 * spec under a bit mask, and copyDynamics calls copy with zeros for everything it does not take.
 * equals and hashCode both cover all ten fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MotionSpec {
    public float scale;
    public boolean repeat;
    public float overshoot;
    public float tension;
    public float damping;
    public EasingType easing;
    public float pause;
    public float duration;
    public float multiplier;
    public float lift;

    public MotionSpec() {
        EasingType defaultEasing = EasingType.EASE_IN_OUT;
        this.scale = 1.0f;
        this.repeat = true;
        this.overshoot = 1.3f;
        this.tension = 1.1f;
        this.damping = 0.5f;
        this.easing = defaultEasing;
        this.pause = 0.0f;
        this.duration = 2.5f;
        this.multiplier = 0.0f;
        this.lift = 1.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Only the first five values are set; the rest keep their field defaults.
    public static MotionSpec create(float scale, float overshoot, float tension, float damping, int repeat) {
        // The marker constructor sets nothing, so easing here is null and pause, duration,
        // multiplier and lift are 0.0f, not the values the no-argument constructor gives; callers
        // such as copy fill them afterwards.
        MotionSpec motionSpec = new MotionSpec(0);
        motionSpec.scale = scale;
        // Any nonzero int means true, so both 1 and 2 give a repeating spec.
        motionSpec.repeat = repeat != 0;
        motionSpec.overshoot = overshoot;
        motionSpec.tension = tension;
        motionSpec.damping = damping;
        return motionSpec;
    }

    // Each set bit of mask takes that value from base instead of the argument.
    public static MotionSpec copy(EasingType easing, MotionSpec base, float scale, float overshoot, float tension,
            float damping, float pause, float duration, float multiplier, float lift, int mask, boolean repeat) {
        // Bits follow field order, scale at 1 up to lift at 512. For example, mask 33 (1 + 32)
        // takes scale and easing from base and the other eight values from the arguments.
        if ((mask & 1) != 0) {
            scale = base.scale;
        }
        if ((mask & 2) != 0) {
            repeat = base.repeat;
        }
        if ((mask & 4) != 0) {
            overshoot = base.overshoot;
        }
        if ((mask & 8) != 0) {
            tension = base.tension;
        }
        if ((mask & 16) != 0) {
            damping = base.damping;
        }
        if ((mask & 32) != 0) {
            easing = base.easing;
        }
        float newPause = (mask & 64) != 0 ? base.pause : pause;
        float newDuration = (mask & 128) != 0 ? base.duration : duration;
        float newMultiplier = (mask & 256) != 0 ? base.multiplier : multiplier;
        float newLift = (mask & 512) != 0 ? base.lift : lift;
        // The check runs on the merged easing, so with bit 32 set a null argument is replaced by
        // base.easing before it is checked.
        NullChecks.checkEasing(easing);
        MotionSpec motionSpec = create(scale, overshoot, tension, damping, repeat ? 1 : 0);
        motionSpec.easing = easing;
        motionSpec.pause = newPause;
        motionSpec.duration = newDuration;
        motionSpec.multiplier = newMultiplier;
        motionSpec.lift = newLift;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return motionSpec;
    }

    /**
     * Passes 0.0f for scale, pause, duration, multiplier and lift and false for repeat, so to keep
     * base's values the mask must set bits 1, 2, 64, 128, 256 and 512; mask 963 does that while
     * taking the other four values from the arguments.
     */
    public static MotionSpec copyDynamics(EasingType easing, MotionSpec base, float overshoot, float tension,
            float damping, int mask) {
        return copy(easing, base, 0.0f, overshoot, tension, damping, 0.0f, 0.0f, 0.0f, 0.0f, mask, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionSpec)) {
            return false;
        }
        MotionSpec motionSpec = (MotionSpec) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f; easing is
        // compared by identity.
        return Float.compare(this.scale, motionSpec.scale) == 0 && this.repeat == motionSpec.repeat && Float.compare(this.overshoot, motionSpec.overshoot) == 0 && Float.compare(this.tension, motionSpec.tension) == 0 && Float.compare(this.damping, motionSpec.damping) == 0 && this.easing == motionSpec.easing && Float.compare(this.pause, motionSpec.pause) == 0 && Float.compare(this.duration, motionSpec.duration) == 0 && Float.compare(this.multiplier, motionSpec.multiplier) == 0 && Float.compare(this.lift, motionSpec.lift) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = FloatHashing.seed(this.scale);
        int hash1 = HashSteps.addFloat(HashSteps.addFloat(HashSteps.addFloat(HashSteps.addBoolean(this.repeat, hash), this.overshoot), this.tension), this.damping);
        return HashEnd.withFloat(HashSteps.addFloat(HashSteps.addFloat(HashSteps.addFloat(CollectionHelpers.addHash(this.easing, hash1), this.pause), this.duration), this.multiplier), this.lift);
    }

    /**
     * Leaves every field zero, false or null; create relies on it and then assigns the values it
     * needs.
     */
    public MotionSpec(int marker) {
    }
}
