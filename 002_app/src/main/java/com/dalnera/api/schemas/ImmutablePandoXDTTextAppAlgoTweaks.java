/*
 * Wraps a native-backed record holding a tweak name and an enabled flag, each read by a fixed
 * integer key. Generic field access and the field map are delegated to AlgoTweaksHelpers. The same
 * map seeds a new TreeUpdaterJNI, and writeToParcel null-checks the parcel before handing off to
 * TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.AlgoTweaksHelpers;
import X.ModelCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppAlgoTweaks extends TreeModelBase implements XDTTextAppAlgoTweaks {
    /**
     * Android rebuilds instances through this public static creator, a ModelCreator built with an
     * integer argument.
     */
    public static final ParcelCreator CREATOR = new ModelCreator(47);

    public ImmutablePandoXDTTextAppAlgoTweaks(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AlgoTweaksHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getTweakName() {
        return getStringValueByHashCode(-983281298);
    }

    @Override
    public final Boolean getTweakEnabled() {
        // Boxed Boolean: testing it directly in an if statement unboxes it, which throws
        // NullPointerException when the read yields null.
        return getOptionalBooleanValueByHashCode(-725178518);
    }

    @Override
    public final Map getFieldMap() {
        return AlgoTweaksHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The helper map is fetched again on every call, so this class holds no cached copy.
        return new TreeUpdaterJNI(AlgoTweaksHelpers.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppAlgoTweaks";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The flags argument i is ignored, and the write always passes true as the third argument.
        TreeParcelable.A01(parcel, this, true);
    }
}
