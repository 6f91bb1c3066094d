/*
 * Immutable model of a related community, built once through the constructor and then read through
 * getters, a map, a field lookup or a Parcel. Map and field-key access are delegated to
 * ModelReflection. equals, hashCode and writeToParcel each walk the fields in the order title,
 * subtitle, verified, communityId.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.BaseModel;
import X.ModelReflection;
import X.Preconditions;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppPostRelatedCommunityInfoImpl extends BaseModel implements Parcelable, TextAppPostRelatedCommunityInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(45);
    public final String communityId;
    public final String subtitle;
    public final String title;
    public final boolean verified;

    /**
     * Arguments arrive as title, subtitle, verified, communityId, which is not the field
     * declaration order, so callers must pass the id last.
     */
    public TextAppPostRelatedCommunityInfoImpl(String str, String str2, boolean z, String str3) {
        super("XDTextAppPostRelatedCommunityInfo");
        // Only communityId is checked, so title and subtitle may be null.
        Preconditions.checkNotNull(str3);
        this.title = str;
        this.subtitle = str2;
        this.verified = z;
        this.communityId = str3;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ModelReflection.getFieldValue(this, i);
    }

    @Override
    public final String getCommunityId() {
        return this.communityId;
    }

    @Override
    public final boolean isVerified() {
        return this.verified;
    }

    @Override
    public final Map toMap() {
        return ModelReflection.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAppPostRelatedCommunityInfoImpl)) {
                return false;
            }
            TextAppPostRelatedCommunityInfoImpl textAppPostRelatedCommunityInfoImpl = (TextAppPostRelatedCommunityInfoImpl) obj;
            // communityId is compared with a direct equals call, which relies on the constructor
            // check keeping it non-null. The two nullable strings go through areEqual.
            if (!Preconditions.areEqual(this.title, textAppPostRelatedCommunityInfoImpl.title) || !Preconditions.areEqual(this.subtitle, textAppPostRelatedCommunityInfoImpl.subtitle) || this.verified != textAppPostRelatedCommunityInfoImpl.verified || !this.communityId.equals(textAppPostRelatedCommunityInfoImpl.communityId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines title, then subtitle, then verified, then communityId with multiplier 31, so
        // equal field values give equal hashes as equals requires.
        return CoroutineUtils.finishHash(this.communityId, TimeUtils.accumulateBooleanHash(this.verified, ((TimeUtils.nullableHash(this.title) * 31) + TimeUtils.nullableStringHash(this.subtitle)) * 31));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // The write order fixes the Parcel layout: title, subtitle, verified as 1 or 0, then
        // communityId. A reader must consume the values in this same order.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.verified ? 1 : 0);
        parcel.writeString(this.communityId);
    }
}
