/*
 * Carries two strings from a native tree: an advertiser disclosure and a privacy string. The class
 * dispatches fields itself, builds its own two-entry LinkedHashMap and repeats that build inside
 * getTreeUpdater, so the map keys appear in two places. Parceling goes through
 * GraphQLBooleanReader.writeTree, and the type name is looked up in StringTable.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeMapHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoPrivacyDisclosureInfo extends BaseTreeModel implements PrivacyDisclosureInfo {
    public static final TreeCreator CREATOR = new IndexedCreator(9);

    public ImmutablePandoPrivacyDisclosureInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getFbAdvertiserDisclosure() {
        return getStringValueByHashCode(-599624620);
    }

    @Override
    public Object getField(int i) {
        // Only the two string keys are valid: the privacy key reaches getPrivacyString, the
        // disclosure key reaches getFbAdvertiserDisclosure, and any other key throws.
        if (i != -599624620) {
            if (i != 1629792697) {
                throw TimeUtils.illegalFieldException(i);
            }
            return getPrivacyString();
        }
        return getFbAdvertiserDisclosure();
    }

    @Override
    public String getPrivacyString() {
        return getStringValueByHashCode(1629792697);
    }

    @Override
    public Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // These map keys are camelCase, unlike the snake_case keys the language and label models
        // in this package put in their maps.
        TreeMapHelpers.put("fbAdvertiserDisclosure", getFbAdvertiserDisclosure(), newLinkedHashMap);
        return GraphQLBooleanReader.putEntry("privacyString", getPrivacyString(), newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Mirrors toMap by hand, with both entries, the same keys and the same order; keep the two
        // in step.
        TreeMapHelpers.put("fbAdvertiserDisclosure", getFbAdvertiserDisclosure(), newLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("privacyString", getPrivacyString(), newLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return StringTable.getString(402);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
