/*
 * Holds one name and value pair of strings. The pair is exposed through getters, integer-key
 * lookup, an ordered map and a Parcel. equals and hashCode depend only on the two strings and
 * ignore the TypedModel type name.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapWriter;
import X.TypedModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGRFSurveyContextMappingDictImpl extends TypedModel implements Parcelable, IGRFSurveyContextMappingDict {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(70);
    public String name;
    public String value;

    @Override
    public final Object getFieldByKey(int fieldName) {
        // Key 3373707 yields name and 111972721 yields value. Any other key throws the exception
        // from TimeUtils.unknownField.
        if (fieldName != 3373707) {
            if (fieldName != 111972721) {
                throw TimeUtils.unknownField(fieldName);
            }
            return getValue();
        }
        return getName();
    }

    @Override
    public final Map toMap() {
        // name is inserted before value, and the LinkedHashMap keeps that order.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapWriter.putField("name", getName(), map);
        return GraphQLBooleanReader.putAndReturn("value", getValue(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IGRFSurveyContextMappingDictImpl)) {
            return false;
        } else {
            IGRFSurveyContextMappingDictImpl rfsurveycontextmappingdictimpl = (IGRFSurveyContextMappingDictImpl) other;
            if (!Preconditions.areEqual(this.name, rfsurveycontextmappingdictimpl.name) || !Preconditions.areEqual(this.value, rfsurveycontextmappingdictimpl.value)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the value hash is added, so hashes 4 and 1 give
        // 125.
        return (TimeUtils.stringHash(this.name) * 31) + TimeUtils.nullableStringHash(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // name is written first, then value, which is the order a reader must follow.
        Preconditions.beginParcel(parcel);
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }

    public IGRFSurveyContextMappingDictImpl(String typeName) {
        super(typeName);
    }
}
