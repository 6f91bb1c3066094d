/*
 * Single-field command model holding a TargetTab. Field lookup answers exactly one hash, and the
 * map export writes target_tab only when the tab is set. Equality, hash and the parcel all key on
 * that one value, and targetTab is public and assigned after construction.
 */
package com.dalnera.api.schemas;

import shared.CoroutineUtils;
import shared.TimeUtils;
import shared.MapHelpers;
import shared.IntFieldAccessor;
import shared.MapUtils;
import shared.ModelImpl;
import shared.Preconditions;
import shared.TargetTab;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OpenInspirationHubCommandImpl extends ModelImpl implements Parcelable, OpenInspirationHubCommand {
    public static final Parcelable.Creator CREATOR = CreatorFactory.forIndex(13);
    public TargetTab targetTab;

    @Override
    public final Object getFieldValue(int i) {
        // i is the hash of the requested field's name
        if (i != 486944743) {
            // Any other hash throws the exception from TimeUtils.invalidFieldHash.
            throw TimeUtils.invalidFieldHash(i);
        }
        return getTargetTab();
    }

    @Override
    public final TargetTab getTargetTab() {
        return this.targetTab;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        TargetTab targetTab = this.targetTab;
        // A null tab adds no target_tab entry at all instead of storing null;
        // MapUtils.finishFieldMap then produces the returned map.
        if (targetTab != null) {
            MapHelpers.putEnumField(targetTab, "target_tab", map);
        }
        return MapUtils.finishFieldMap(map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The tabs are compared by reference with ==.
            return (obj instanceof OpenInspirationHubCommandImpl) && this.targetTab == ((OpenInspirationHubCommandImpl) obj).targetTab;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TargetTab targetTab = this.targetTab;
        // A null tab hashes to 0; otherwise the tab's own hashCode decides.
        if (targetTab == null) {
            return 0;
        }
        return targetTab.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelAndFlags(parcel, 0);
        TargetTab targetTab = this.targetTab;
        // A null tab becomes a single 0 int; otherwise IntFieldAccessor.writeFlaggedEnum writes
        // it, and i is not used.
        if (targetTab == null) {
            parcel.writeInt(0);
        } else {
            IntFieldAccessor.writeFlaggedEnum(parcel, targetTab);
        }
    }

    public OpenInspirationHubCommandImpl(String str) {
        super(str);
    }
}
