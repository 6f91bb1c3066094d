/*
 * A smaller interest pill record: the same two string keys as ImmutablePandoIGAdInterestPillData
 * and one nested tree, with lookup and the map coming from InterestPillDataDictFields.
 * toTreeUpdater wraps that map, and writeToParcel writes the whole tree.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.IGAdInterestPillNestedPropertyTwo;
import X.InterestPillDataDictFields;
import X.ParcelCreator;
import X.CreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdInterestPillDataDict extends TreeModelBase implements IGAdInterestPillDataDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(59);

    public ImmutablePandoIGAdInterestPillDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringPropertyOne() {
        // Same key as getStringPropertyOne in ImmutablePandoIGAdInterestPillData, so both classes
        // read the same field of a tree.
        return getStringValueByHashCode(1615269514);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return InterestPillDataDictFields.getFieldByHashCode(this, i);
    }

    @Override
    public final String getStringPropertyTwo() {
        return getStringValueByHashCode(974647069);
    }

    @Override
    public final IGAdInterestPillNestedPropertyTwo getNestedPropertyOne() {
        // Although named getNestedPropertyOne here, it reads key -896505829 and returns
        // IGAdInterestPillNestedPropertyTwo, the same key and type as getNestedPropertyTwo in
        // ImmutablePandoIGAdInterestPillData.
        return (IGAdInterestPillNestedPropertyTwo) getTreeValueByHashCodeAndName(-896505829, GraphQLHelpers.getFieldName(101));
    }

    @Override
    public final Map toMap() {
        return InterestPillDataDictFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, InterestPillDataDictFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdInterestPillDataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
