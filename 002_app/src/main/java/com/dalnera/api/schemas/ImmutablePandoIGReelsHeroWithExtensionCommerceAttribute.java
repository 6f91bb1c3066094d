/*
 * Read-only commerce attribute record that pairs a dimension id with a value id, both strings read
 * by integer code from a native tree. getFieldValue maps the same two codes to the getters.
 * getFieldMap and toTreeUpdater each build an ordered map with "dimension_id" and then "value_id".
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.PandoMapFiller;
import X.TypedCreator;
import X.IntCreatorFactory;
import X.PandoModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionCommerceAttribute extends PandoModel implements IGReelsHeroWithExtensionCommerceAttribute {
    public static final TypedCreator CREATOR = new IntCreatorFactory(57);

    public ImmutablePandoIGReelsHeroWithExtensionCommerceAttribute(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDimensionId() {
        // Reads the same code as the option record's getDimensionId, so both classes read that
        // field the same way.
        return getStringValueByHashCode(-1256111468);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The value id's code is tested first, and anything other than the two codes throws the
        // error that TimeUtils.unknownFieldError returns.
        if (i != -1410163031) {
            if (i == -1256111468) {
                return getDimensionId();
            }
            throw TimeUtils.unknownFieldError(i);
        }
        return getValueId();
    }

    @Override
    public final String getValueId() {
        // Uses the same code as the option value record's getValueId.
        return getStringValueByHashCode(-1410163031);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putString("dimension_id", getDimensionId(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.putField("value_id", getValueId(), linkedHashMapNewLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Repeats the map building in getFieldMap instead of calling it, so keep both methods in
        // step when keys change.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putString("dimension_id", getDimensionId(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("value_id", getValueId(), linkedHashMapNewLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsHeroWithExtensionCommerceAttribute";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
