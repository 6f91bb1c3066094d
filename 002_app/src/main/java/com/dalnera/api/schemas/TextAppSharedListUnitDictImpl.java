/*
 * Holds one shared-list unit as mutable public fields: a position, an id, a list of items, a
 * tracking token and a view-state item type. The unit can be written to a Parcel with
 * writeToParcel, turned into a name-keyed field map with toKeyedFieldMap, or asked for one field
 * by integer key with getFieldValue. equals and hashCode read the same five fields. Reading from a
 * Parcel is left to the shared CREATOR, which has to consume values in exactly the order
 * writeToParcel emits them.
 */
package com.dalnera.api.schemas;

import X.StringKeyTableTwo;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorResultFactory;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.FieldMapUtils;
import X.ModelBase;
import X.ModelInterface;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextAppSharedListUnitDictImpl extends ModelBase implements ModelInterface, Parcelable {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.of(56);
    public Integer globalPosition;
    public List items;
    public String trackingToken;
    public String unitId;
    public Integer viewStateItemType;

    public TextAppSharedListUnitDictImpl(String str, int i) {
        super(str);
    }

    public TextAppSharedListUnitDictImpl(String str) {
        super(str, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, 0);
        // Values go out in the fixed order globalPosition, unitId, items, trackingToken,
        // viewStateItemType. A Parcel is read back sequentially, so reordering these writes
        // without changing the reader corrupts every later field.
        ErrorReporter.writeNullableInteger(parcel, this.globalPosition);
        parcel.writeString(this.unitId);
        List list = this.items;
        // A null list is written as a single 0 int. A non-null list starts with writeListHeader,
        // and each element is then written as a parcelable with the caller's flags i.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        parcel.writeString(this.trackingToken);
        Integer num = this.viewStateItemType;
        // viewStateItemType is written one of two ways: a lone 0 when null, or writeInteger with 1
        // when present. The reading side has to branch the same way.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeInteger(parcel, num, 1);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes in equals order with the multiply-by-31 step, wrapping on
        // int overflow. For hashes a to e the result is (((a·31+b)·31+c)·31+d)·31+e, so a=1 with
        // the rest 0 gives 31^4 = 923521.
        return (((((((TimeUtils.hashOf(this.globalPosition) * 31) + TimeUtils.hashOfString(this.unitId)) * 31) + TimeUtils.hashOf(this.items)) * 31) + TimeUtils.hashOfString(this.trackingToken)) * 31) + CoroutineUtils.hashOrZero(this.viewStateItemType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSharedListUnitDictImpl) {
            TextAppSharedListUnitDictImpl textAppSharedListUnitDictImpl = (TextAppSharedListUnitDictImpl) obj;
            // Compares the same five fields that hashCode combines.
            if (Preconditions.areEqual(this.globalPosition, textAppSharedListUnitDictImpl.globalPosition) && Preconditions.areEqual(this.unitId, textAppSharedListUnitDictImpl.unitId) && Preconditions.areEqual(this.items, textAppSharedListUnitDictImpl.items) && Preconditions.areEqual(this.trackingToken, textAppSharedListUnitDictImpl.trackingToken) && Preconditions.areEqual(this.viewStateItemType, textAppSharedListUnitDictImpl.viewStateItemType)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Looks up a field by integer key. Any key not listed goes to TimeUtils.unknownField, and
        // its result is thrown.
        switch (i) {
            case -1938614671:
                return this.trackingToken;
            case -123305183:
                return this.items;
            case 3355:
                return this.unitId;
            case 1496409374:
                return this.viewStateItemType;
            case 2034576965:
                return this.globalPosition;
            default:
                throw TimeUtils.unknownField(i);
        }
    }

    @Override
    public final Map toKeyedFieldMap(FieldKey fieldKey) {
        // Builds a LinkedHashMap, so entries keep this insertion order. The items key comes from
        // StringKeyTableTwo and that list is written with fieldKey; the last helper adds
        // view_state_item_type and supplies the returned map.
        LinkedHashMap map = ErrorResultFactory.newFieldMap(fieldKey);
        FieldMapUtils.putValue("global_position", this.globalPosition, map);
        FieldMapUtils.putValue("id", this.unitId, map);
        FieldMapUtils.putModelList(fieldKey, StringKeyTableTwo.get(965), this.items, map);
        FieldMapUtils.putValue("tracking_token", this.trackingToken, map);
        return GraphQLBooleanReader.withEntry("view_state_item_type", this.viewStateItemType, map);
    }
}
