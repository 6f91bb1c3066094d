/*
 * Holds a serializable string id, compares and hashes instances by that string, and derives a
 * bucket number from the id's bytes.
 */
package app.ui;

import com.meta.timetools.core.reminder.ReminderId$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReminderId {
    public static final ReminderId$Companion Companion = new ReminderId$Companion(0);
    public String idValue;

    public ReminderId(String str) {
        this.idValue = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Folds the id bytes into a hash and maps it to one of 256 buckets.
    public final int bucket() {
        byte[] bytes = StringBytes.toBytes(this.idValue);
        long j = 5381L;
        for (byte b : bytes) {
            // Masking to the low 56 bits before multiplying by 127 keeps the product below 2^63,
            // so it cannot overflow. For example, a single byte 65 gives 5381*127+65 = 683452, and
            // 683452 % 256 = 188.
            j = ((j & 0xffffffffffffffL) * 127) + b;
        }
        long bucket = j % 256;
        return (int) bucket;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderId)) {
            return false;
        }
        return Checks.areEqual(this.idValue, ((ReminderId) obj).idValue);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when idValue is null, as it is after the no-argument
        // constructor.
        return this.idValue.hashCode();
    }

    @Override
    public final String toString() {
        return Texts.concatClosing("ReminderId(idValue=", this.idValue);
    }

    public ReminderId() {}
}
