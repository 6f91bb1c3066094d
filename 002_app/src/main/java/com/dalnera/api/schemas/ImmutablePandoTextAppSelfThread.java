/*
 * Wraps a self-thread tree with an id and two optional integers. The integers come back as
 * nullable Integer values, so absence differs from zero. Index and map access go through
 * SelfThreadHelper, and the updater is a TreeUpdaterJNI built from that helper map and this tree.
 */
package com.dalnera.api.schemas;

import X.IndexedCreator;
import X.TreeCreator;
import X.SelfThreadHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppSelfThread extends TreeModelBase implements TextAppSelfThread {
    /**
     * Parcelable CREATOR built as an IndexedCreator with the number 30.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(30);

    public ImmutablePandoTextAppSelfThread(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return SelfThreadHelper.getFieldByIndex(this, i);
    }

    @Override
    public final Integer getFirstOptionalInt() {
        // Returns a boxed Integer; unboxing a missing value would throw NullPointerException.
        return getOptionalIntValueByHashCode(-1794079366);
    }

    @Override
    public final Integer getSecondOptionalInt() {
        return getOptionalIntValueByHashCode(-326232312);
    }

    @Override
    public final Map getFieldMap() {
        return SelfThreadHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Builds the updater from the same helper map that getFieldMap returns.
        return new TreeUpdaterJNI(SelfThreadHelper.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id uses the coerced string accessor, not the plain string accessor.
        return getCoercedStringValueByHashCode(3355);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppSelfThread";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes through TreeParcelable.A01 with true as its last argument and ignores flags.
        TreeParcelable.A01(parcel, this, true);
    }
}
