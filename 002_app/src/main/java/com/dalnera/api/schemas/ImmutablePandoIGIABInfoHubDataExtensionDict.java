/*
 * A read-only view of three optional flags in a native tree. The class only maps each flag to its
 * field code; dispatch, map output and updates are handled by PandoInfoHubHelper and
 * BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.PandoCreatorFactory;
import X.PandoInfoHubHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGIABInfoHubDataExtensionDict extends PandoBaseModel implements IGIABInfoHubDataExtensionDict {
    /**
     * Parcel creator index 16.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(16);

    public ImmutablePandoIGIABInfoHubDataExtensionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        return PandoInfoHubHelper.getFieldValue(this, i);
    }

    @Override
    public Boolean getFlagOne() {
        // Each flag is a Boolean wrapper read from its own field code, so an unset flag can be
        // told apart from false.
        return getOptionalBooleanValueByHashCode(1639140107);
    }

    @Override
    public Boolean getFlagTwo() {
        return getOptionalBooleanValueByHashCode(-1957727278);
    }

    @Override
    public Boolean getFlagThree() {
        return getOptionalBooleanValueByHashCode(1809318966);
    }

    @Override
    public Map toMap() {
        // The map keys and their order are set by the helper.
        return PandoInfoHubHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // The updater starts from that same helper map.
        return BooleanHelpers.createTreeUpdater(this, PandoInfoHubHelper.toMap(this));
    }

    @Override
    // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }

    @Override
    public String getTypeName() {
        // Literal type name.
        return "XDTIGIABInfoHubDataExtensionDict";
    }
}
