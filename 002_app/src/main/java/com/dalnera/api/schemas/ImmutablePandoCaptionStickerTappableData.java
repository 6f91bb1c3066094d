/*
 * Read-only view of caption sticker tappable data that lives in a native tree. Each getter reads
 * one field from that tree by a fixed integer key. The text fields go through
 * getStringValueByHashCode, and the scale goes through the optional double reader and comes back
 * as a boxed Double. Generic field access, map conversion and tree-updater creation are all handed
 * to TappableDataHelpers, so the mapping from key to field is kept there and not in this class.
 * Parceling writes the whole tree through GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.TappableDataHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCaptionStickerTappableData extends BaseTreeModel implements CaptionStickerTappableData {
    /**
     * Android finds this Parcelable factory by the name CREATOR when it unparcels the object, so
     * what writeToParcel writes must match what this creator reads.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(45);

    @Override
    public Object getFieldValue(int i) {
        return TappableDataHelpers.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return TappableDataHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the same map that toFieldMap returns, so the map view and the
        // updater view of this object cannot drift apart.
        return GraphQLBooleanReader.toTreeUpdater(this, TappableDataHelpers.toFieldMap(this));
    }

    public ImmutablePandoCaptionStickerTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getTappableAction() {
        return getStringValueByHashCode(334725695);
    }

    @Override
    public String getTappableColor() {
        return getStringValueByHashCode(-1783100079);
    }

    @Override
    public String getTappableIcon() {
        return getStringValueByHashCode(1462626351);
    }

    @Override
    public String getTappableLabel() {
        return getStringValueByHashCode(1458614914);
    }

    @Override
    public Double getTappableScale() {
        // Scale is the only non-string field here and is read with the optional double reader
        // rather than the string reader.
        return getOptionalDoubleValueByHashCode(-1539906063);
    }

    @Override
    public String getTappableSubtitle() {
        return getStringValueByHashCode(-1226012370);
    }

    @Override
    public String getTappableTarget() {
        return getStringValueByHashCode(-2115337775);
    }

    @Override
    public String getTappableTitle() {
        return getStringValueByHashCode(2036780306);
    }

    @Override
    public String getTappableUrl() {
        return getStringValueByHashCode(-1447117035);
    }

    @Override
    public String getTypeName() {
        return "XDTCaptionStickerTappableData";
    }

    @Override
    public String getId() {
        // The id comes from the base class's getIdField and not from a keyed lookup.
        return super.getIdField();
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
