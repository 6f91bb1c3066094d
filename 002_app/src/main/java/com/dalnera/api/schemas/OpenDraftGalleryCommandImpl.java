/*
 * Single-field command model. cameraEntryPoint is public and set after construction, and field
 * lookup accepts exactly one hash. The map export, equality, hash and parcel form all cover just
 * that one Integer.
 */
package com.dalnera.api.schemas;

import shared.CoroutineUtils;
import shared.TimeUtils;
import shared.GraphQLBooleanReader;
import shared.ErrorReporter;
import shared.ModelImpl;
import shared.Preconditions;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OpenDraftGalleryCommandImpl extends ModelImpl implements Parcelable, OpenDraftGalleryCommand {
    public static final Parcelable.Creator CREATOR = CreatorFactory.forIndex(11);
    public Integer cameraEntryPoint;

    @Override
    public final Integer getCameraEntryPoint() {
        return this.cameraEntryPoint;
    }

    @Override
    public final Object getFieldValue(int i) {
        // i is the hash of the requested field's name
        if (i != -1289243287) {
            // Any other hash throws the exception that TimeUtils.invalidFieldHash builds, so
            // adding a field means adding a case here.
            throw TimeUtils.invalidFieldHash(i);
        }
        return getCameraEntryPoint();
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map key camera_entry_point is the exported name, and putField receives the value
        // even when it is null.
        return GraphQLBooleanReader.putField("camera_entry_point", this.cameraEntryPoint, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenDraftGalleryCommandImpl) && Preconditions.areEqual(this.cameraEntryPoint, ((OpenDraftGalleryCommandImpl) obj).cameraEntryPoint);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.cameraEntryPoint;
        // A null value hashes to 0; otherwise Integer.hashCode applies, which is the value itself,
        // so 7 hashes to 7.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // writeFlagForInteger receives the parcel and the value and returns the int that is
        // written here; nothing else follows in the parcel.
        parcel.writeInt(ErrorReporter.writeFlagForInteger(parcel, this.cameraEntryPoint));
    }

    public OpenDraftGalleryCommandImpl(String str) {
        super(str);
    }
}
