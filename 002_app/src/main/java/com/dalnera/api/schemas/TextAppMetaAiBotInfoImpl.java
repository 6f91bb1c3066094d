/*
 * Parcelable model pairing a raw list of bots with a display name, both set once in the
 * constructor under a type name looked up from StringConstants. Indexed lookup and map export go
 * through MetaAiBotInfoHelper. Equality, hashing and parceling are written here over the two
 * fields.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.StringConstants;
import X.ConfigUtils;
import X.ErrorReporter;
import X.ModelImpl;
import X.MetaAiBotInfoHelper;
import X.Preconditions;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextAppMetaAiBotInfoImpl extends ModelImpl implements Parcelable, TextAppMetaAiBotInfo {
    public static final Parcelable.Creator CREATOR = new ModelCreator(23);
    /**
     * Raw List whose element type is not fixed here; the constructor stores the reference it is
     * given, so later changes to the caller's list show through this model.
     */
    public final List bots;
    public final String displayName;

    public TextAppMetaAiBotInfoImpl(List bots, String displayName) {
        super(StringConstants.A00(472));
        this.bots = bots;
        this.displayName = displayName;
    }

    @Override
    public final List getBots() {
        return bots;
    }

    @Override
    public final Object getField(int fieldIndex) {
        return MetaAiBotInfoHelper.A01(this, fieldIndex);
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final Map toMap() {
        return MetaAiBotInfoHelper.A02(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppMetaAiBotInfoImpl) {
                TextAppMetaAiBotInfoImpl impl = (TextAppMetaAiBotInfoImpl) other;
                if (Preconditions.areEqual(bots, impl.bots) && Preconditions.areEqual(displayName, impl.displayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // bots' term times 31 plus displayName's term, over the two fields that equals compares.
        return TimeUtils.A0K(bots) * 31 + TimeUtils.A0N(displayName);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.A0b(parcel, 0);
        List list = bots;
        // A null list is written as a single 0. For a non-null list, ErrorReporter.A0m receives
        // the parcel and the list and returns the iterator that drives the loop.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.A0m(parcel, list);
            while (iterator.hasNext()) {
                // The loop never calls next(), so ConfigUtils.A13, which gets the parcel, the
                // iterator and the flags, has to advance the iterator or the loop would not end.
                ConfigUtils.A13(parcel, iterator, flags);
            }
        }
        // displayName is written after the list in both branches, null list or not.
        parcel.writeString(displayName);
    }
}
