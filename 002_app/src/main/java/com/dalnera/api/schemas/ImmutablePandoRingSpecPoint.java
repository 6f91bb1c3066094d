/*
 * Gives a read-only view of a two-double point held in a tree backed by HybridData, with the two
 * values stored under keys 120 and 121. getFieldValue maps those same two keys to boxed Doubles
 * and rejects any other key. The map from PointHelpers.fieldMap feeds both getFieldMap and
 * createTreeUpdater. Parceling goes through TreeParcelable.A01.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.ParcelCreator;
import X.NullChecks;
import X.BaseTreeModel;
import X.PointHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRingSpecPoint extends BaseTreeModel implements RingSpecPoint {
    /**
     * The creator comes from the CreatorFactory constructor rather than the static create method
     * used by sibling models.
     */
    public static final ParcelCreator CREATOR = new CreatorFactory(6);

    public ImmutablePandoRingSpecPoint(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final double getFirstDouble() {
        return getDoubleValueByHashCode(120);
    }

    @Override
    public final double getSecondDouble() {
        return getDoubleValueByHashCode(121);
    }

    @Override
    public final String getTypeName() {
        return "XDTRingSpecPoint";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, PointHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Keys match the getters' own keys. For example, i = 121 fails the 120 test, matches 121 and
     * returns Double.valueOf(getSecondDouble()). i = 120 skips the whole block and boxes
     * getFirstDouble(). Any other value, such as 7, throws the exception built by
     * TimeUtils.getInvalidFieldException.
     */
    @Override
    public final Object getFieldValue(int i) {
        double firstDouble;
        if (i != 120) {
            if (i == 121) {
                firstDouble = getSecondDouble();
                return Double.valueOf(firstDouble);
            }
            throw TimeUtils.getInvalidFieldException(i);
        }
        firstDouble = getFirstDouble();
        return Double.valueOf(firstDouble);
    }

    @Override
    public final Map getFieldMap() {
        return PointHelpers.fieldMap(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkParameterNotNull(parcel);
        // The parcel is checked first, and the tree is then written with a true flag passed to
        // TreeParcelable.A01.
        TreeParcelable.A01(parcel, this, true);
    }
}
