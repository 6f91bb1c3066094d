/*
 * Holds a single child tree, a flexible grid layout, under one native tree node. getFieldValue,
 * toMap and toTreeUpdater are written inline here, reading the child by one key and exporting it
 * under flexible_grid_layout.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CollectionHelpers;
import shared.FieldChecker;
import shared.PandoParcelableCreator;
import shared.StickerUtils;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoReelsGridConfig extends TreeModel implements ReelsGridConfig {
    public static final PandoParcelableCreator CREATOR = new TreeCreator(42);

    public ImmutablePandoReelsGridConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The only accepted key is the one getFlexibleGridLayout reads; every other key throws the
        // error from StickerUtils.unknownFieldError.
        if (i == 144108495) {
            return getFlexibleGridLayout();
        }
        throw StickerUtils.unknownFieldError(i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final FlexibleGridLayout getFlexibleGridLayout() {
        return (FlexibleGridLayout) getTreeValueByHashCode(144108495, ImmutablePandoFlexibleGridLayout.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The map export and the updater share this one code path, because toTreeUpdater calls
        // toMap.
        return FieldChecker.putTreeField(getFlexibleGridLayout(), "flexible_grid_layout", map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Because this calls toMap(), the updater gets exactly the entries of the map export, and
        // a field only needs to be added in toMap.
        return BooleanHelpers.toTreeUpdater(this, toMap());
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsGridConfig";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
