/*
 * Holds an answer entry made of a CTA text and a list of product ids. Both are exposed through
 * getters, integer-key lookup, an ordered map and a Parcel, and equality and hashing depend only
 * on these two fields.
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
import java.util.List;
import java.util.Map;

public final class IGQnAAnswerDictImpl extends TypedModel implements Parcelable, IGQnAAnswerDict {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(67);
    public String ctaText;
    public List productIds;

    @Override
    public final String getCtaText() {
        return this.ctaText;
    }

    @Override
    public final Object getFieldByKey(int fieldName) {
        // Key -1491303576 yields productIds and -815905284 yields ctaText. Any other key throws
        // the exception from TimeUtils.unknownField.
        if (fieldName != -1491303576) {
            if (fieldName != -815905284) {
                throw TimeUtils.unknownField(fieldName);
            }
            return getCtaText();
        }
        return getProductIds();
    }

    @Override
    public final List getProductIds() {
        return this.productIds;
    }

    @Override
    public final Map toMap() {
        // Insertion order is kept, so cta_text precedes product_ids in the map.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapWriter.putField("cta_text", getCtaText(), map);
        return GraphQLBooleanReader.putAndReturn("product_ids", getProductIds(), map);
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
        if (!(other instanceof IGQnAAnswerDictImpl)) {
            return false;
        } else {
            IGQnAAnswerDictImpl qnaanswerdictimpl = (IGQnAAnswerDictImpl) other;
            if (!Preconditions.areEqual(this.ctaText, qnaanswerdictimpl.ctaText) || !Preconditions.areEqual(this.productIds, qnaanswerdictimpl.productIds)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With component hashes 3 and 4, this gives 3 * 31 + 4 = 97.
        return (TimeUtils.stringHash(this.ctaText) * 31) + CoroutineUtils.hashOrZero(this.productIds);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The text is written before the id list, and a reader must consume them in that order.
        Preconditions.beginParcel(parcel);
        parcel.writeString(this.ctaText);
        parcel.writeStringList(this.productIds);
    }

    public IGQnAAnswerDictImpl(String typeName) {
        super(typeName);
    }
}
