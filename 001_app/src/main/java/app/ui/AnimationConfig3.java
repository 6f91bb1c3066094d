/*
 * Holds a mutable set of animation metrics and answers MetricsSource queries from them, picking
 * values by an index of 0 or 1 or by a boolean flag. Whoever builds the object sets the fields
 * directly. equals and hashCode cover the same seven fields, so an instance can act as a map key
 * as long as its fields are not changed afterwards.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AnimationConfig3 implements MetricsSource {
    public int defaultValue;
    public int endValue;
    public long endDuration;
    public AnimationMode mode;
    public float scale;
    public int startValue;
    public long startDuration;

    @Override
    public final int getStartValue() {
        return this.startValue;
    }

    @Override
    public final DimensionValue getInterpolator(Integer num) {
        int i;
        RuntimeChecks.requireNonNull(num);
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue == 1) {
                i = 44;
            } else {
                throw CollectionUtils4.noMatchingBranch();
            }
        } else {
            i = 32;
        }
        return ViewMathUtils.newTimestamp(Double.doubleToRawLongBits((double) i));
    }

    @Override
    public final float getScale() {
        return this.scale;
    }

    @Override
    public final Bounds8 getBounds(Integer num) {
        RuntimeChecks.requireNonNull(num);
        int intValue = num.intValue();
        long spacing;
        int factor;
        if (intValue != 0) {
            if (intValue != 1) {
                throw CollectionUtils4.noMatchingBranch();
            }
            spacing = SpacingFactory.wideSpacing();
            factor = 13;
        } else {
            spacing = SpacingFactory.defaultSpacing();
            factor = 5;
        }
        long factorBits = Double.doubleToRawLongBits((double) factor);
        Bounds8 bounds8 = new Bounds8();
        bounds8.primary = spacing;
        bounds8.secondary = factorBits;
        // This volatile write keeps the two field stores above from being reordered past it before
        // the object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bounds8;
    }

    @Override
    public final long getDuration(Integer num) {
        RuntimeChecks.requireNonNullValue(num);
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                throw CollectionUtils4.noMatchingBranch();
            }
            if (this.mode != AnimationMode.UNIFORM) {
                return this.startDuration;
            }
        }
        return this.endDuration;
    }

    @Override
    public final int getDelay(ProviderSource2 providerSource2, boolean z) {
        if (z) {
            return this.endValue;
        }
        return this.defaultValue;
    }

    @Override
    public final int hashCode() {
        // Folds in the int fields and the scale bits in the same order that equals compares them,
        // so two equal configs produce the same hash.
        int i = (((this.startValue * 31 + this.endValue) * 31 + Float.floatToIntBits(this.scale)) * 31 + this.defaultValue) * 31 * 31;
        int i1 = ModelHelpers.hashLongCombine(this.endDuration, i);
        // 1237 is Boolean.hashCode(false)
        int i2 = (ModelHelpers.hashLongCombine(this.startDuration, i1) + 1237) * 31;
        return CollectionUtils4.hashLast(this.mode, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AnimationConfig3)) {
                return false;
            }
            AnimationConfig3 that = (AnimationConfig3) obj;
            // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f. This
            // matches the floatToIntBits call in hashCode.
            if (this.startValue != that.startValue || this.endValue != that.endValue || Float.compare(this.scale, that.scale) != 0 || this.defaultValue != that.defaultValue) {
                return false;
            }
            if (this.endDuration != that.endDuration) {
                return false;
            }
            if (this.startDuration != that.startDuration) {
                return false;
            }
            if (this.mode != that.mode) {
                return false;
            }
        }
        return true;
    }
}
