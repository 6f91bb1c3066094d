/*
 * Single-field model wrapping an OriginalSoundDataIntf. Unlike the ModelImpl siblings, it extends
 * ModelBase and exports its map through toFieldMapWithKey, which takes a FieldKey. Lookup accepts
 * exactly one hash, and equality, hash and the parcel all rest on the nested object.
 */
package com.dalnera.api.schemas;

import shared.TimeUtils;
import shared.FieldHelpers;
import shared.Converters;
import shared.FieldKey;
import shared.ModelBase;
import shared.Preconditions;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OriginalAudioNoteResponseInfoImpl extends ModelBase implements Parcelable, OriginalAudioNoteResponseInfo {
    public static final Parcelable.Creator CREATOR = CreatorFactory.forIndex(15);
    public OriginalSoundDataIntf originalAudioInfo;

    @Override
    public final OriginalSoundDataIntf getOriginalAudioInfo() {
        return this.originalAudioInfo;
    }

    @Override
    public final Object getFieldValue(int i) {
        // i is the hash of the requested field's name
        if (i != -1320638811) {
            // Any other hash throws the exception that TimeUtils.invalidFieldHash builds.
            throw TimeUtils.invalidFieldHash(i);
        }
        return getOriginalAudioInfo();
    }

    @Override
    public final Map toFieldMapWithKey(FieldKey fieldKey) {
        LinkedHashMap map = FieldHelpers.newFieldMap(fieldKey);
        // The same fieldKey both creates the map and is handed to Converters.putModelField along
        // with the nested object under the key original_audio_info.
        return Converters.putModelField(this.originalAudioInfo, fieldKey, "original_audio_info", map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OriginalAudioNoteResponseInfoImpl) && Preconditions.areEqual(this.originalAudioInfo, ((OriginalAudioNoteResponseInfoImpl) obj).originalAudioInfo);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OriginalSoundDataIntf originalSoundDataIntf = this.originalAudioInfo;
        // A null value hashes to 0; otherwise the nested object's own hashCode decides.
        if (originalSoundDataIntf == null) {
            return 0;
        }
        return originalSoundDataIntf.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // writeParcelable stores the nested object's class name before its data, and a null field
        // is written as a null marker.
        parcel.writeParcelable(this.originalAudioInfo, i);
    }

    /**
     * The string goes straight to ModelBase, and originalAudioInfo stays null until set.
     */
    public OriginalAudioNoteResponseInfoImpl(String str) {
        super(str);
    }
}
