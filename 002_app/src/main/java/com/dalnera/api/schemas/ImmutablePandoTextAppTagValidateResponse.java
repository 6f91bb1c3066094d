/*
 * Presents a tag validation result made of two optional Booleans, is_sensitive and is_valid, on
 * BooleanFieldsTreeModelBase. Key dispatch and the field map are built inline, with is_sensitive
 * first. It is the only model here that parcels through TagValidateResponseFields.writeToParcel
 * and uses TagValidateCreator.
 */
package com.dalnera.api.schemas;

import X.BooleanFieldsTreeModelBase;
import X.CoroutineUtils;
import X.FieldPutter;
import X.GraphQLBooleanReader;
import X.Preconditions;
import X.TagValidateCreator;
import X.TagValidateResponseFields;
import X.TimeUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppTagValidateResponse extends BooleanFieldsTreeModelBase implements TextAppTagValidateResponse {
    /**
     * TagValidateCreator(5) replaces the CreatorFactory and IndexedCreator of the other models.
     */
    public static final TreeCreator CREATOR = new TagValidateCreator(5);

    public ImmutablePandoTextAppTagValidateResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        // The is_sensitive key is tested first and anything other than the is_valid key throws.
        // For example, i = 126941351 returns getIsValid(), while any unlisted key throws through
        // TimeUtils.unknownField.
        if (i == -845715007) {
            return getIsSensitive();
        }
        if (i != 126941351) {
            throw TimeUtils.unknownField(i);
        }
        return getIsValid();
    }

    @Override
    public final Boolean getIsValid() {
        // Both flags are boxed Booleans that may be absent, so a caller needs a null check before
        // unboxing.
        return getOptionalBooleanValueByHashCode(126941351);
    }

    @Override
    public final Boolean getIsSensitive() {
        return getOptionalBooleanValueByHashCode(-845715007);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTagValidateResponse";
    }

    @Override
    public final Map getFieldMap() {
        // Insertion order puts "is_sensitive" before "is_valid".
        // GraphQLBooleanReader.putBooleanField adds the last entry and returns the map.
        LinkedHashMap newLinkedMap = CoroutineUtils.newLinkedMap();
        FieldPutter.putOptionalField("is_sensitive", getIsSensitive(), newLinkedMap);
        return GraphQLBooleanReader.putBooleanField("is_valid", getIsValid(), newLinkedMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // This repeats getFieldMap's steps, so both methods must change together when a field is
        // added.
        LinkedHashMap newLinkedMap = CoroutineUtils.newLinkedMap();
        FieldPutter.putOptionalField("is_sensitive", getIsSensitive(), newLinkedMap);
        return new TreeUpdaterJNI(GraphQLBooleanReader.putBooleanField("is_valid", getIsValid(), newLinkedMap), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The check runs before the field writer, and the flags argument is unused.
        Preconditions.checkParcel(parcel);
        TagValidateResponseFields.writeToParcel(parcel, this);
    }
}
