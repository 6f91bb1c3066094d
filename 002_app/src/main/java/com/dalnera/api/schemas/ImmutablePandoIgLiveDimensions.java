/*
 * Exposes a live video's height and width as primitive ints from a native-backed model.
 * getFieldValue boxes whichever value its key selects. The field map comes from
 * IgLiveDimensionsHelpers and also feeds toTreeUpdater. Parceling differs from most neighbours: it
 * checks the parcel and writes through TreeParcelable rather than GraphQLBooleanReader.writeModel.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.IgLiveDimensionsHelpers;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIgLiveDimensions extends PandoModelBase implements IgLiveDimensions {
    /**
     * This CREATOR comes from CreatorFactory.create, not ModelCreator as in most models here.
     */
    public static final ParcelableCreator CREATOR = CreatorFactory.create(36);

    public ImmutablePandoIgLiveDimensions(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Both branches store a primitive int that is boxed once at the end. For example, key
        // -1221029593 takes getHeight, 113126854 takes getWidth, and any other key throws before
        // boxing.
        int height;
        if (i == -1221029593) {
            height = getHeight();
        } else if (i != 113126854) {
            throw TimeUtils.unknownHashCode(i);
        } else {
            height = getWidth();
        }
        return Integer.valueOf(height);
    }

    @Override
    public final Map getFieldMap() {
        Map fieldMap;
        fieldMap = IgLiveDimensionsHelpers.getFieldMap(this);
        return fieldMap;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI createTreeUpdater;
        // The updater is built from the same helper map that getFieldMap returns.
        createTreeUpdater = GraphQLBooleanReader.createTreeUpdater(this, IgLiveDimensionsHelpers.getFieldMap(this));
        return createTreeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getHeight() {
        // The primitive int return type can never be null, unlike the boxed getters in other
        // models.
        return getIntValueByHashCode(-1221029593);
    }

    @Override
    public final String getTypeName() {
        return "XDTIgLiveDimensions";
    }

    @Override
    public final int getWidth() {
        return getIntValueByHashCode(113126854);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is first passed to Preconditions.checkParcel, then this model goes to
        // TreeParcelable.A01 with the flag true.
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
