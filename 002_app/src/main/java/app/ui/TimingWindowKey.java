/*
 * Immutable key of four longs and a boolean, compared and hashed by all five values so it can
 * serve as a map or set key.
 */
package app.ui;

public final class TimingWindowKey {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final boolean boolValue;

    public TimingWindowKey(long l, long l1, long l2, long l3, boolean flag) {
        this.firstValue = l;
        this.secondValue = l1;
        this.thirdValue = l2;
        this.fourthValue = l3;
        this.boolValue = flag;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o instanceof TimingWindowKey) {
            TimingWindowKey timingKey = (TimingWindowKey)o;
            return this.firstValue == timingKey.firstValue
                    && this.secondValue == timingKey.secondValue
                    && this.thirdValue == timingKey.thirdValue
                    && this.fourthValue == timingKey.fourthValue
                    && this.boolValue == timingKey.boolValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the first long and folds in each later field in declaration order,
        // so keys that differ only by swapped values can hash differently; equals and hashCode use
        // the same five fields, which keeps them consistent.
        int initialHash = MapUtils.hashLong(this.firstValue);
        int hash2 = MapFactory.hashLongCombine(this.secondValue, initialHash);
        int hash3 = MapFactory.hashLongCombine(this.thirdValue, hash2);
        int hash4 = MapFactory.hashLongCombine(this.fourthValue, hash3);
        return ComposerUtils.hashBoolean(this.boolValue, hash4);
    }
}
