/*
 * Computes spring-like motion. createDecayState turns a release velocity into a SpringState of
 * coefficients, and computeOffset evaluates such a state at time t into a packed pair of floats.
 * The shared INSTANCE holds no state, so calls are independent. computeOffset reads only the
 * velocity, amplitude and angularVelocity fields that createDecayState sets.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SpringMotion {
    public static final SpringMotion INSTANCE = new SpringMotion(0);

    public SpringMotion() {
    }

    /**
     * delta adds the cosine projection of angularVelocity * t, with the given friction, to t *
     * velocity. Both outputs are divided by one minus the ratio of (sine term + amplitude) to 2.5
     * * containerHeight, so they grow as that ratio nears 1.
     */
    public final long computeOffset(SpringState spring, float friction, float maxOverscroll, float containerHeight, float t) {
        double decay = spring.angularVelocity * t;
        float delta = CoreUtils.projectCos(decay, friction) + t * spring.velocity;
        float scale = 1.0f / (1.0f - (CoreUtils.projectSin(decay, -friction) + spring.amplitude) / (containerHeight * 2.5f));
        return ComposeChangeBits.packFloatPairToLong(delta * scale, maxOverscroll * scale);
    }

    /**
     * Example: rawVelocity 0.5 gives eased 0.5, so amplitude is -0.25 * dampingScale,
     * angularVelocity about -0.7069, friction 0.09, damping 0.5 and progress 1. rawVelocity -1.5
     * gives eased 1 and progress 0.5.
     */
    public final SpringState createDecayState(float rawVelocity, float dampingScale, float maxOverscrollPx) {
        float absVelocity = Math.abs(rawVelocity);
        float fullProgress = 1.0f;
        float direction = 1.0f;
        // Negative velocities flip the direction and use the other velocity formula, which adds
        // 0.25 * dampingScale for each unit of speed beyond 1.
        if (rawVelocity < 0.0f) {
            direction = -1.0f;
        }
        float clamped = Math.min(absVelocity, 1.0f);
        // Smootherstep easing of the clamped velocity.
        float eased = clamped * clamped * clamped * (clamped * (6.0f * clamped - 15.0f) + 10.0f);
        float targetVelocity = direction * (rawVelocity < 0.0f
                ? (dampingScale + maxOverscrollPx) * eased / 2.0f * 1.2f + Math.max(absVelocity - 1.0f, 0.0f) * 0.25f * dampingScale
                : EasingMath.blend(eased, 1.0f, absVelocity, 0.25f) * dampingScale);
        float k1 = -eased * 0.5f * dampingScale;
        float k2 = -direction * eased * 1.4137167f;
        float friction = eased * 0.18f;
        float damping = 1.0f - eased;
        // progress is 1 for a non-negative velocity and otherwise rawVelocity + 2 clamped to [0,
        // 1], so it reaches 0 at -2 and below.
        float progress = rawVelocity < 0.0f ? MathUtils.clamp(rawVelocity + 2.0f, 0.0f, 1.0f) : fullProgress;

        SpringState spring = new SpringState();
        spring.velocity = targetVelocity;
        spring.amplitude = k1;
        spring.angularVelocity = k2;
        spring.friction = friction;
        spring.damping = damping;
        spring.progress = progress;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spring;
    }

    public SpringMotion(int ignored) {
    }
}
