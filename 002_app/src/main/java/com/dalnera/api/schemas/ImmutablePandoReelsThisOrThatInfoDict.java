/*
 * Holds an optional list of nested product entries, each read as an
 * ImmutablePandoReelsThisOrThatProductDataDict. getProducts and getFieldValue share one key hash.
 * toMap stores the list under products, and toTreeUpdater passes that map to PandoTreeUtils.
 */
package com.dalnera.api.schemas;

import X.CollectionUtils;
import X.FieldErrors;
import X.PandoSchemaUtils;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.TreeMapUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoReelsThisOrThatInfoDict extends TreeModelBase implements ReelsThisOrThatInfoDict {
    public static final ParcelableCreator CREATOR = PandoSchemaUtils.newCreator(47);

    public ImmutablePandoReelsThisOrThatInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        // The products hash is the only key accepted; any other throws via
        // FieldErrors.unknownField.
        if (hashCode == -1003761308) {
            return getProducts();
        }
        throw FieldErrors.unknownField(hashCode);
    }

    @Override
    public final List getProducts() {
        // Each element is materialised as the concrete product-data class, so callers receive
        // those instances in the returned list.
        return getOptionalTreeListByHashCode(-1003761308, ImmutablePandoReelsThisOrThatProductDataDict.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionUtils.newLinkedHashMap();
        // The list is placed under the products key through TreeMapUtils, into a new LinkedHashMap
        // created on each call.
        return TreeMapUtils.putList("products", getProducts(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from a freshly computed map, so it reflects the values at the
        // moment of the call.
        return PandoTreeUtils.newTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsThisOrThatInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PandoTreeUtils.writeToParcel(parcel, this);
    }
}
