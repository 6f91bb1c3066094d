/*
 * Wraps a native tree node that describes one creation tool: an order, a name, an icon child and
 * five optional double metrics. ImmutablePandoCreativeConfigDict below reads this class as the
 * element type of its creation tool list. CreationToolInfoDictHelper dispatches lookups by key and
 * builds the map. That map feeds BooleanHelpers.createTreeUpdater. Parceling checks the parcel for
 * null and writes through TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CreationToolIconReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.CreationToolInfoDictHelper;
import X.CreationToolIcon;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCreationToolInfoDict extends PandoTreeObject implements CreationToolInfoDictIntf {
    /**
     * The creator comes from GraphQLFloatReader with index 7, not from CreatorFactory or
     * IndexedCreator as elsewhere here.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(7);

    public ImmutablePandoCreationToolInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getCreationToolOrder() {
        // A boxed Integer that is null when no order is set. Sorting tools by it needs a rule for
        // nulls.
        return getOptionalIntValueByHashCode(-2121727540);
    }

    @Override
    public final CreationToolIcon getCreationToolIcon() {
        // The icon child is read by key through its own CreationToolIconReader(1), and the result
        // is cast to CreationToolIcon.
        return (CreationToolIcon) getTreeValueByName(2059177586, new CreationToolIconReader(1));
    }

    @Override
    public final String getCreationToolName() {
        return getStringValueByHashCode(-1356896481);
    }

    @Override
    public final Double getMetricA() {
        // Each metric getter returns a boxed Double read by its own key. Null marks a missing
        // value and must not be unboxed.
        return getOptionalDoubleValueByHashCode(-1399061142);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return CreationToolInfoDictHelper.getFieldByIndex(this, i);
    }

    @Override
    public final Double getMetricB() {
        return getOptionalDoubleValueByHashCode(-565408160);
    }

    @Override
    public final Double getMetricC() {
        return getOptionalDoubleValueByHashCode(132808569);
    }

    @Override
    public final Double getMetricD() {
        return getOptionalDoubleValueByHashCode(1348502743);
    }

    @Override
    public final Double getMetricE() {
        return getOptionalDoubleValueByHashCode(-328023079);
    }

    @Override
    public final Map toMap() {
        return CreationToolInfoDictHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, CreationToolInfoDictHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTCreationToolInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails on a null parcel before the tree is written.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
