/*
 * Holds a single optional list of adaptive call-to-action items, read by key as
 * ImmutablePandoIGFeedAdaptiveCTAItem. Lookup by key, the map and the tree updater are all built
 * in this class around that one field.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.FieldChecker;
import X.ParcelCreator;
import X.CreatorFactory;
import X.StickerUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdFeedAdaptiveCTAData extends TreeModelBase implements IGAdFeedAdaptiveCTAData {
    public static final ParcelCreator CREATOR = CreatorFactory.create(57);

    public ImmutablePandoIGAdFeedAdaptiveCTAData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Only the items key is recognized, and any other key throws.
        if (i == 100526016) {
            return getItems();
        }
        throw StickerUtils.createUnknownFieldException(i);
    }

    @Override
    public final Map toMap() {
        // The map holds one entry, "items", whose value is the list getItems returns.
        return FieldChecker.putAndReturnMap("items", getItems(), CollectionHelpers.newLinkedHashMap());
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Calls toMap directly, so the updater carries exactly the same single entry.
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final List getItems() {
        // Uses the same key as the check in getFieldByHashCode, so the two must change together.
        return getOptionalTreeListByHashCode(100526016, ImmutablePandoIGFeedAdaptiveCTAItem.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdFeedAdaptiveCTAData";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
