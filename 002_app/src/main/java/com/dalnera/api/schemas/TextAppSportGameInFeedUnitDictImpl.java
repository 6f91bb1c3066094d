/*
 * Holds an in-feed sports-game unit in mutable public fields that are filled after construction
 * with a type name: a list of items, a quick promotion id, a header and a subtitle. The unit
 * writes itself to a Parcel, builds a name-keyed field map and answers integer-keyed lookups.
 * equals and hashCode both cover all four fields.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldMapUtils;
import X.GraphQLMediaFetcher;
import X.SimpleModelBase;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextAppSportGameInFeedUnitDictImpl extends SimpleModelBase implements GraphQLMediaFetcher, Parcelable {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.of(60);
    public List items;
    public String quickPromotionId;
    public String unitHeader;
    public String unitSubtitle;

    public TextAppSportGameInFeedUnitDictImpl(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, 0);
        // Parcel order is items, quickPromotionId, unitHeader, unitSubtitle, and the fields must
        // be read back in that sequence. A null items list is written as a single 0 int; otherwise
        // a header is followed by each element as a parcelable.
        List list = this.items;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        parcel.writeString(this.quickPromotionId);
        parcel.writeString(this.unitHeader);
        parcel.writeString(this.unitSubtitle);
    }

    @Override
    public final int hashCode() {
        // The first two fields use the 31-multiplier fold, which leaves (items·31+promo)·31 as the
        // running value. mixHash and addHash then combine that value with the header and the
        // subtitle.
        int hash = ((TimeUtils.hashOf(this.items) * 31) + TimeUtils.hashOfNullableString(this.quickPromotionId)) * 31;
        int mixedHash = TimeUtils.mixHash(this.unitHeader, hash);
        return CoroutineUtils.addHash(this.unitSubtitle, mixedHash);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSportGameInFeedUnitDictImpl) {
            TextAppSportGameInFeedUnitDictImpl textAppSportGameInFeedUnitDictImpl = (TextAppSportGameInFeedUnitDictImpl) obj;
            // The units are equal only when all four fields match.
            if (Preconditions.areEqual(this.items, textAppSportGameInFeedUnitDictImpl.items) && Preconditions.areEqual(this.quickPromotionId, textAppSportGameInFeedUnitDictImpl.quickPromotionId) && Preconditions.areEqual(this.unitHeader, textAppSportGameInFeedUnitDictImpl.unitHeader) && Preconditions.areEqual(this.unitSubtitle, textAppSportGameInFeedUnitDictImpl.unitSubtitle)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Map toFieldMap() {
        AbstractMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapUtils.putList("items", this.items, map);
        FieldMapUtils.putValue("quick_promotion_id", this.quickPromotionId, map);
        // unit_header is stored with a plain put, so its key is present even when the header is
        // null.
        map.put("unit_header", this.unitHeader);
        // putAndReturn adds the subtitle entry and supplies the returned map.
        return ConfigUtils.putAndReturn("unit_subtitle", this.unitSubtitle, map);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The nested checks map four keys, in turn, to unitSubtitle, items, unitHeader and
        // quickPromotionId. Any other key throws the exception from unknownField.
        if (i != -1646258061) {
            if (i != 100526016) {
                if (i != 1054017960) {
                    if (i == 1174739785) {
                        return this.quickPromotionId;
                    }
                    throw TimeUtils.unknownField(i);
                }
                return this.unitHeader;
            }
            return this.items;
        }
        return this.unitSubtitle;
    }
}
