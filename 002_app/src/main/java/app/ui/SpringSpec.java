/*
 * Immutable spring animation spec made of two floats and an optional key. When the key is present,
 * both factory methods resolve it through the scope's keyResolver and produce a
 * SpringVectorizedAnimation. Equality and hash combine all three fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class SpringSpec implements DraftSettingsToken {
    public final float startValue;
    public final float durationMillis;
    public final Object interpolatorKey;

    public SpringSpec(Object obj, float f, float f2) {
        this.startValue = f;
        this.durationMillis = f2;
        this.interpolatorKey = obj;
    }

    public SpringSpec() {
        this(null, 1.0f, 1500.0f);
    }

    @Override
    public final VectorizedAnimation createSpec(AnimationSpec4 animationSpec) {
        float f = this.startValue;
        float f2 = this.durationMillis;
        Object obj = this.interpolatorKey;
        // The AnimationSpec4 must actually be an AnimationSpecScope whenever the key is non-null;
        // otherwise the cast throws. With a null key the spec is never touched and the resolved
        // context is null.
        return new SpringVectorizedAnimation(obj == null ? null : (ActionContext) ((AnimationSpecScope) animationSpec).keyResolver.invoke(obj), f, f2);
    }

    @Override
    public final AnimationSpec3 createSpringSpec(AnimationSpec4 animationSpec) {
        float f = this.startValue;
        float f2 = this.durationMillis;
        Object obj = this.interpolatorKey;
        // Builds the same object as createSpec; only the declared return type differs.
        return new SpringVectorizedAnimation(obj == null ? null : (ActionContext) ((AnimationSpecScope) animationSpec).keyResolver.invoke(obj), f, f2);
    }

    @NeverInline
    public final boolean equals(Object obj) {
        // The floats are compared with ==, so specs holding NaN never equal each other. The keys
        // are compared with Preconditions.areEqual.
        return (obj instanceof SpringSpec) && ((SpringSpec) obj).startValue == this.startValue && ((SpringSpec) obj).durationMillis == this.durationMillis && Preconditions.areEqual(((SpringSpec) obj).interpolatorKey, this.interpolatorKey);
    }

    @Override
    public final int hashCode() {
        Object obj = this.interpolatorKey;
        // Hash is ((keyHash * 31 + bits(startValue)) * 31) + bits(durationMillis), with keyHash
        // taken as 0 for a null key. The arithmetic wraps on int overflow.
        return Float.floatToIntBits(this.durationMillis) + ((Float.floatToIntBits(this.startValue) + ((obj != null ? obj.hashCode() : 0) * 31)) * 31);
    }
}
