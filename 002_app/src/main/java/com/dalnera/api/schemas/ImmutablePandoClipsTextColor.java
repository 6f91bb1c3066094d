/*
 * Models a text colour entry as a hex RGBA string and an integer count, both read by key from
 * native tree data. getValueAt dispatches the two keys itself, while map and updater building use
 * TextColorHelpers. Parcelling is delegated to GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.TextColorHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoClipsTextColor extends TreeModelBase implements ClipsTextColorIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(64);

    public ImmutablePandoClipsTextColor(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueAt(int i) {
        if (i == -1621127108) {
            return getHexRgbaColor();
        }
        // getCount returns a primitive int, which is autoboxed to Integer here because getValueAt
        // returns Object. Any key other than these two throws.
        if (i == 94851343) {
            return getCount();
        }
        throw TimeUtils.unexpectedHashCode(i);
    }

    @Override
    public final String getHexRgbaColor() {
        return getStringByHashCode(-1621127108);
    }

    @Override
    public final Map toMap() {
        return TextColorHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Seeded from the same TextColorHelpers map that toMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, TextColorHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getCount() {
        // This key must match the one getValueAt checks; changing one without the other breaks
        // lookup by key.
        return getIntValueByHashCode(94851343);
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTextColor";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
