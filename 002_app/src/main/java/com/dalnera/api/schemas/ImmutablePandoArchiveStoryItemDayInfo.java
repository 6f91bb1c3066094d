/*
 * Holds one day's entry of archived story items: a required date string and an item count, both
 * read from a native tree by numeric key. getFieldValue answers those two keys directly, while the
 * field map comes from ArchiveStoryItemDayInfoFields. Parceling null-checks the parcel and calls
 * TreeParcelable.A01 with true instead of going through BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.ArchiveStoryItemDayInfoFields;
import X.BooleanHelpers;
import X.CreatorFactory;
import X.HeaderNames;
import X.NullChecks;
import X.PandoBaseModel;
import X.ParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoArchiveStoryItemDayInfo extends PandoBaseModel implements ArchiveStoryItemDayInfo {
    public static final ParcelableCreator CREATOR = CreatorFactory.creatorFor(5);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoArchiveStoryItemDayInfo(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final int getItemCount() {
        // The count is a primitive int, so an absent value cannot show up as null here.
        return getIntValueByHashCode(-1159650576);
    }
    @Override
    public final String getDate() {
        // The date uses the required-string read rather than the plain read used for nullable
        // strings elsewhere.
        return getRequiredStringValueByHashCode(-1699514435);
    }
    @Override
    public final Object getFieldValue(int i) {
        if (i == -1699514435) {
            return getDate();
        }
        if (i == -1159650576) {
            // Boxed here only because getFieldValue returns Object.
            return Integer.valueOf(getItemCount());
        }
        throw StickerUtils.unknownField(i);
    }
    @Override
    public final Map toFieldMap() {
        return ArchiveStoryItemDayInfoFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        // The type name comes from HeaderNames entry 83, not from a literal.
        return HeaderNames.getString(83);
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
