/*
 * Models a share-message nudge record that carries a single message string under one hash key. The
 * getter and the map both read that key through requireStringField, and getFieldByHash returns the
 * getter's value. Parceling goes through NudgeHelpers after a null check on the parcel.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.SizedCreator;
import X.PandoCreator;
import X.NullChecks;
import X.TreeModelBase;
import X.NudgeHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppPostExternalShareMessageNudgeInfo extends TreeModelBase implements TextAppPostExternalShareMessageNudgeInfo {
    public static final PandoCreator CREATOR = SizedCreator.create(26);

    public ImmutablePandoTextAppPostExternalShareMessageNudgeInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Only the message key is accepted; any other hash throws.
        if (i == -670399538) {
            return getMessage();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final String getMessage() {
        return requireStringField(-670399538);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The map key is looked up by index in the shared string table, while the value is read
        // under the same hash as getMessage.
        return GraphQLHelpers.putString(StringTable.get(71), requireStringField(-670399538), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.buildTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTextAppPostExternalShareMessageNudgeInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // This class writes itself with NudgeHelpers instead of the tree writer used by the
        // neighbouring models.
        NudgeHelpers.writeToParcel(parcel, this);
    }
}
