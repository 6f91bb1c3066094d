/*
 * Computes zoom-and-pan transforms for a motion type at a point in time and packs them into
 * weighted keyframes. createKeyframes reduces the progress to a position in a repeating 5-unit
 * cycle and calls createTransform for each pose it needs. Both methods build new objects on every
 * call and keep no state.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ZoomPanEffects {
    public static final ZoomPanEffects INSTANCE = new ZoomPanEffects(0);

    public ZoomPanEffects() {
    }

    public static final MotionTransform createTransform(final MotionType motion, float absProgress) {
        float translateY = 0.0F;
        float scaledProgress;
        // Non-finite progress, NaN included because Math.abs(NaN) <= MAX_VALUE is false, is
        // treated as 0 before it is scaled against the 4.4 span.
        if (Math.abs(absProgress) <= Float.MAX_VALUE) {
            scaledProgress = CoerceKt.divideCoerceFloat(absProgress, 4.4F, 0.0F);
        } else {
            scaledProgress = 0.0F;
        }

        int ordinal = motion.ordinal();
        MotionTransform transform;
        // Ordinals 0 and 3 fall through to the identity transform, ordinals 1 and 2 animate, and
        // any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Pans linearly at a fixed 1.08 scale: scaledProgress 0 gives translate (-0.035,
                // -0.012), 0.5 gives (0, 0) and 1 gives (0.035, 0.012).
                translateY = scaledProgress * 0.024F + -0.012F;
                transform = new MotionTransform();
                transform.scale = 1.08F;
                transform.translateX = 0.07F * scaledProgress + -0.035F;
                transform.translateY = translateY;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return transform;
            }
            if (ordinal == 2) {
                transform = new MotionTransform();
                // Scales linearly from 1.0 at scaledProgress 0 to 1.1 at 1, with no pan.
                transform.scale = scaledProgress * 0.1F + 1.0F;
                transform.translateX = 0.0F;
                transform.translateY = translateY;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return transform;
            }
            if (ordinal != 3) {
                throw CollectionUtils4.newUnreachableError();
            }
        }

        transform = new MotionTransform();
        transform.scale = 1.0F;
        transform.translateX = 0.0F;
        transform.translateY = translateY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return transform;
    }

    public final List createKeyframes(MotionType motion, float absProgress) {
        // Only KEN_BURNS and PUSH_IN animate; every other type gets one keyframe holding the
        // STATIC transform.
        boolean animated = motion == MotionType.KEN_BURNS || motion == MotionType.PUSH_IN;

        MotionTransform transform;
        if (!animated) {
            transform = createTransform(MotionType.STATIC, 0.0F);
        } else {
            float progress;
            if (Math.abs(absProgress) <= Float.MAX_VALUE) {
                // Negative progress clamps to 0 and non-finite progress becomes 0, so the cycle
                // position falls in [0, 5).
                progress = Math.max(0.0F, absProgress);
            } else {
                progress = 0.0F;
            }

            float cycleProgress = progress % 5.0F;
            // Past 4.4 the pose at 4.4 keeps weight 1 while the pose at 0 gains weight from 0 to 1
            // over the last 0.6; for example, progress 9.7 gives cycle 4.7 and a weight of (4.7 -
            // 4.4) / 0.6 = 0.5.
            if (!(cycleProgress <= 4.4F)) {
                Keyframe[] keyframes = new Keyframe[2];

                MotionTransform startTransform = createTransform(motion, 4.4F);
                final Keyframe startKey = new Keyframe();
                startKey.transform = startTransform;
                startKey.weight = 1.0F;
                keyframes[0] = startKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                MotionTransform endTransform = createTransform(motion, 0.0F);
                final Keyframe endKey = new Keyframe();
                endKey.transform = endTransform;
                endKey.weight = (cycleProgress - 4.4F) / 0.6F;
                keyframes[1] = endKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Arrays.asList returns a fixed-size list, so callers cannot add keyframes to it.
                return Arrays.asList(keyframes);
            }
            // Up to 4.4 into the cycle, a single keyframe holds the pose for the current position.
            transform = createTransform(motion, cycleProgress);
        }

        final Keyframe singleKey = new Keyframe();
        singleKey.transform = transform;
        singleKey.weight = 1.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return Collections.singletonList(singleKey);
    }

    public ZoomPanEffects(int i) {
    }
}
