/*
 * Holds attribution details for a business contact: a business name, a phone number, a profile URL
 * and a verification status, all strings read by key from a native tree. Key dispatch and map
 * building are delegated to one helper class. The updater is seeded from that helper's map, and
 * parceling goes through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.CreatorHelper;
import X.GraphQLBooleanReader;
import X.PandoObjectBase;
import X.ParcelCreator;
import X.StringTable;
import X.WhatsAppAttributionHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoWhatsAppAttributionInfo extends PandoObjectBase implements WhatsAppAttributionInfo {
    public static final ParcelCreator CREATOR = CreatorHelper.createCreator(10);

    public ImmutablePandoWhatsAppAttributionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getBusinessName() {
        return getStringValueByHashCode(551467614);
    }

    @Override
    public String getPhoneNumber() {
        return getStringValueByHashCode(1851627344);
    }

    @Override
    public String getProfileUrl() {
        return getStringValueByHashCode(-1132318814);
    }

    @Override
    public Object getValueForKey(int i) {
        // All four keys are resolved in the helper, so adding a field here also means extending
        // that helper's dispatch.
        return WhatsAppAttributionHelper.getValueForKey(this, i);
    }

    @Override
    public String getVerificationStatus() {
        // The verification status is kept as a raw string rather than an enum, so callers compare
        // it as text.
        return getStringValueByHashCode(-1532083627);
    }

    @Override
    public Map toMap() {
        return WhatsAppAttributionHelper.buildMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the same helper map as toMap, which keeps the updater and toMap consistent.
        return GraphQLBooleanReader.createTreeUpdater(this, WhatsAppAttributionHelper.buildMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        // The type name is taken from StringTable at index 367 rather than from a literal.
        return StringTable.getString(367);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
