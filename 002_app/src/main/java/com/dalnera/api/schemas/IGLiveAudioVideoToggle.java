/*
 * Holds two primitive flags, audio enabled and video enabled, as a schema tree model. Because both
 * fields are primitive boolean they always have a value, so lookup, equality, hashing and the
 * Parcel record have no null branches. The Parcel record is two ints, audio first and then video.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.IteratorHelpers;
import X.SchemaTreeModel;
import X.Preconditions;
import X.IGLiveAudioVideoToggleFields;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGLiveAudioVideoToggle extends SchemaTreeModel implements Parcelable, IGLiveAudioVideoToggleIntf {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.create(36);
    public boolean audioEnabled;
    public boolean videoEnabled;

    public IGLiveAudioVideoToggle(String str) {
        super(str);
    }

    @Override
    public final Object getValueById(int id) {
        boolean value;
        // One id maps to the audio flag and another to the video flag; any other id throws.
        if (id != 1189889247) {
            if (id != 1619971482) {
                throw TimeUtils.unknownFieldException(id);
            }
            value = getVideoEnabled();
        } else {
            value = getAudioEnabled();
        }
        // The primitive result is autoboxed to Boolean because the method returns Object.
        return value;
    }

    @Override
    public final boolean getAudioEnabled() {
        return this.audioEnabled;
    }

    @Override
    public final boolean getVideoEnabled() {
        return this.videoEnabled;
    }

    @Override
    public final Map toMap() {
        return IGLiveAudioVideoToggleFields.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveAudioVideoToggle) {
                IGLiveAudioVideoToggle iGLiveAudioVideoToggle = (IGLiveAudioVideoToggle) obj;
                // Both flags are compared with == on primitives, and both must match.
                if (this.audioEnabled == iGLiveAudioVideoToggle.audioEnabled && this.videoEnabled == iGLiveAudioVideoToggle.videoEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The audio flag's hash is computed first and then passed to combineHash along with the
        // video flag.
        int hash = IteratorHelpers.booleanHashCode(this.audioEnabled);
        return CoroutineUtils.combineHash(this.videoEnabled, hash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // Each flag is one int, 1 for true and 0 for false, audio before video; audio on with
        // video off writes 1 then 0.
        parcel.writeInt(this.audioEnabled ? 1 : 0);
        parcel.writeInt(this.videoEnabled ? 1 : 0);
    }
}
