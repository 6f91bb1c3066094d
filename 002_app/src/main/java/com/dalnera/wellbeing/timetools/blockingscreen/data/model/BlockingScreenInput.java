/*
 * Carries the inputs for a blocking screen: a required package name and mode, plus an optional
 * time spent in milliseconds and an optional hour limit. Equality and hash cover all four fields,
 * and the two optional ones are compared null-aware. writeToParcel emits the fields in a fixed
 * order: string, mode, then the two optional values, each written as a single 0 int when null. Any
 * reader must consume them in that same order.
 */
package com.dalnera.wellbeing.timetools.blockingscreen.data.model;

import X.BlockingMode;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.ParcelCreator;
import X.ParcelUtils;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockingScreenInput implements Parcelable {
    public final Double limitHours;
    public final BlockingMode mode;
    public final String packageName;
    public final Long timeSpentMillis;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(63);

    /**
     * The argument order (mode, hours, millis, package) differs from the field declaration order.
     * Only the package name and mode are null-checked, so the two numbers may be null.
     */
    public BlockingScreenInput(BlockingMode mode, Double d, Long l, String packageName) {
        Preconditions.checkNotNull(packageName);
        Preconditions.checkNotNullParameter(mode);
        this.packageName = packageName;
        this.mode = mode;
        this.timeSpentMillis = l;
        this.limitHours = d;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BlockingScreenInput) && this.packageName.equals(((BlockingScreenInput) obj).packageName) && this.mode == ((BlockingScreenInput) obj).mode && Preconditions.areEqual(this.timeSpentMillis, ((BlockingScreenInput) obj).timeSpentMillis) && Preconditions.areEqual(this.limitHours, ((BlockingScreenInput) obj).limitHours);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the 31-multiplier pattern: package name first, then mode folded in, then
        // time spent, then the limit hours, with a null limit contributing 0.
        int result = this.packageName.hashCode() * 31;
        int result2 = CoroutineUtils.accumulateHash(this.mode, result) + TimeUtils.nullableHash(this.timeSpentMillis)
                , result3 = result2 * 31;
        Double d = this.limitHours;
        int result4 = result3 + (d != null ? d.hashCode() : 0);
        return result4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkParcel(out, 0);
        out.writeString(this.packageName);
        ConfigUtils.writeParcelable(out, this.mode);
        // A null time spent writes a single 0 int; otherwise a 1 int is written and then the long.
        // For example, 90000 ms writes 1 followed by 90000L.
        Number number = this.timeSpentMillis;
        if (number == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(number.longValue());
        }
        Double d = this.limitHours;
        if (d == null) {
            out.writeInt(0);
        }
        else {
            // A non-null limit is handed to ParcelUtils.writeNullableDouble along with the Parcel;
            // only the null branch writes its own 0 marker here.
            ParcelUtils.writeNullableDouble(out , d);
        }
    }
}
