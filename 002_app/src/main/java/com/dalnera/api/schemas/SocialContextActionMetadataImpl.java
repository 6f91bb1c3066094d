/*
 * Mutable, parcelable holder of an action label, an action URL and a dismissed flag. The
 * constructor sets only the type name, so the public fields start null and are assigned
 * afterwards. equals, hashCode and writeToParcel all read the current field values.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.Preconditions;
import X.SocialContextActionMetadataHelper;
import X.TimeUtils;
import X.TreeModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class SocialContextActionMetadataImpl extends TreeModelBase implements Parcelable, SocialContextActionMetadata {
    public static final Parcelable.Creator CREATOR = CreatorFactory.of(29);
    /**
     * These fields are public and non-final, so changing one after the object is stored in a
     * hashed collection changes its hashCode.
     */
    public String actionLabel;
    public String actionUrl;
    public Boolean dismissed;

    public SocialContextActionMetadataImpl(String __typename) {
        super(__typename);
    }

    @Override
    public final String getActionLabel() {
        return this.actionLabel;
    }

    @Override
    public final String getActionUrl() {
        return this.actionUrl;
    }

    @Override
    public final Object getFieldValue(int index) {
        return SocialContextActionMetadataHelper.getField(this, index);
    }

    @Override
    public final Boolean getDismissed() {
        return this.dismissed;
    }

    @Override
    public final Map toMap() {
        return SocialContextActionMetadataHelper.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SocialContextActionMetadataImpl) && Preconditions.areEqual(this.actionLabel, ((SocialContextActionMetadataImpl) other).actionLabel) && Preconditions.areEqual(this.actionUrl, ((SocialContextActionMetadataImpl) other).actionUrl) && Preconditions.areEqual(this.dismissed, ((SocialContextActionMetadataImpl) other).dismissed));
    }

    @Override
    public final int hashCode() {
        // The label and URL hashes are folded with the 31 multiplier before the dismissed term is
        // added. A label hash of 1 and a URL hash of 0 give (31+0)*31 = 961 at that point.
        return (((TimeUtils.nullableStringHash(this.actionLabel) * 31) + TimeUtils.nullableStringHash(this.actionUrl)) * 31) + CoroutineUtils.trailingHash(this.dismissed);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.actionLabel);
        parcel.writeString(this.actionUrl);
        // After the two strings, the boolean returned by the presence helper is written as an int:
        // 1 for true, 0 for false.
        parcel.writeInt(ErrorReporter.writeBooleanPresence(parcel, this.dismissed) ? 1 : 0);
    }
}
