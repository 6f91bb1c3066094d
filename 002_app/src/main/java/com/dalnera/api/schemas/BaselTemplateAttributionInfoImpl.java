/*
 * Holds two nullable strings, the original creator's username and the original media id, in public
 * mutable fields that other code fills after the one-argument constructor passes a name to
 * ModelBase. getFieldValue answers an integer key with one of the two getters, and toMap builds a
 * string-keyed map of both. equals and hashCode depend on both fields. writeToParcel writes them
 * in a fixed order that the reading side must follow.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CoroutineUtils;
import X.MapWriter;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTemplateAttributionInfoImpl extends ModelBase implements Parcelable, BaselTemplateAttributionInfo {
    public static final Parcelable.Creator CREATOR = ModelCreator.create(19);
    public String originalTemplateCreatorUsername;
    public String originalTemplateMediaId;

    @Override
    public final Object getFieldValue(int hashCode) {
        // Only two keys are accepted: -1021438323 returns the media id and 7558080 returns the
        // creator username. Any other key throws the exception built by
        // TimeUtils.unknownFieldException.
        if (hashCode != -1021438323) {
            if (hashCode == 7558080) {
                return getOriginalTemplateCreatorUsername();
            }
            throw TimeUtils.unknownFieldException(hashCode);
        }
        return getOriginalTemplateMediaId();
    }

    @Override
    public String getOriginalTemplateCreatorUsername() {
        return this.originalTemplateCreatorUsername;
    }

    @Override
    public String getOriginalTemplateMediaId() {
        return this.originalTemplateMediaId;
    }

    @Override
    public final Map toMap() {
        Map map = CoroutineUtils.newLinkedHashMap();
        // Username is put before media id, and the method returns whatever the last putValue call
        // hands back.
        MapWriter.put("original_template_creator_username", getOriginalTemplateCreatorUsername(), map);
        return BooleanHelpers.putValue("original_template_media_id", getOriginalTemplateMediaId(), map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaselTemplateAttributionInfoImpl) {
            BaselTemplateAttributionInfoImpl baselTemplateAttributionInfoImpl = (BaselTemplateAttributionInfoImpl) obj;
            if (Preconditions.areEqual(this.originalTemplateCreatorUsername, baselTemplateAttributionInfoImpl.originalTemplateCreatorUsername) && Preconditions.areEqual(this.originalTemplateMediaId, baselTemplateAttributionInfoImpl.originalTemplateMediaId)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Username is multiplied by 31 and then media id is added, so swapping the fields changes
        // the hash. A new field must also be added to equals, toMap and writeToParcel.
        return (TimeUtils.hashOfString(this.originalTemplateCreatorUsername) * 31) + TimeUtils.hashOfNonNullString(this.originalTemplateMediaId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Parcel data is read back in sequence, so these two writes must stay in the order the
        // reader expects.
        parcel.writeString(this.originalTemplateCreatorUsername);
        parcel.writeString(this.originalTemplateMediaId);
    }

    public BaselTemplateAttributionInfoImpl(String str) {
        super(str);
    }
}
