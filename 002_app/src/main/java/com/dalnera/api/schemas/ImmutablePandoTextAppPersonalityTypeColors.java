/*
 * Models a colour pair, accent and background, as two strings read from the native tree under
 * fixed hash keys. getFieldByHash maps those same two keys back to the getters. toMap and
 * toTreeUpdater both build an ordered map with accent first and background second.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.MapHelpers;
import X.PandoCreator;
import X.CreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppPersonalityTypeColors extends TreeModelBase implements TextAppPersonalityTypeColors {
    public static final PandoCreator CREATOR = CreatorFactory.create(31);

    public ImmutablePandoTextAppPersonalityTypeColors(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAccent() {
        return getStringValueByHashCode(-1423461174);
    }

    @Override
    public final String getBackground() {
        return getStringValueByHashCode(-1332194002);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // These constants must match the ones in getAccent and getBackground; any other value
        // throws.
        if (i == -1423461174) {
            return getAccent();
        }
        if (i == -1332194002) {
            return getBackground();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // Because the map is a LinkedHashMap, accent is always inserted before background.
        MapHelpers.putValue("accent", getAccent(), map);
        return BooleanHelpers.putEntry("background", getBackground(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This builds the same map as toMap, inline, so the two must be kept in step when a field
        // is added.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapHelpers.putValue("accent", getAccent(), map);
        return BooleanHelpers.buildTreeUpdater(this, BooleanHelpers.putEntry("background", getBackground(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPersonalityTypeColors";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
