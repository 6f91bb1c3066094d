/*
 * Reads an attribution UI asset record out of a native tree reached through the HybridData handed
 * to the constructor. String fields are read by integer field hash, and the nested asset is read
 * through FieldChecker. Index lookup and the field map come from PandoFieldHelpers, and both toMap
 * and toTreeUpdater build from that same map, so the two stay in step.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MediaAsset;
import X.ParcelCreator;
import X.PandoFieldHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMediaAttributionUIAsset extends TreeModelBase implements MediaAttributionUIAsset {
    /**
     * Parcel creator made by GraphQLFloatReader with key 42; the background image model gets key
     * 43 from the same factory.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.newCreator(42);

    public ImmutablePandoMediaAttributionUIAsset(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(239629685);
    }

    @Override
    public final MediaAsset getAsset() {
        // The nested asset is read by FieldChecker from a string taken from ConfigUtils and the
        // field hash. The result is then cast to MediaAsset, so a non-null value of any other type
        // throws ClassCastException.
        return (MediaAsset) FieldChecker.getTreeValue(this, ConfigUtils.getString(170), 2129769257);
    }

    @Override
    public final String getAccessibilityText() {
        return getStringValueByHashCode(983167084);
    }

    @Override
    public final Object getValueForIndex(int i) {
        return PandoFieldHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getIconUrl() {
        return getStringValueByHashCode(106079);
    }

    @Override
    public final Map toMap() {
        return PandoFieldHelpers.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Built from the same PandoFieldHelpers map that toMap returns, so the updater carries
        // exactly the fields the map shows.
        return GraphQLBooleanReader.newTreeUpdater(this, PandoFieldHelpers.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAttributionUIAsset";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
