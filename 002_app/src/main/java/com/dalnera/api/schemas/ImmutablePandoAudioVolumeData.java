/*
 * Carries three volume settings, for voiceover, original audio and music, each stored as a string
 * rather than a number. The getters read by numeric key, and AudioVolumeDataFields handles field
 * lookup and the map. Parceling checks the parcel before calling TreeParcelable.A01.
 */
package com.dalnera.api.schemas;

import X.AudioVolumeDataFields;
import X.BooleanHelpers;
import X.GraphQLFloatReader;
import X.LogKeys;
import X.NullChecks;
import X.PandoBaseModel;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAudioVolumeData extends PandoBaseModel implements AudioVolumeDataIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.creatorFor(1);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAudioVolumeData(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final String getVoiceoverVolume() {
        // Volumes come back as strings from the plain read and may be null; any numeric parsing is
        // left to callers.
        return getStringValueByHashCode(-810883302);
    }
    @Override
    public final String getOriginalVolume() {
        return getStringValueByHashCode(-174858759);
    }
    @Override
    public final String getMusicVolume() {
        return getStringValueByHashCode(1312702736);
    }
    @Override
    public final Object getFieldValue(int i) {
        return AudioVolumeDataFields.getFieldValue(this, i);
    }
    @Override
    public final Map toFieldMap() {
        return AudioVolumeDataFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        // The type name is LogKeys entry 603, looked up on each call.
        return LogKeys.getString(603);
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
