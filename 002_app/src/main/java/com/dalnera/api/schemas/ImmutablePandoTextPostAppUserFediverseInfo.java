/*
 * Presents four optional counts as boxed Integers, each read from the PandoTreeObject base by its
 * own fixed key. Lookup by key, map conversion and the map behind toTreeUpdater are delegated to
 * FediverseInfoHelpers. The class keeps no logic or state of its own beyond the static CREATOR.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.FediverseInfoHelpers;
import X.TreeCreator;
import X.Preconditions;
import X.PandoTreeObject;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextPostAppUserFediverseInfo extends PandoTreeObject implements TextPostAppUserFediverseInfo {
    public static final TreeCreator CREATOR = new CreatorFactory(21);

    public ImmutablePandoTextPostAppUserFediverseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return FediverseInfoHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final Integer getOptionalFirstCount() {
        // Every count getter returns Integer, not int. Unboxing any of them without a null check
        // throws NullPointerException whenever the base hands back null.
        return getOptionalIntValueByHashCode(1155122860);
    }

    @Override
    public final Integer getOptionalSecondCount() {
        return getOptionalIntValueByHashCode(526864360);
    }

    @Override
    public final Integer getOptionalThirdCount() {
        return getOptionalIntValueByHashCode(2073823272);
    }

    @Override
    public final Integer getOptionalFourthCount() {
        return getOptionalIntValueByHashCode(1546713580);
    }

    @Override
    public final Map toMap() {
        return FediverseInfoHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // The map is rebuilt from this object on each call and passed first, with this object
        // second.
        return new TreeUpdaterJNI(FediverseInfoHelpers.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextPostAppUserFediverseInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        ParcelWriter.write(parcel, this);
    }
}
