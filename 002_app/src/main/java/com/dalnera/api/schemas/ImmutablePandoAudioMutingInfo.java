/*
 * Holds audio muting state: a muting source tree, a required label and three booleans for muted,
 * auto-muted and should-mute. The getters read by numeric key, and the source's class comes from
 * FieldKey.getKey(223). getFieldValue and toFieldMap are delegated to AudioMutingInfoFields. The
 * creator comes from GraphQLFloatReader.creatorFor(0), and parceling null-checks the parcel before
 * calling TreeParcelable.A01 with true.
 */
package com.dalnera.api.schemas;

import X.AudioMutingInfoFields;
import X.BooleanHelpers;
import X.FieldKey;
import X.GraphQLFloatReader;
import X.MutingSource;
import X.NullChecks;
import X.PandoBaseModel;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAudioMutingInfo extends PandoBaseModel implements AudioMutingInfoIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.creatorFor(0);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAudioMutingInfo(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final MutingSource getMutingSource() {
        // The tree class is a looked-up key object rather than a class literal, so the concrete
        // type is chosen outside this file.
        return (MutingSource) getTreeValueByHashCodeAndClass(-1619042518, FieldKey.getKey(223));
    }
    @Override
    public final String getMutingLabel() {
        // The label uses the required-string read rather than the plain, nullable one.
        return getRequiredStringValueByHashCode(87336860);
    }
    @Override
    public final boolean shouldMuteAudio() {
        // The three flags are primitive booleans, so none can report absence, and each one reads
        // its own distinct key.
        return getBooleanValueByHashCode(1595120176);
    }
    @Override
    public final boolean isAutoMuted() {
        return getBooleanValueByHashCode(9716456);
    }
    @Override
    public final boolean isMuted() {
        return getBooleanValueByHashCode(-330398791);
    }
    @Override
    public final Object getFieldValue(int i) {
        return AudioMutingInfoFields.getFieldValue(this, i);
    }
    @Override
    public final Map toFieldMap() {
        return AudioMutingInfoFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAudioMutingInfo";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
