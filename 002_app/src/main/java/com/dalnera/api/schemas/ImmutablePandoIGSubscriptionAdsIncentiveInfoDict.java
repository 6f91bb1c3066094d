/*
 * Exposes four strings of a subscription incentive: CTA, subtitle, title and URL, each read by its
 * own fixed key. SubscriptionIncentiveHelper handles generic lookup and map conversion, and that
 * same map seeds toTreeUpdater. The type name comes from StringTable index 394, and parceling uses
 * BooleanHelpers.writeTree.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.ParcelCreator;
import shared.ParcelDictCreator;
import shared.PandoBaseDict;
import shared.StringTable;
import shared.SubscriptionIncentiveHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGSubscriptionAdsIncentiveInfoDict extends PandoBaseDict implements IGSubscriptionAdsIncentiveInfoDict {
    /**
     * Creator number 7 is the highest of the ParcelDictCreator numbers in this package.
     */
    public static final ParcelCreator CREATOR = new ParcelDictCreator(7);

    @Override
    public final String getIncentiveCta() {
        return getStringValueByHashCode(-1375204479);
    }

    @Override
    public final String getIncentiveSubtitle() {
        return getStringValueByHashCode(-1115058732);
    }

    @Override
    public final String getIncentiveTitle() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final String getIncentiveUrl() {
        return getStringValueByHashCode(-1114218166);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // There is no local switch, so the helper alone decides which keys are accepted.
        return SubscriptionIncentiveHelper.getValue(this, i);
    }

    @Override
    public final Map toMap() {
        return SubscriptionIncentiveHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Because the updater starts from the helper map, any field the helper leaves out is
        // missing from the updater as well.
        return BooleanHelpers.createTreeUpdater(this, SubscriptionIncentiveHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        // The type name is fetched from StringTable at index 394, not given as a literal.
        return StringTable.getString(394);
    }

    public ImmutablePandoIGSubscriptionAdsIncentiveInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
