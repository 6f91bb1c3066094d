/*
 * Serializable AdditionalQPLValue that wraps one string. Equality and hashing depend only on that
 * string, and toString renders it as StringValue(value=...).
 */
package app.ui;

import com.meta.timetools.core.reminder.AdditionalQPLValue$StringValue$Companion;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class StringValue extends AdditionalQPLValue {
    public static final AdditionalQPLValue$StringValue$Companion Companion = new AdditionalQPLValue$StringValue$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise obj must be a StringValue whose value
        // Preconditions.areEqual accepts.
        if (this != obj) {
            if (obj instanceof StringValue) {
                if (Preconditions.areEqual(this.value, ((StringValue) obj).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal StringValues share a value, so they get the same hash, which keeps hashCode
        // consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ApiParamsBuilder.joinWithParen("StringValue(value=", this.value);
    }

    @NeverInline
    public StringValue(String str) {
        super(0);
        // A null string is rejected before it is stored.
        Preconditions.requireNonNull(str);
        this.value = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves value unassigned, so it is null until something writes the public field.
     */
    public StringValue() {
        super(0);
    }
}
