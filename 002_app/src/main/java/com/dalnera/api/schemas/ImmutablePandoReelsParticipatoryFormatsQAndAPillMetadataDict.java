/*
 * Wraps one native-backed tree node as a typed, parcelable model with a single string field.
 * getSpCategory reads the field by its key hash, and getFieldValue reaches the same getter through
 * that hash. toMap copies the value into a new map under sp_category, and toTreeUpdater passes
 * that map to PandoTreeUtils.
 */
package com.dalnera.api.schemas;

import X.CollectionUtils;
import X.FieldErrors;
import X.PandoSchemaUtils;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoReelsParticipatoryFormatsQAndAPillMetadataDict extends TreeModelBase implements ReelsParticipatoryFormatsQAndAPillMetadataDict {
    public static final ParcelableCreator CREATOR = PandoSchemaUtils.newCreator(44);

    public ImmutablePandoReelsParticipatoryFormatsQAndAPillMetadataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        // Only this one hash is recognised; any other key throws the error built by
        // FieldErrors.unknownField instead of returning null.
        if (hashCode == -884623200) {
            return getSpCategory();
        }
        throw FieldErrors.unknownField(hashCode);
    }

    @Override
    public final String getSpCategory() {
        return getStringValueByHashCode(-884623200);
    }

    @Override
    public final Map toMap() {
        // A fresh LinkedHashMap is built on every call, and the field is added with the same hash
        // that getSpCategory reads.
        return PandoSchemaUtils.putStringField(this, "sp_category", CollectionUtils.newLinkedHashMap(), -884623200);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return PandoTreeUtils.newTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsParticipatoryFormatsQAndAPillMetadataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // All parcel writing goes to PandoTreeUtils, and the flags argument is not used.
        PandoTreeUtils.writeToParcel(parcel, this);
    }
}
