/*
 * A serializable reminder value that wraps one double. Equality, hashing and the string form all
 * follow that number, and equality works on the double's bit-level comparison.
 */
package app.ui;

import com.meta.timetools.core.reminder.AdditionalQPLValue$DoubleValue$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReminderDoubleValue extends ReminderValueBase {
    public static final AdditionalQPLValue$DoubleValue$Companion Companion = new AdditionalQPLValue$DoubleValue$Companion(0);
    public double value;

    public ReminderDoubleValue(double value) {
        super(0);
        this.value = value;
        // Writing a volatile field after storing value orders that store before any later
        // publication of the object, under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not. For example, two NaN values are equal here.
        if (!(obj instanceof ReminderDoubleValue) || Double.compare(this.value, ((ReminderDoubleValue) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the raw bit pattern keeps the hash consistent with Double.compare, so 0.0 and
        // -0.0 hash differently.
        return ComposerUtils.hashLong(Double.doubleToLongBits(this.value));
    }

    @Override
    public final String toString() {
        return ComposerUtils.closeParenToString(StringBuilders.startWithDouble("DoubleValue(value=", this.value));
    }

    /**
     * The no-arg constructor leaves value at 0.0.
     */
    public ReminderDoubleValue() {
        super(0);
    }
}
