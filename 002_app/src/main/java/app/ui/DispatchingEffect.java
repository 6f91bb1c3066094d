/*
 * Nested-scroll callback whose output is chosen by a kind fixed at construction. Kinds 0 and 1
 * yield zero. Kind 3 keeps one component of the input, clamped at zero, in the second slot and
 * sets the first slot to 0. Kind 4 keeps the first component and zeroes the second. Any other kind
 * derives its result from j2 through VelocityModel.fromValues or OffsetValue.pack. computeZero and
 * createDefaultValue return zero whatever the kind.
 */
package app.ui;

import X._2cf;

public final class DispatchingEffect implements NestedScrollCallbackBase {
    public final int kind;

    public DispatchingEffect(int i) {
        this.kind = i;
    }

    @Override
    public final Object createEffectValue(_2cf continuation, long j, long j2) {
        long fromValues;
        int i = this.kind;
        if (i != 0 && i != 1) {
            if (i == 3) {
                float f = VelocityModel.getMagnitude(j2);
                // Negative magnitudes are clamped, so -2.5 becomes 0, while 3.0 packs as (0, 3.0).
                if (f < 0.0f) {
                    f = 0.0f;
                }
                fromValues = VectorUtils.pack(0.0f, f);
            } else if (i != 4) {
                fromValues = VelocityModel.fromValues(0.0f, 0.0f, 1, j2);
            } else {
                float x = HashUtils3.extractFloat(j2);
                fromValues = VectorUtils.pack(x, 0.0f);
            }
        } else {
            fromValues = 0;
        }
        return new VelocityModel(fromValues);
    }

    @Override
    public final long computeZero(long j, int i) {
        return 0L;
    }

    @Override
    public final Object createDefaultValue(_2cf continuation, long j) {
        return new VelocityModel(0L);
    }

    @Override
    public final long computeSize(long j, long j2, int i) {
        int i2 = this.kind;
        if (i2 == 0 || i2 == 1) {
            return 0L;
        }
        if (i2 != 3) {
            if (i2 != 4) {
                return OffsetValue.pack(0.0f, 0.0f, 1, j2);
            }
            long bits = ImageUrlFactory.toBits(CollectionUtils4.getX(j2));
            return ComposerHelpers.pack(ComposeFactory.create(), bits << 32);
        }
        float y = CollectionUtils4.getY(j2, 4294967295L);
        // A negative y such as -4 gives the same packed value as 0, leaving the low half as the
        // bit pattern of 0.0f.
        if (y < 0.0f) {
            y = 0.0f;
        }
        // x in the high 32 bits, y in the low 32 bits
        long bits2 = ImageUrlFactory.toBits(0.0f);
        // The mask stops any upper bits of y's converted value from spilling into the high half
        // where x is stored.
        return (ImageUrlFactory.toBits(y) & 4294967295L) | (bits2 << 32);
    }
}
