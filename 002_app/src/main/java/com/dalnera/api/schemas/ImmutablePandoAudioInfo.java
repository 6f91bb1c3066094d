/*
 * Describes an audio track: artist name, audio id and URL, a nested fallback URL tree, a waveform
 * of doubles, a bitrate, and start and end times. The getters read by numeric key, and the numeric
 * fields come back as boxed optional types. Field lookup and map building are delegated to
 * AudioInfoFields, and toTreeUpdater passes that map on.
 */
package com.dalnera.api.schemas;

import X.AudioInfoFields;
import X.BooleanHelpers;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoAudioInfo extends PandoBaseModel implements AudioInfoIntf {
    public static final ParcelableCreator CREATOR = new PandoCreator(12);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAudioInfo(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final String getArtistName() {
        return getStringValueByHashCode(94834710);
    }
    @Override
    public final String getAudioId() {
        return getStringValueByHashCode(1673796634);
    }
    @Override
    public final String getAudioUrl() {
        return getStringValueByHashCode(188526075);
    }
    @Override
    public final DirectAudioFallbackUrl getFallbackUrl() {
        // The fallback is a nested tree built as ImmutablePandoDirectAudioFallbackUrl, not a plain
        // string like audioUrl.
        return (DirectAudioFallbackUrl) getTreeValueByHashCode(761243362, ImmutablePandoDirectAudioFallbackUrl.class);
    }
    @Override
    public final List getWaveform() {
        // Uses the double-list read, so the elements are boxed doubles rather than nested trees.
        return getOptionalDoubleListByHashCode(930261868);
    }
    @Override
    public final Integer getBitrate() {
        return getOptionalIntValueByHashCode(869042347);
    }
    @Override
    public final Long getEndTime() {
        // Start and end come from the time-value read as boxed Long and may be null; the unit is
        // whatever that read yields.
        return getOptionalTimeValueByHashCode(-1992012396);
    }
    @Override
    public final Long getStartTime() {
        return getOptionalTimeValueByHashCode(-1148579917);
    }
    @Override
    public final Object getFieldValue(int i) {
        return AudioInfoFields.getFieldValue(this, i);
    }
    @Override
    public final Map toFieldMap() {
        return AudioInfoFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAudioInfo";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
