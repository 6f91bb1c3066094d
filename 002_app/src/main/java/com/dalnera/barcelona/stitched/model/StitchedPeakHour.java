/*
 * Parcelable pairing an optional hour of day with an optional display label. mergeWith combines
 * two partial values, and formatTime picks the text to show, preferring the stored label, then a
 * caller fallback, then a 12-hour rendering of the hour.
 */
package com.dalnera.barcelona.stitched.model;

import X.ErrorReporter;
import X.ParcelCreator;
import X.Preconditions;
import X.StringFormatter;
import X.StringUtils;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class StitchedPeakHour implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(33);
    public final Integer hourOfDay;
    public final String label;

    public StitchedPeakHour() {
        this(null, null);
    }

    public StitchedPeakHour(String str, Integer num) {
        this.hourOfDay = num;
        this.label = str;
    }

    /**
     * The hour falls back to the argument's hour only when this one is null. Example: this (null
     * label, 9) with argument ("Morning", 9) gives ("Morning", 9); with argument ("Evening", 18)
     * the label stays null, giving (null, 9); this (null, null) with ("Evening", 18) yields
     * ("Evening", 18).
     */
    public final StitchedPeakHour mergeWith(StitchedPeakHour stitchedPeakHour) {
        Integer num = this.hourOfDay != null ? this.hourOfDay : stitchedPeakHour != null ? stitchedPeakHour.hourOfDay : null;
        // The other label is only taken when it belongs to the same hour (or this hour is unset)
        String str2 = (this.label == null || StringUtils.isBlank(this.label))
                ? stitchedPeakHour != null
                    && stitchedPeakHour.label != null
                    && (this.hourOfDay == null
                        || (stitchedPeakHour.hourOfDay != null
                            && this.hourOfDay.intValue() == stitchedPeakHour.hourOfDay.intValue()))
                        ? stitchedPeakHour.label
                        : null
                : this.label;
        return new StitchedPeakHour(str2, num);
    }

    public final String formatTime(String str) {
        if (this.label != null && !StringUtils.isBlank(this.label)) {
            return this.label;
        }
        if (str != null && !StringUtils.isBlank(str)) {
            return str;
        }
        if (this.hourOfDay == null) {
            return "";
        }
        // Wraps the hour into 0..23: Java's % keeps the sign, so -1 stays -1 and is shifted to 23,
        // while 27 becomes 3.
        int intValue = this.hourOfDay.intValue() % 24;
        int i = intValue < 0 ? 24 + intValue : intValue;
        // Hour 0 maps to 12 AM, 12 to 12 PM, 23 to 11 PM and 3 to 3 AM.
        return StringFormatter.format(i % 12 == 0 ? 12 : i % 12, i < 12 ? "AM" : "PM");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof StitchedPeakHour
                    && Preconditions.areEqual(this.hourOfDay, ((StitchedPeakHour) obj).hourOfDay)
                    && Preconditions.areEqual(this.label, ((StitchedPeakHour) obj).label);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return (TimeUtils.integerHashCode(this.hourOfDay) * 31) + TimeUtils.nullableStringHashCode(this.label);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Hour data is written before the label, and the reader must mirror this order.
        parcel.writeInt(ErrorReporter.writePresenceAndGetInt(parcel, this.hourOfDay));
        parcel.writeString(this.label);
    }
}
