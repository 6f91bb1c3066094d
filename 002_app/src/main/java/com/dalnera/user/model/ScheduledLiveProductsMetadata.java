/*
 * Immutable parcelable payload for scheduled live products: affiliate info, a product collection,
 * discount info, an extras item and a product list, all fixed at construction. Integer-key and
 * FieldKey lookups go to ScheduledLiveProductsMetadataFields. equals and hashCode cover all five
 * fields, and writeToParcel emits them in the order affiliateInfo, productCollection,
 * discountInfo, extras, products, with the list written last.
 */
package com.dalnera.user.model;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphUserItem;
import X.ModelBase;
import X.ParcelItemWriter;
import X.ParcelWriter;
import X.Preconditions;
import X.ScheduledLiveProductsMetadataFields;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.ScheduledLiveAffiliateInfo;
import com.dalnera.api.schemas.ScheduledLiveDiscountInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScheduledLiveProductsMetadata extends ModelBase implements ScheduledLiveProductsMetadataIntf, Parcelable {
    /**
     * Created with CreatorFactory(44); reading has to mirror the write order in writeToParcel.
     */
    public static final Creator CREATOR = new CreatorFactory(44);
    public final ScheduledLiveAffiliateInfo affiliateInfo;
    public final ProductCollection productCollection;
    public final ScheduledLiveDiscountInfo discountInfo;
    public final GraphUserItem extras;
    public final List products;

    /**
     * Parameter order differs from field order: discountInfo comes second here and
     * productCollection third, so callers must pass arguments by this signature, not by the field
     * listing.
     */
    public ScheduledLiveProductsMetadata(ScheduledLiveAffiliateInfo affiliateInfo, ScheduledLiveDiscountInfo discountInfo, ProductCollection productCollection, GraphUserItem graphUserItem, List list) {
        // Every instance carries this fixed type name, unlike ProductWrapper, which takes its type
        // name from the caller.
        super("XDTScheduledLiveProductsConsumptionPayload");
        this.affiliateInfo = affiliateInfo;
        this.productCollection = productCollection;
        this.discountInfo = discountInfo;
        this.extras = graphUserItem;
        this.products = list;
    }

    @Override
    public final ScheduledLiveAffiliateInfo getAffiliateInfo() {
        return this.affiliateInfo;
    }

    @Override
    public final ProductCollection getProductCollection() {
        return this.productCollection;
    }

    @Override
    public final ScheduledLiveDiscountInfo getDiscountInfo() {
        return this.discountInfo;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ScheduledLiveProductsMetadataFields.fieldValue(this, i);
    }

    @Override
    public final GraphUserItem getExtras() {
        return this.extras;
    }

    @Override
    public final List getProducts() {
        return this.products;
    }

    @Override
    public final Map getFieldMap(FieldKey key) {
        return ScheduledLiveProductsMetadataFields.fieldMap(key, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Identity is true, null or another type is false, then the fields are checked in declaration
     * order until one differs.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof ScheduledLiveProductsMetadata) {
                ScheduledLiveProductsMetadata scheduledLiveProductsMetadata = (ScheduledLiveProductsMetadata) obj;
                if (Preconditions.areEqual(this.affiliateInfo, scheduledLiveProductsMetadata.affiliateInfo)) {
                    if (Preconditions.areEqual(this.productCollection, scheduledLiveProductsMetadata.productCollection) && Preconditions.areEqual(this.discountInfo, scheduledLiveProductsMetadata.discountInfo)) {
                        if (Preconditions.areEqual(this.extras, scheduledLiveProductsMetadata.extras)) {
                            result = Preconditions.areEqual(this.products, scheduledLiveProductsMetadata.products);
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in equals order with the 31 multiplier; only products goes
        // through hashOfTrailing, the others through TimeUtils.hashOf.
        return (((((((TimeUtils.hashOf(this.affiliateInfo) * 31) + TimeUtils.hashOf(this.productCollection)) * 31) + TimeUtils.hashOf(this.discountInfo)) * 31) + TimeUtils.hashOf(this.extras)) * 31) + CoroutineUtils.hashOfTrailing(this.products);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelArgument(parcel, 0);
        parcel.writeParcelable(this.affiliateInfo, i);
        parcel.writeParcelable(this.productCollection, i);
        parcel.writeParcelable(this.discountInfo, i);
        // extras goes through ParcelWriter.write instead of writeParcelable, so the reading side
        // has to use the matching counterpart for this slot.
        ParcelWriter.write(parcel, this.extras, i);
        List list = this.products;
        // A null product list is written as a single 0 and the method returns; because the list is
        // the last field, nothing else is skipped.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // For a non-null list the iterator comes from ErrorReporter.listIterator, which also
        // receives the parcel; hasNext is the loop's only exit, so ParcelItemWriter.writeNext has
        // to consume an element on each pass.
        Iterator iterator = ErrorReporter.listIterator(parcel, list);
        while (iterator.hasNext()) {
            ParcelItemWriter.writeNext(parcel, iterator, i);
        }
    }
}
