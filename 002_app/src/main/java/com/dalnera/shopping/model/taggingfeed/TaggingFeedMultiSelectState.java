/*
 * Tracks a multi-select of products in the tagging feed: chosen products keyed by id, a list of
 * product or variant selection ids, and a map of source collection URLs. The no-argument and list
 * constructors start all three fields empty; the list form then replaces the selection map with
 * one built from the given products. equals, hashCode, toString and writeToParcel visit the fields
 * in the same order: selection map, id list, URL map.
 */
package com.dalnera.shopping.model.taggingfeed;

import X.CoroutineUtils;
import X.EmptyMap;
import X.EmptyList;
import X.GraphQLBooleanReader;
import X.IntFieldAccessor;
import X.ParcelIterators;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.user.model.Product;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaggingFeedMultiSelectState implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(9);
    public List productOrVariantSelectionIds;
    public Map selectedProductIdToProductsMap;
    public Map sourceCollectionUrls;

    public TaggingFeedMultiSelectState() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.selectedProductIdToProductsMap = emptyMap;
        this.productOrVariantSelectionIds = emptyList;
        this.sourceCollectionUrls = emptyMap;
    }

    /**
     * list must not be null and must hold Product objects; any other element type throws
     * ClassCastException.
     */
    public TaggingFeedMultiSelectState(List list) {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.selectedProductIdToProductsMap = emptyMap;
        this.productOrVariantSelectionIds = emptyList;
        this.sourceCollectionUrls = emptyMap;
        AbstractMap productsById = GraphQLBooleanReader.newLinkedMap(GraphQLBooleanReader.capacityFor(list));
        // Each product is keyed by its getId value. Under the Map contract a repeated id keeps
        // only the last product, so three products with two sharing an id give two entries. An
        // empty list leaves an empty map.
        for (Object obj : list) {
            productsById.put(((Product) obj).getId(), obj);
        }
        // Only the selection map is replaced; productOrVariantSelectionIds and
        // sourceCollectionUrls stay the shared empty instances.
        this.selectedProductIdToProductsMap = productsById;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaggingFeedMultiSelectState)) {
                return false;
            }
            TaggingFeedMultiSelectState taggingFeedMultiSelectState = (TaggingFeedMultiSelectState) obj;
            if (!Preconditions.areEqual(this.selectedProductIdToProductsMap, taggingFeedMultiSelectState.selectedProductIdToProductsMap) || !Preconditions.areEqual(this.productOrVariantSelectionIds, taggingFeedMultiSelectState.productOrVariantSelectionIds) || !Preconditions.areEqual(this.sourceCollectionUrls, taggingFeedMultiSelectState.sourceCollectionUrls)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.listHashWithLast(this.sourceCollectionUrls, CoroutineUtils.listHashWith(this.productOrVariantSelectionIds, CoroutineUtils.listHash(this.selectedProductIdToProductsMap)));
    }

    @Override
    public final String toString() {
        Map map = this.selectedProductIdToProductsMap;
        List list = this.productOrVariantSelectionIds;
        return TimeUtils.appendAndFinish(this.sourceCollectionUrls, ", sourceCollectionUrls=", CoroutineUtils.startBuilder(map, "TaggingFeedMultiSelectState(selectedProductIdToProductsMap=").append(", productOrVariantSelectionIds=").append(list));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Items drawn from the selection map's iterator are cast to Parcelable and written with
        // writeParcelable. The id list comes next, then the URL map's items as strings. An item of
        // the wrong type throws ClassCastException.
        Iterator it = IntFieldAccessor.mapEntryIterator(parcel, this.selectedProductIdToProductsMap);
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) ParcelIterators.readNext(parcel, it), i);
        }
        parcel.writeStringList(this.productOrVariantSelectionIds);
        Iterator it2 = IntFieldAccessor.mapEntryIterator(parcel, this.sourceCollectionUrls);
        while (it2.hasNext()) {
            parcel.writeString((String) ParcelIterators.readNext(parcel, it2));
        }
    }

    /**
     * Unlike the other constructors, this one sets no field, so all three stay null until
     * assigned.
     */
    public TaggingFeedMultiSelectState(int i) {}
}
