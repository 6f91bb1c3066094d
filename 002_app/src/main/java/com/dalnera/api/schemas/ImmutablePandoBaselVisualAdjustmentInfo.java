/*
 * Carries a visual adjustment for a video element: an optional strength number and an optional
 * nested mask tree. Key lookup is written by hand for the two keys. The ordered field map,
 * mask_info then opacity, is built both in toFieldMap and again inline for the tree updater.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MapFieldPutter;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselVisualAdjustmentInfo extends TreeModelBase implements BaselVisualAdjustmentInfo {
    /**
     * Creator index 33.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(33);

    public ImmutablePandoBaselVisualAdjustmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public BaselMaskInfo getMaskInfo() {
        // The mask tree is built as ImmutablePandoBaselMaskInfo.
        return (BaselMaskInfo) getTreeValueByHashCode(-52131295, ImmutablePandoBaselMaskInfo.class);
    }

    @Override
    public Double getStrength() {
        // Boxed Double, so check for null before unboxing.
        return getOptionalDoubleValueByHashCode(-1267206133);
    }

    @Override
    public String getTypeName() {
        return "XDTBaselVisualAdjustmentInfo";
    }

    @Override
    public Object getFieldByHashCode(int i) {
        // The strength key falls through to the final return, the mask key returns the mask, and
        // any other key throws the unknown-field exception.
        if (i != -1267206133) {
            if (i == -52131295) {
                return getMaskInfo();
            }
            throw TimeUtils.createUnknownFieldException(i);
        }
        return getStrength();
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        // putTreeField takes the value before the key, the reverse of putAndReturn below.
        MapFieldPutter.putTreeField(getMaskInfo(), "mask_info", createLinkedHashMap);
        // The strength reading is added under the key opacity, and the finished map is returned.
        return GraphQLBooleanReader.putAndReturn("opacity", getStrength(), createLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // Repeats toFieldMap's two puts instead of calling it, so keys and order must stay the
        // same in both.
        LinkedHashMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        MapFieldPutter.putTreeField(getMaskInfo(), "mask_info", createLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putAndReturn("opacity", getStrength(), createLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
