/*
 * Models a toggle item with two strings, subtitle and title, backed by a native tree. Each getter
 * reads through its own helper, and getFieldByHash dispatches to those getters by hash. toMap and
 * toTreeUpdater both build a LinkedHashMap with subtitle first and title second, and the updater
 * is built from that map.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.Converters;
import X.FieldChecker;
import X.MapHelpers;
import X.PandoCreator;
import X.CreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppOnboardingToggleItem extends TreeModelBase implements TextAppOnboardingToggleItem {
    public static final PandoCreator CREATOR = CreatorFactory.create(29);

    public ImmutablePandoTextAppOnboardingToggleItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Only two keys are recognised; any other hash throws.
        if (i == -2060497896) {
            return getSubtitle();
        }
        if (i == 110371416) {
            return getTitle();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final String getSubtitle() {
        return FieldChecker.readSubtitle(this);
    }

    @Override
    public final String getTitle() {
        return Converters.readTitle(this);
    }

    @Override
    public final Map toMap() {
        // LinkedHashMap keeps insertion order, so the map always lists subtitle before title.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapHelpers.putValue("subtitle", getSubtitle(), map);
        return BooleanHelpers.putEntry("title", getTitle(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This builds the same map as toMap, written out inline rather than by calling it, so a
        // field added to toMap must also be added here or the updater will lack it.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapHelpers.putValue("subtitle", getSubtitle(), map);
        return BooleanHelpers.buildTreeUpdater(this, BooleanHelpers.putEntry("title", getTitle(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppOnboardingToggleItem";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
