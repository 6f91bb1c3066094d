/*
 * Parcelable model for a mention inside text, pairing a MentionKind with a target GraphUserItem in
 * final fields set by the constructor. The type name is a fixed literal. Map export by FieldKey
 * and indexed lookup go through MentionFragmentHelper. Equality, hashing and parceling are written
 * here over both fields.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.FieldKey;
import X.GraphUserItem;
import X.MentionFragmentHelper;
import X.MentionKind;
import X.ModelBase;
import X.ParcelWriter;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppMentionTextFragmentImpl extends ModelBase implements Parcelable, TextAppMentionTextFragment {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(15);
    public final MentionKind kind;
    public final GraphUserItem target;

    public TextAppMentionTextFragmentImpl(MentionKind kind, GraphUserItem target) {
        super("XDTTextAppMentionTextFragment");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object getField(int fieldIndex) {
        return MentionFragmentHelper.A00(this, fieldIndex);
    }

    @Override
    public final MentionKind getKind() {
        return kind;
    }

    @Override
    public final GraphUserItem getTarget() {
        return target;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return MentionFragmentHelper.A01(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppMentionTextFragmentImpl) {
                TextAppMentionTextFragmentImpl impl = (TextAppMentionTextFragmentImpl) other;
                // kind is compared by reference with ==, target through Preconditions.areEqual.
                if (kind == impl.kind && Preconditions.areEqual(target, impl.target)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MentionKind localKind = kind;
        // Either field may be null and then counts as 0; for example a null kind and a null target
        // give 0 * 31 + 0 = 0.
        int hash = (localKind == null ? 0 : localKind.hashCode()) * 31;
        GraphUserItem localTarget = target;
        return hash + (localTarget != null ? localTarget.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.A0b(parcel, 0);
        MentionKind localKind = kind;
        // A 0 or 1 flag comes before the kind, so a reader can tell a null kind from a present
        // one; a present kind is stored as the string from name().
        if (localKind == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(localKind.name());
        }
        // The target is written last, through ParcelWriter.A02 with the caller's flags.
        ParcelWriter.A02(parcel, target, flags);
    }
}
