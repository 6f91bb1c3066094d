/*
 * Implements the pager snap policy's scroll and fling hooks, casting and changing target according
 * to kind. Kinds 1 and 2 drain an AnimatedValue2's duration scale. Kind 3 adds to a
 * ScrollAccumulator total, kind 4 sets and clears a FlagHolder flag, and kind 5 reshapes values
 * through a Mapper. Kind 0 deactivates an Activatable on fling, and kind 6 resets target on fling.
 * Both suspending hooks return a VelocityModel of 0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

// Scroll and fling callbacks; kind selects which behaviour applies to target.
public final class ScrollEffectHandler implements PagerSnapPolicy {

    public final int kind;

    public final Object target;

    public ScrollEffectHandler(Object target, int mode) {
        kind = mode;
        this.target = target;
    }

    @Override
    public Object onPostFling(SuspendContinuation continuation, long consumed, long available) {
        // Kind 4 raises the flag after a fling unless the holder's source is locked.
        if (kind == 4) {
            FlagHolder holder = (FlagHolder) target;
            if (!holder.source.isLocked()) {
                ComposerUtils.setFlag(holder.flag, true);
            }
        }
        return new VelocityModel(0L);
    }

    @Override
    public long onPreScroll(long delta, long deltaFromStart, int direction) {
        int i = kind;
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        Mapper mapper = (Mapper) target;
                        // The value is read from deltaFromStart with the low-32-bit mask, and
                        // negatives clamp to 0 before mapping.
                        float f = ComposerUtils.fromBits(deltaFromStart, 4294967295L);
                        if (f < 0.0f) f = 0.0f;
                        float amount = mapper.map(f);
                        // The high 32 bits carry the raw bits of 0.0 and the low 32 bits carry the
                        // mapped amount, so only that one axis is reported as consumed.
                        return HandlerUtils.toRawBits(0.0f) << 32 | HandlerUtils.toRawBits(amount) & 4294967295L;
                    }
                } else if (direction == 1) {
                    FlagHolder holder = (FlagHolder) target;
                    if (!holder.source.isLocked()) {
                        ComposerUtils.setFlag(holder.flag, true);
                    }
                }
            } else {
                ((ScrollAccumulator) target).total += ChangeTracker.delta(delta);
            }
        } else {
            // Kinds 1 and 2 subtract the elapsed value from the duration scale, clamped at 0. A
            // scale of 0.5 with 0.8 elapsed gives 0, and with 0.2 elapsed gives 0.3.
            AnimatedValue2 animated = (AnimatedValue2) target;
            float deltaY = ChangeTracker.elapsed(delta);
            float newDurationScale = animated.getDurationScale() - deltaY;
            if (newDurationScale < 0.0f) newDurationScale = 0.0f;
            animated.setDurationScale(newDurationScale);
        }
        // Every kind except 5 reports nothing consumed on pre-scroll.
        return 0L;
    }

    @Override
    public Object onFlingSuspend(SuspendContinuation continuation, long velocity) {
        return new VelocityModel(0L);
    }

    @Override
    public long onFling(long velocity, int direction) {
        int i = kind;
        // Kind 0 deactivates target on a direction-1 fling with any nonzero elapsed value, while
        // kind 4 needs a positive one.
        if (i != 0) {
            if (i != 4) {
                if (i == 5) {
                    Mapper mapper = (Mapper) target;
                    // Positive values map as 0. The remainder f - amount goes to the function held
                    // in valueState, if there is one, and its result is added. For example, f =
                    // -10 mapped to -4 passes -6 on.
                    float f = ComposerUtils.fromBits(velocity, 4294967295L);
                    float amount = mapper.map(f > 0.0f ? 0.0f : f);
                    Function1 func = (Function1) mapper.valueState.getValue();
                    float total = amount
                            + (func != null ? ComposerUtils.asFloat(func.invoke(Float.valueOf(f - amount))) : 0.0f);

                    return HandlerUtils.toRawBits(0.0f) << 32 | 4294967295L & HandlerUtils.toRawBits(total);
                }

                if (i == 6) {
                    // Kind 6 resets target on every fling, whatever the direction or velocity.
                    SessionProvider2.reset(target);
                }
            } else if (direction == 1 && ChangeTracker.elapsed(velocity) > 0.0f) {
                ComposerUtils.setFlag(((FlagHolder) target).flag, false);
            }
        } else if (direction == 1 && ChangeTracker.elapsed(velocity) != 0.0f) {
            ((Activatable) target).setActive(false);
        }
        return 0L;
    }
}
