/*
 * Read-only wrapper whose only field is a list of nested screenshot-data trees. getEnabledProducts
 * reads it by hash, and getFieldValueByHash and getFieldMap expose that same list generically;
 * createTreeUpdater reuses the map, and writeToParcel writes the tree through
 * GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.CreatorFactory;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.PandoTreeBase;
import X.StickerUtils;
import X.StringTable;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGIGAdsIABScreenshotDataListDict extends PandoTreeBase implements IGIGAdsIABScreenshotDataListDict {
    public static final TreeCreator CREATOR = new CreatorFactory(19);

    public ImmutablePandoIGIGAdsIABScreenshotDataListDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        // Only this one hash is known; any other value ends in the exception built by
        // StickerUtils.unexpectedField.
        if (i == -1235988795) {
            return getEnabledProducts();
        }
        throw StickerUtils.unexpectedField(i);
    }

    @Override
    public final List getEnabledProducts() {
        // Each list element is wrapped as ImmutablePandoIGAdsIABScreenshotDataDict, the same class
        // the screenshot card returns for its single data child.
        return getOptionalTreeListByHashCode(-1235988795, ImmutablePandoIGAdsIABScreenshotDataDict.class);
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps keys in insertion order, so the map lists fields in the order they
        // are put.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        return FieldChecker.putList("ig_iab_screenshot_enabled_products", getEnabledProducts(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from a freshly computed field map, so it reflects the list as read
        // at this call.
        return GraphQLBooleanReader.newTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(386);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
