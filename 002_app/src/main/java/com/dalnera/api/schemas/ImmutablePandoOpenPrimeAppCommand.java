/*
 * Represents a command type with no fields of its own, so it exposes only its type name and empty
 * views. getFieldValue throws for every hash code, and toMap returns the empty map from
 * GraphQLFloatReader. The tree updater is built from that same empty map.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.PandoScalarModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoOpenPrimeAppCommand extends PandoScalarModel implements OpenPrimeAppCommand {
    public static final ParcelableCreator CREATOR = CreatorFactory.createCreator(60);

    public ImmutablePandoOpenPrimeAppCommand(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // No hash code is recognised, so every call ends in this exception.
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Map toMap() {
        return GraphQLFloatReader.emptyMap();
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLFloatReader.emptyMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenPrimeAppCommand";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Even with no fields, the model is parceled the same way as the other TreeParcelable
        // users here.
        TreeParcelable.A01(parcel, this, true);
    }
}
