/*
 * Wraps a native-backed tree that holds one field, exp, a list of
 * ImmutablePandoPredicateClientDict entries, and exposes it through AndAggregatorClientDictIntf.
 * Reads go by the field's numeric key. toFieldMap copies the field into an immutable map under its
 * text name, and toTreeUpdater passes that map to BooleanHelpers. Parceling goes through
 * BooleanHelpers.writeTree.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.FieldMapHelpers;
import X.BooleanHelpers;
import X.MapUtils;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoAndAggregatorClientDict extends PandoBaseModel implements AndAggregatorClientDictIntf {
    public static final ParcelableCreator CREATOR = new PandoCreator(8);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAndAggregatorClientDict(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final List getExp() {
        // Each list element is read as an ImmutablePandoPredicateClientDict, so the element type
        // is fixed by this class argument.
        return getOptionalTreeListByHashCode(100893, ImmutablePandoPredicateClientDict.class);
    }
    @Override
    public final Object getFieldValue(int i) {
        // Only key 100893 is answered here; any other key throws whatever
        // StickerUtils.unknownField returns.
        if (i == 100893) {
            return getExp();
        }
        throw StickerUtils.unknownField(i);
    }
    @Override
    public final Map toFieldMap() {
        LinkedHashMap newLinkedHashMap = CollectionHelpers.newLinkedHashMap();
        // The text name "exp" pairs with numeric key 100893 in getExp and getFieldValue, so a
        // renamed field needs both changed together.
        FieldMapHelpers.putField("exp", getExp(), newLinkedHashMap);
        return MapUtils.immutableMap(newLinkedHashMap);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAndAggregatorClientDict";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
