/*
 * Parcelable model for seed media metadata holding a label and a nullable Boolean eligibility
 * flag. Both fields are reachable through getters, by integer key, and as a map whose keys are
 * is_seed_media_vertical_serp_eligible and a string from StringTable. In a Parcel they are written
 * as an int followed by the label. equals and hashCode both cover the flag and the label.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.ErrorReporter;
import X.MapWriters;
import X.ModelBase;
import X.Preconditions;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShopEverythingSeedMediaMetadataImpl extends ModelBase implements Parcelable, ShopEverythingSeedMediaMetadata {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(20);
    public String label;
    public Boolean verticalSerpEligible;

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Boolean getVerticalSerpEligible() {
        return this.verticalSerpEligible;
    }

    // Resolves a field by its numeric key.
    @Override
    public final Object getFieldByKey(final int n) {
        if (n == -2098857967) {
            return this.getVerticalSerpEligible();
        }
        if (n == 929265675) {
            return this.getLabel();
        }
        // Keys other than the two above throw from StickerUtils.unknownField instead of returning
        // null.
        throw StickerUtils.unknownField(n);
    }

    @Override
    public final Map toMap() {
        final LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapWriters.putBoolean("is_seed_media_vertical_serp_eligible", this.getVerticalSerpEligible(), map);
        return BooleanHelpers.putValueAndReturn(StringTable.get(555), this.getLabel(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ShopEverythingSeedMediaMetadataImpl && Preconditions.areEqual(this.verticalSerpEligible, ((ShopEverythingSeedMediaMetadataImpl)o).verticalSerpEligible) && Preconditions.areEqual(this.label, ((ShopEverythingSeedMediaMetadataImpl)o).label));
    }

    @Override
    public final int hashCode() {
        // The flag hash is multiplied by 31 and the label hash added; with hashes 2 and 5 the
        // result is 2 * 31 + 5 = 67.
        return StickerUtils.hashBoolean(this.verticalSerpEligible) * 31 + StickerUtils.hashStringEnd(this.label);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkParcel(out);
        // The flags argument is reused as scratch: it becomes 1 when ErrorReporter.booleanFlag
        // returns true for this parcel and value, otherwise 0, and its incoming value is
        // discarded.
        if (ErrorReporter.booleanFlag(out, this.verticalSerpEligible)) {
            flags = 1;
        } else {
            flags = 0;
        }
        out.writeInt(flags);
        // The label comes after the int, so a reader must take the int first.
        out.writeString(this.label);
    }

    public ShopEverythingSeedMediaMetadataImpl(String str) {
        super(str);
    }
}
