/*
 * Models an interest pill with two strings and two nested trees, each read by a fixed key. Field
 * lookup and the map come from InterestPillFields, toTreeUpdater wraps that map, and the type name
 * comes from StringTable index 378. Its two string keys and its second nested tree key match those
 * read by ImmutablePandoIGAdInterestPillDataDict.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.IGAdInterestPillNestedPropertyOne;
import X.IGAdInterestPillNestedPropertyTwo;
import X.InterestPillFields;
import X.ParcelCreator;
import X.CreatorFactory;
import X.StringTable;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdInterestPillData extends TreeModelBase implements IGAdInterestPillData {
    public static final ParcelCreator CREATOR = CreatorFactory.create(58);

    public ImmutablePandoIGAdInterestPillData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringPropertyOne() {
        return getStringValueByHashCode(1615269514);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return InterestPillFields.getFieldByHashCode(this, i);
    }

    @Override
    public final String getStringPropertyTwo() {
        return getStringValueByHashCode(974647069);
    }

    @Override
    public final IGAdInterestPillNestedPropertyOne getNestedPropertyOne() {
        // Both nested getters pass a key plus a field name from GraphQLHelpers, at indexes 99 and
        // 100, and cast the result to their own interface types.
        return (IGAdInterestPillNestedPropertyOne) getTreeValueByHashCodeAndName(1563168668, GraphQLHelpers.getFieldName(99));
    }

    @Override
    public final IGAdInterestPillNestedPropertyTwo getNestedPropertyTwo() {
        // Key -896505829 is also read by getNestedPropertyOne in
        // ImmutablePandoIGAdInterestPillDataDict, there with name index 101.
        return (IGAdInterestPillNestedPropertyTwo) getTreeValueByHashCodeAndName(-896505829, GraphQLHelpers.getFieldName(100));
    }

    @Override
    public final Map toMap() {
        return InterestPillFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, InterestPillFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(378);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
