/*
 * Read-only model of a template pivot page with one optional flag telling whether the root
 * template media is eligible. getFieldValue, the getter and toMap all read the same hashed key.
 * toTreeUpdater builds its updater from toMap's one-entry map.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TimeUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselTemplatePivotPage extends BaseTreeModel implements BaselTemplatePivotPage {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(22);

    @Override
    public final Object getFieldValue(int tagKey) {
        // This is the only known tag key; any other key throws and does not return null.
        if (tagKey == 7274703) {
            return getIsRootTemplateMediaEligible();
        }
        throw TimeUtils.unknownFieldException(tagKey);
    }

    @Override
    public final Boolean getIsRootTemplateMediaEligible() {
        return getOptionalBooleanValueByHashCode(7274703);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Reads the flag directly by key instead of through the getter, giving the same value,
        // stored under "is_root_template_media_eligible". A null flag is passed to putEntry
        // unchanged.
        return GraphQLBooleanReader.putEntry("is_root_template_media_eligible", getOptionalBooleanValueByHashCode(7274703), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Sibling models rebuild the map here, but this one calls toMap, so any edit to toMap
        // reaches the updater automatically.
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselTemplatePivotPage";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }

    public ImmutablePandoBaselTemplatePivotPage(HybridData hybridData) {
        super(hybridData);
    }
}
