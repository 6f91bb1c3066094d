/*
 * Mutable, parcelable sponsor tag holding a sponsor user item, enabled and sponsored flags, a
 * sponsor id and a display name. The constructor sets only the type name, leaving every field null
 * until it is assigned. SponsorTagHelper handles field lookup and map conversion. equals, hashCode
 * and writeToParcel share the order isEnabled, isSponsored, sponsor, sponsorId, displayName.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphUserItem;
import X.ModelBase;
import X.ParcelWriter;
import X.Preconditions;
import X.SponsorTagHelper;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class SponsorTag extends ModelBase implements Parcelable, SponsorTagIntf {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(33);
    /**
     * Fields are declared in a different order from the one used by equals, hashCode and the
     * parcel, which all start with the two flags.
     */
    public GraphUserItem sponsor;
    public Boolean isEnabled;
    public Boolean isSponsored;
    public String sponsorId;
    public String displayName;

    public SponsorTag(String __typename) {
        super(__typename);
    }

    @Override
    public final Object getFieldValue(int index) {
        return SponsorTagHelper.getField(this, index);
    }

    @Override
    public final Boolean getIsSponsored() {
        return this.isSponsored;
    }

    @Override
    public final GraphUserItem getSponsor() {
        return this.sponsor;
    }

    @Override
    public final String getSponsorId() {
        return this.sponsorId;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final Boolean getIsEnabled() {
        return this.isEnabled;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return SponsorTagHelper.toMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SponsorTag) && Preconditions.areEqual(this.isEnabled, ((SponsorTag) other).isEnabled) && Preconditions.areEqual(this.isSponsored, ((SponsorTag) other).isSponsored) && Preconditions.areEqual(this.sponsor, ((SponsorTag) other).sponsor) && Preconditions.areEqual(this.sponsorId, ((SponsorTag) other).sponsorId) && Preconditions.areEqual(this.displayName, ((SponsorTag) other).displayName));
    }

    @Override
    public final int hashCode() {
        // The two flags seed the hash: flag hashes of 1 and 0 give (31+0)*31 = 961 before the
        // sponsor term is added.
        int hash = (TimeUtils.nullableHash(this.isEnabled) * 31 + TimeUtils.nullableHash(this.isSponsored)) * 31;
        return (CoroutineUtils.addHash(this.sponsor, hash) + TimeUtils.nullableStringHash(this.sponsorId)) * 31 + TimeUtils.trailingStringHash(this.displayName);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParcel(parcel, 0);
        ErrorReporter.writeNullableBoolean(parcel, this.isEnabled);
        ErrorReporter.writeNullableBoolean(parcel, this.isSponsored);
        // The sponsor model is written through writeNullableModel with the caller's flags,
        // followed by the two strings, which writeString accepts even when null.
        ParcelWriter.writeNullableModel(parcel, this.sponsor, flags);
        parcel.writeString(this.sponsorId);
        parcel.writeString(this.displayName);
    }
}
