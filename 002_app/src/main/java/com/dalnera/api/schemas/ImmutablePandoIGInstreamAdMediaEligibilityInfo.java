/*
 * Read-only wrapper over media eligibility data for in-stream ads: a list of reasons, a boxed
 * status, and minimum and maximum durations in seconds, each read from the native tree by a fixed
 * hash. InstreamAdFieldHelper supplies lookup by hash and the field map, and that map seeds the
 * tree updater.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.InstreamAdFieldHelper;
import X.PandoTreeBase;
import X.StringTable;
import X.TreeCreator;
import X.TreeListFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGInstreamAdMediaEligibilityInfo extends PandoTreeBase implements IGInstreamAdMediaEligibilityInfo {
    public static final TreeCreator CREATOR = new CreatorFactory(20);

    public ImmutablePandoIGInstreamAdMediaEligibilityInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getEligibilityReasons() {
        // Unlike the plain tree-list getters in this package, elements are produced through a
        // TreeListFactory passed to getMappedList, and a new factory is created on every call.
        return getMappedList(-1646030065, new TreeListFactory(8));
    }

    @Override
    public final Integer getMinDurationSeconds() {
        // Both duration bounds are boxed Integers, so unboxing a null would throw
        // NullPointerException.
        return getOptionalIntValueByHashCode(-1213554282);
    }

    @Override
    public final Integer getMaxDurationSeconds() {
        return getOptionalIntValueByHashCode(-1928759885);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        return InstreamAdFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final Integer getEligibilityStatus() {
        // Status is a bare Integer here, not a typed value cast to an enum-like class as the media
        // type and goal status fields are.
        return getOptionalIntValueByHashCode(114499794);
    }

    @Override
    public final Map getFieldMap() {
        return InstreamAdFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading a static field makes the JVM initialize TreeUpdaterJNI before the updater is
        // created.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, InstreamAdFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(387);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
