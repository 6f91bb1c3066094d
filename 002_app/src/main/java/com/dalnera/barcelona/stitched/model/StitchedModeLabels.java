/*
 * Immutable Parcelable bundle of eight optional display labels, from primaryLabel through
 * octonaryLabel, any of which may be null. mergeWith builds a new instance that fills this
 * object's null or blank slots from another instance, leaving both inputs unchanged. Equality and
 * hashing cover all eight slots, and writeToParcel emits them as eight strings in slot order.
 */
package com.dalnera.barcelona.stitched.model;

import X.ParcelCreator;
import X.Preconditions;
import X.StringUtils;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class StitchedModeLabels implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(32);
    public final String octonaryLabel;
    public final String primaryLabel;
    public final String quaternaryLabel;
    public final String quinaryLabel;
    public final String secondaryLabel;
    public final String senaryLabel;
    public final String septenaryLabel;
    public final String tertiaryLabel;

    /**
     * Gives an instance with every label null, which mergeWith treats as entirely empty, so
     * merging it with another instance yields that instance's labels.
     */
    public StitchedModeLabels() {
        this(null, null, null, null, null, null, null, null);
    }

    public StitchedModeLabels(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.primaryLabel = str;
        this.secondaryLabel = str2;
        this.tertiaryLabel = str3;
        this.quaternaryLabel = str4;
        this.quinaryLabel = str5;
        this.senaryLabel = str6;
        this.septenaryLabel = str7;
        this.octonaryLabel = str8;
    }

    /**
     * Each slot keeps this object's label when it is neither null nor blank; otherwise it takes
     * the argument's label for the same slot, or null when the argument itself is null. Example:
     * this primary "  " with argument primary "Daily" gives "Daily"; this secondary "Weekly" with
     * argument "Monthly" keeps "Weekly"; a blank label merged with a null argument becomes null,
     * so this object's blank text never survives a merge. The argument's labels are taken as they
     * are, blank or not.
     */
    public final StitchedModeLabels mergeWith(StitchedModeLabels stitchedModeLabels) {
        return new StitchedModeLabels(
                (this.primaryLabel == null || StringUtils.isBlank(this.primaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.primaryLabel : null : this.primaryLabel,
                (this.secondaryLabel == null || StringUtils.isBlank(this.secondaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.secondaryLabel : null : this.secondaryLabel,
                (this.tertiaryLabel == null || StringUtils.isBlank(this.tertiaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.tertiaryLabel : null : this.tertiaryLabel,
                (this.quaternaryLabel == null || StringUtils.isBlank(this.quaternaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.quaternaryLabel : null : this.quaternaryLabel,
                (this.quinaryLabel == null || StringUtils.isBlank(this.quinaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.quinaryLabel : null : this.quinaryLabel,
                (this.senaryLabel == null || StringUtils.isBlank(this.senaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.senaryLabel : null : this.senaryLabel,
                (this.septenaryLabel == null || StringUtils.isBlank(this.septenaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.septenaryLabel : null : this.septenaryLabel,
                (this.octonaryLabel == null || StringUtils.isBlank(this.octonaryLabel)) ? stitchedModeLabels != null ? stitchedModeLabels.octonaryLabel : null : this.octonaryLabel
        );
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof StitchedModeLabels
                    && Preconditions.areEqual(this.primaryLabel, ((StitchedModeLabels) obj).primaryLabel)
                    && Preconditions.areEqual(this.secondaryLabel, ((StitchedModeLabels) obj).secondaryLabel)
                    && Preconditions.areEqual(this.tertiaryLabel, ((StitchedModeLabels) obj).tertiaryLabel)
                    && Preconditions.areEqual(this.quaternaryLabel, ((StitchedModeLabels) obj).quaternaryLabel)
                    && Preconditions.areEqual(this.quinaryLabel, ((StitchedModeLabels) obj).quinaryLabel)
                    && Preconditions.areEqual(this.senaryLabel, ((StitchedModeLabels) obj).senaryLabel)
                    && Preconditions.areEqual(this.septenaryLabel, ((StitchedModeLabels) obj).septenaryLabel)
                    && Preconditions.areEqual(this.octonaryLabel, ((StitchedModeLabels) obj).octonaryLabel);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the eight slots in declaration order with the multiply-by-31 step; the first seven
        // go through a helper and the last uses an inline null check giving 0, so reordering the
        // slots changes every hash.
        return (((((((((((((TimeUtils.stringHashCode(this.primaryLabel) * 31) + TimeUtils.stringHashCode(this.secondaryLabel)) * 31) + TimeUtils.stringHashCode(this.tertiaryLabel)) * 31) + TimeUtils.stringHashCode(this.quaternaryLabel)) * 31) + TimeUtils.stringHashCode(this.quinaryLabel)) * 31) + TimeUtils.stringHashCode(this.senaryLabel)) * 31) + TimeUtils.stringHashCode(this.septenaryLabel)) * 31) + (this.octonaryLabel == null ? 0 : this.octonaryLabel.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The eight writes follow slot order from primary to octonary, and the CREATOR's reader
        // must read them back in exactly this order or labels land in the wrong slots.
        parcel.writeString(this.primaryLabel);
        parcel.writeString(this.secondaryLabel);
        parcel.writeString(this.tertiaryLabel);
        parcel.writeString(this.quaternaryLabel);
        parcel.writeString(this.quinaryLabel);
        parcel.writeString(this.senaryLabel);
        parcel.writeString(this.septenaryLabel);
        parcel.writeString(this.octonaryLabel);
    }
}
