/*
 * A read-only view of an adaptive call-to-action item in a native tree: two strings (label, type)
 * and four optional integers (width, height, position, order). Field dispatch and map output go
 * through PandoCtaItemHelper, and tree updates and parceling go through BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.PandoBaseModel;
import X.PandoCreatorFactory;
import X.PandoCtaItemHelper;
import X.ParcelCreator;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGFeedAdaptiveCTAItem extends PandoBaseModel implements IGFeedAdaptiveCTAItem {
    /**
     * Parcel creator index 14.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(14);

    public ImmutablePandoIGFeedAdaptiveCTAItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getCtaLabel() {
        return getStringValueByHashCode(-1977958058);
    }

    @Override
    public Object getFieldValue(int i) {
        return PandoCtaItemHelper.getFieldValue(this, i);
    }

    @Override
    public Integer getCtaWidth() {
        // Each size and placement getter returns an Integer wrapper, so an unset value can be told
        // apart from zero.
        return getOptionalIntValueByHashCode(421050507);
    }

    @Override
    public Integer getCtaHeight() {
        return getOptionalIntValueByHashCode(745574271);
    }

    @Override
    public String getCtaType() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public Integer getCtaPosition() {
        // Position and order read different codes, so they are separate values.
        return getOptionalIntValueByHashCode(-1773565470);
    }

    @Override
    public Integer getCtaOrder() {
        return getOptionalIntValueByHashCode(-692624531);
    }

    @Override
    public Map toMap() {
        return PandoCtaItemHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // The updater is seeded with the helper's map of this item.
        return BooleanHelpers.createTreeUpdater(this, PandoCtaItemHelper.toMap(this));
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
        // String-table entry 740.
        return StringTable.get(740);
    }
}
