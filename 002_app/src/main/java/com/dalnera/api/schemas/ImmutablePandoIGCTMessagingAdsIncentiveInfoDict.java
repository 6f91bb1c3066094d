/*
 * A read-only view of an incentive record in a native tree, with four string fields (title,
 * subtitle, call to action, terms), each read by its own integer field code. Generic access, map
 * output and tree updates go through PandoIncentiveHelper, and parceling goes through
 * BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.PandoCreatorFactory;
import X.PandoIncentiveHelper;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGCTMessagingAdsIncentiveInfoDict extends PandoBaseModel implements IGCTMessagingAdsIncentiveInfoDict {
    /**
     * Parcel creator index 8, distinct from the other models here.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(8);

    public ImmutablePandoIGCTMessagingAdsIncentiveInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getIncentiveTitle() {
        // Each string getter reads a fixed field code, and no two getters in this class share one.
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public Object getFieldValue(int i) {
        // Lookup by field code is delegated, so a new getter is not reachable through this path
        // unless the helper knows its code.
        return PandoIncentiveHelper.getFieldValue(this, i);
    }

    @Override
    public String getIncentiveSubtitle() {
        return getStringValueByHashCode(-1115058732);
    }

    @Override
    public String getIncentiveCallToAction() {
        return getStringValueByHashCode(-1375204479);
    }

    @Override
    public String getIncentiveTerms() {
        return getStringValueByHashCode(-1114218166);
    }

    @Override
    public Map toMap() {
        return PandoIncentiveHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // The updater starts from the helper's map snapshot of this record.
        return BooleanHelpers.createTreeUpdater(this, PandoIncentiveHelper.toMap(this));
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
        // The type name comes from string-table entry 383.
        return StringTable.get(383);
    }
}
