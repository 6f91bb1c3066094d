/*
 * Immutable value holding the three call-control switches, all fixed by the constructor because
 * the fields are final. Field lookup by id and conversion to a map are delegated to
 * HaloCallControlsHelper, while equality, hashing and parceling are written out here. Each of
 * those three walks the fields in constructor order: microphone, then camera, then screen sharing.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.HaloCallControlsHelper;
import common.HashHelper;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGLiveHaloCallControlsImpl extends BaseModel implements Parcelable, IGLiveHaloCallControls {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(47);
    public final boolean cameraControlEnabled;
    public final boolean micControlEnabled;
    public final boolean screenShareControlEnabled;

    /**
     * Arguments are positional booleans in the order mic, camera, screen share, so swapping two at
     * a call site compiles and silently swaps the switches. A fixed string goes to BaseModel in
     * place of a caller-supplied one.
     */
    public IGLiveHaloCallControlsImpl(boolean z, boolean z2, boolean z3) {
        super("XDTIGLiveHaloCallControls");
        this.micControlEnabled = z;
        this.cameraControlEnabled = z2;
        this.screenShareControlEnabled = z3;
    }

    @Override
    public final Object getFieldValue(int i) {
        return HaloCallControlsHelper.getField(this, i);
    }

    @Override
    public final boolean isMicControlEnabled() {
        return this.micControlEnabled;
    }

    @Override
    public final boolean isCameraControlEnabled() {
        return this.cameraControlEnabled;
    }

    @Override
    public final boolean isScreenShareControlEnabled() {
        return this.screenShareControlEnabled;
    }

    @Override
    public final Map toFieldMap() {
        return HaloCallControlsHelper.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveHaloCallControlsImpl) {
                IGLiveHaloCallControlsImpl iGLiveHaloCallControlsImpl = (IGLiveHaloCallControlsImpl) obj;
                if (this.micControlEnabled == iGLiveHaloCallControlsImpl.micControlEnabled && this.cameraControlEnabled == iGLiveHaloCallControlsImpl.cameraControlEnabled && this.screenShareControlEnabled == iGLiveHaloCallControlsImpl.screenShareControlEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chained, each helper taking the previous result, so reordering these calls
        // changes every hash value.
        int hash1 = HashHelper.hashFirst(this.micControlEnabled);
        int hash2 = FieldUtils.hashStep(this.cameraControlEnabled, hash1);
        return ModelUtils.hashLast(this.screenShareControlEnabled, hash2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The three ints are written as 1 or 0 in constructor-argument order, and a reader of this
        // parcel has to take them back in exactly this order.
        parcel.writeInt(this.micControlEnabled ? 1 : 0);
        parcel.writeInt(this.cameraControlEnabled ? 1 : 0);
        parcel.writeInt(this.screenShareControlEnabled ? 1 : 0);
    }
}
