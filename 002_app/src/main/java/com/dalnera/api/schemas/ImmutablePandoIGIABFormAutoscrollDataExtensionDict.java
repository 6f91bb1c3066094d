/*
 * A read-only view of a two-string record (an element selector and its source) in a native tree.
 * As in the WhatsApp attribution model, dispatch and map building are written inline, so field
 * codes and key names live in this file alone.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.MapUtils;
import X.PandoCreatorFactory;
import X.PandoErrors;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGIABFormAutoscrollDataExtensionDict extends PandoBaseModel implements IGIABFormAutoscrollDataExtensionDict {
    /**
     * Parcel creator index 15.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(15);

    public ImmutablePandoIGIABFormAutoscrollDataExtensionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getElementSelector() {
        return getStringValueByHashCode(614833900);
    }

    @Override
    public Object getFieldValue(int i) {
        // Code 614833900 returns the selector, 1644602586 returns its source, and any other code
        // throws; e.g. getFieldValue(1644602586) yields getSelectorSource().
        if (i != 614833900) {
            if (i != 1644602586) {
                throw PandoErrors.unknownField(i);
            }
            return getSelectorSource();
        }
        return getElementSelector();
    }

    @Override
    public String getSelectorSource() {
        return getStringValueByHashCode(1644602586);
    }

    @Override
    public Map toMap() {
        // The map key is elementSelectorString, not the getter's name; LinkedHashMap keeps it
        // ahead of selectorSource.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapUtils.putValue("elementSelectorString", getElementSelector(), map);
        return BooleanHelpers.putAndReturn("selectorSource", getSelectorSource(), map);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // This duplicates toMap inline, so both builders must change together.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapUtils.putValue("elementSelectorString", getElementSelector(), map);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putAndReturn("selectorSource", getSelectorSource(), map));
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
        // String-table entry 384.
        return StringTable.get(384);
    }
}
