/*
 * Holds an attachment entry point's id string and its kind and type enums, with lookup and map
 * conversion delegated to ComposerAttachmentEntrypointHelper. equals, hashCode and writeToParcel
 * use the order kind, type, id rather than the getter order. The two enums are compared by
 * identity and the id by value.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorReporter;
import X.TypedModel;
import X.ComposerEntrypointKind;
import X.ComposerEntrypointType;
import X.Preconditions;
import X.ComposerAttachmentEntrypointHelper;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class ComposerAttachmentEntrypointInfoImpl extends TypedModel implements Parcelable, ComposerAttachmentEntrypointInfo {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(99);
    public String entrypointId;
    public ComposerEntrypointKind entrypointKind;
    public ComposerEntrypointType entrypointType;

    @Override
    public final ComposerEntrypointKind getEntrypointKind() {
        return this.entrypointKind;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Which keys are accepted and how they map to the three fields is decided by the helper.
        return ComposerAttachmentEntrypointHelper.getFieldValue(this, i);
    }

    @Override
    public final ComposerEntrypointType getEntrypointType() {
        return this.entrypointType;
    }

    @Override
    public final String getEntrypointId() {
        return this.entrypointId;
    }

    @Override
    public final Map toFieldMap() {
        return ComposerAttachmentEntrypointHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComposerAttachmentEntrypointInfoImpl) {
                ComposerAttachmentEntrypointInfoImpl composerAttachmentEntrypointInfoImpl = (ComposerAttachmentEntrypointInfoImpl) obj;
                // Identity comparison is enough for the enum fields; only the String id needs
                // value equality.
                if (this.entrypointKind == composerAttachmentEntrypointInfoImpl.entrypointKind && this.entrypointType == composerAttachmentEntrypointInfoImpl.entrypointType && Preconditions.areEqual(this.entrypointId, composerAttachmentEntrypointInfoImpl.entrypointId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (kind*31 + type)*31 + idHash, in the same field order used by equals and by
        // the parcel.
        return (((TimeUtils.hashOrZero(this.entrypointKind) * 31) + TimeUtils.hashOrZero(this.entrypointType)) * 31) + TimeUtils.stringHashOrZero(this.entrypointId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        // Both enums are written with writeEnum before the id, and the id goes through
        // Parcel.writeString, which accepts null; a reader must use this kind, type, id order.
        ErrorReporter.writeEnum(parcel, this.entrypointKind);
        ErrorReporter.writeEnum(parcel, this.entrypointType);
        parcel.writeString(this.entrypointId);
    }

    public ComposerAttachmentEntrypointInfoImpl(String str) {
        super(str);
    }
}
