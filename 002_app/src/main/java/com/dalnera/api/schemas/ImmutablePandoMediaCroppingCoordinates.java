/*
 * Holds a crop given as four double coordinates, x1, y1, x2 and y2, each read by field hash from a
 * native tree. Index lookup and the field map are delegated to CroppingHelpers, and toTreeUpdater
 * reuses that map. A new field has to be added there before it shows up in either the map or the
 * updater.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.CroppingHelpers;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMediaCroppingCoordinates extends TreeModelBase implements MediaCroppingCoordinatesIntf {
    /**
     * Creator keyed 42 from CreatorFactory. The attribution asset also uses 42, but through
     * GraphQLFloatReader, which is a different factory.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(42);

    public ImmutablePandoMediaCroppingCoordinates(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final double getX1() {
        // The coordinate getters return primitive doubles, so an absent value can never come back
        // as null here, unlike the boxed getters in the other models.
        return getDoubleValueByHashCode(1750260410);
    }

    @Override
    public final double getY1() {
        return getDoubleValueByHashCode(1293727830);
    }

    @Override
    public final double getX2() {
        return getDoubleValueByHashCode(1456518061);
    }

    @Override
    public final double getY2() {
        return getDoubleValueByHashCode(2119951142);
    }

    @Override
    public final Object getValueForIndex(int i) {
        // Index lookup is handed to CroppingHelpers, which must recognise all four coordinate
        // hashes.
        return CroppingHelpers.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return CroppingHelpers.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, CroppingHelpers.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaCroppingCoordinates";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails this check before ParcelWriter writes anything.
        Preconditions.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }
}
