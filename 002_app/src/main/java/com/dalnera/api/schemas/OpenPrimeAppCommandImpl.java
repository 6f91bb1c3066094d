/*
 * Field-less command model: every field lookup throws, the map export is
 * GraphQLFloatReader.emptyFieldMap, and the parcel form is the single int 1.
 */
package com.dalnera.api.schemas;

import shared.TimeUtils;
import shared.ModelImpl;
import shared.GraphQLFloatReader;
import shared.Preconditions;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class OpenPrimeAppCommandImpl extends ModelImpl implements Parcelable, OpenPrimeAppCommand {
    public static final Parcelable.Creator CREATOR = CreatorFactory.forIndex(14);

    public OpenPrimeAppCommandImpl() {
        super("XDTOpenPrimeAppCommand");
    }

    @Override
    public final Object getFieldValue(int i) {
        // With no fields, no hash is valid, so every call throws.
        throw TimeUtils.invalidFieldHash(i);
    }

    @Override
    public final Map toFieldMap() {
        return GraphQLFloatReader.emptyFieldMap();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // The constant 1 is the whole payload, since nothing in the object varies.
        parcel.writeInt(1);
    }
}
