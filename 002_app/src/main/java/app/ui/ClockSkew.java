/*
 * Records one clock-skew sample: the wall-clock minus UTC offset, a reference time, a correction,
 * each in milliseconds, and the source the sample came from. Equality and hashing cover all four
 * fields.
 */
package app.ui;

public final class ClockSkew {
    public long referenceMs;
    public long correctionMs;
    public String source;
    public long wallMinusUtcMs;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ClockSkew)) {
                ClockSkew clockSkew = (ClockSkew) obj;
                // The three long fields compare with ==, so equality is exact to the millisecond,
                // and the source string must also match.
                if (this.wallMinusUtcMs != clockSkew.wallMinusUtcMs || this.referenceMs != clockSkew.referenceMs || !Preconditions.areEqual(this.source, clockSkew.source) || this.correctionMs != clockSkew.correctionMs) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = PrimitiveHashes.longHash(this.wallMinusUtcMs);
        result = StringFieldHelpers.addLongHash(this.referenceMs, result);
        result = FieldHelpers.addStringHash(this.source, result);
        return NumberHashes.finishLongHash(this.correctionMs, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = NumberBuilders.builderWithLong("ClockSkew(wallMinusUtcMs=", this.wallMinusUtcMs);
        // Some field labels come from shared lookup tables keyed by number, so changing those
        // numbers changes the printed text.
        sb.append(SkewStrings.get(236));
        sb.append(this.referenceMs);
        sb.append(", source=");
        sb.append(this.source);
        return LongFieldHelpers.appendLastLongField(CommonStrings.get(52), sb, this.correctionMs);
    }
}
