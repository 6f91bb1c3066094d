/*
 * Wraps a native tree node that holds four optional boolean flags about community notes. Lookup by
 * key and map building are handed to CommunityNotesInfoHelper, and the updater is built from that
 * helper's map. Parceling writes the whole tree through TreeParcelable once the parcel is checked
 * for null.
 */
package com.dalnera.api.schemas;

import X.IndexedCreator;
import X.TreeCreator;
import X.CommunityNotesInfoHelper;
import X.Preconditions;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCommunityNotesInfo extends PandoTreeObject implements CommunityNotesInfo {
    /**
     * IndexedCreator with index 1, unlike the CreatorFactory used by several neighbouring classes.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(1);

    public ImmutablePandoCommunityNotesInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getNotesVisibleFlag() {
        // The flag getters return Boolean, where null stands for a missing field. Treating null as
        // false must be a choice made by the caller.
        return getOptionalBooleanValueByHashCode(348669393);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return CommunityNotesInfoHelper.getFieldByIndex(this, i);
    }

    @Override
    public final Boolean getNotesEditableFlag() {
        return getOptionalBooleanValueByHashCode(879132318);
    }

    @Override
    public final Boolean getNotesPinnedFlag() {
        return getOptionalBooleanValueByHashCode(-1222511038);
    }

    @Override
    public final Boolean getNotesMutedFlag() {
        return getOptionalBooleanValueByHashCode(-1187435319);
    }

    @Override
    public final Map toMap() {
        return CommunityNotesInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Constructs TreeUpdaterJNI directly, with the map first and this node second. Most
        // classes here call BooleanHelpers.createTreeUpdater instead.
        return new TreeUpdaterJNI(CommunityNotesInfoHelper.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTCommunityNotesInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails here, before any data is written.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
