/*
 * Keeps the client-side state of a product tagging feed as ten lists: section headers, saved
 * searches, id lists, components, products and pending tags. It supports value equality, hashing
 * and Parcel writing over all ten. equals and hashCode walk the lists in the same order, and the
 * order of steps in writeToParcel sets the layout a reader must expect. The no-argument
 * constructor fills every list, so none of them starts out null.
 */
package com.dalnera.shopping.model.taggingfeed;

import X.ConfigUtils;
import X.CoroutineUtils;
import X.EmptyList;
import X.ErrorReporter;
import X.ParcelableCreators;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ShoppingTaggingFeedClientState implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(4);
    public List collapsedSectionIds;
    public List dismissedIds;
    public List excludedIds;
    public List expandedProducts;
    public List featuredComponents;
    public List pendingTags;
    public List pinnedProductIds;
    public List recentSearches;
    public List sectionHeaders;
    public List suggestedProducts;

    public ShoppingTaggingFeedClientState() {
        // One shared empty-list instance backs all ten fields, and every object built with this
        // constructor shares it as well. Code that needs content should assign a new list to the
        // field rather than add to this one.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.sectionHeaders = emptyList;
        this.recentSearches = emptyList;
        this.excludedIds = emptyList;
        this.pinnedProductIds = emptyList;
        this.dismissedIds = emptyList;
        this.featuredComponents = emptyList;
        this.collapsedSectionIds = emptyList;
        this.expandedProducts = emptyList;
        this.suggestedProducts = emptyList;
        this.pendingTags = emptyList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise each list must match its counterpart, and
        // the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof ShoppingTaggingFeedClientState)) {
                return false;
            }
            ShoppingTaggingFeedClientState shoppingTaggingFeedClientState = (ShoppingTaggingFeedClientState) obj;
            if (!Preconditions.areEqual(this.sectionHeaders, shoppingTaggingFeedClientState.sectionHeaders) || !Preconditions.areEqual(this.recentSearches, shoppingTaggingFeedClientState.recentSearches) || !Preconditions.areEqual(this.excludedIds, shoppingTaggingFeedClientState.excludedIds) || !Preconditions.areEqual(this.pinnedProductIds, shoppingTaggingFeedClientState.pinnedProductIds) || !Preconditions.areEqual(this.dismissedIds, shoppingTaggingFeedClientState.dismissedIds) || !Preconditions.areEqual(this.featuredComponents, shoppingTaggingFeedClientState.featuredComponents) || !Preconditions.areEqual(this.collapsedSectionIds, shoppingTaggingFeedClientState.collapsedSectionIds) || !Preconditions.areEqual(this.expandedProducts, shoppingTaggingFeedClientState.expandedProducts) || !Preconditions.areEqual(this.suggestedProducts, shoppingTaggingFeedClientState.suggestedProducts) || !Preconditions.areEqual(this.pendingTags, shoppingTaggingFeedClientState.pendingTags)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from sectionHeaders and folds in each later list, ending with
        // pendingTags, in the same order that equals compares them.
        int listHash = CoroutineUtils.listHash(this.sectionHeaders);
        int listHashWith = CoroutineUtils.listHashWith(this.recentSearches, listHash);
        int listHashWith2 = CoroutineUtils.listHashWith(this.excludedIds, listHashWith);
        int listHashWith3 = CoroutineUtils.listHashWith(this.pinnedProductIds, listHashWith2);
        int listHashWith4 = CoroutineUtils.listHashWith(this.dismissedIds, listHashWith3);
        int listHashWith5 = CoroutineUtils.listHashWith(this.featuredComponents, listHashWith4);
        int listHashWith6 = CoroutineUtils.listHashWith(this.collapsedSectionIds, listHashWith5);
        int listHashWith7 = CoroutineUtils.listHashWith(this.expandedProducts, listHashWith6);
        return CoroutineUtils.listHashWithLast(this.pendingTags, CoroutineUtils.listHashWith(this.suggestedProducts, listHashWith7));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order: sectionHeaders, the four string lists, featuredComponents,
        // collapsedSectionIds, expandedProducts, suggestedProducts, then pendingTags. This differs
        // from the field declaration order, and reordering these steps changes the Parcel layout.
        Preconditions.checkParcel(parcel);
        Iterator it = ErrorReporter.listWriterIterator(parcel, this.sectionHeaders);
        while (it.hasNext()) {
            ConfigUtils.writeParcelableNext(parcel, it, i);
        }
        // These four are plain string lists, written with the Parcel's own string-list call.
        parcel.writeStringList(this.recentSearches);
        parcel.writeStringList(this.excludedIds);
        parcel.writeStringList(this.pinnedProductIds);
        parcel.writeStringList(this.dismissedIds);
        Iterator it2 = ErrorReporter.listWriterIterator(parcel, this.featuredComponents);
        while (it2.hasNext()) {
            ConfigUtils.writeParcelableNext(parcel, it2, i);
        }
        parcel.writeStringList(this.collapsedSectionIds);
        Iterator it3 = ErrorReporter.listWriterIterator(parcel, this.expandedProducts);
        while (it3.hasNext()) {
            ConfigUtils.writeParcelableNext(parcel, it3, i);
        }
        Iterator it4 = ErrorReporter.listWriterIterator(parcel, this.suggestedProducts);
        // Unlike the other element lists, each suggestedProducts element is cast to
        // SuggestedProduct and writes its own fields. An element of another type throws
        // ClassCastException, and a null element throws NullPointerException.
        while (it4.hasNext()) {
            ((SuggestedProduct) it4.next()).writeToParcel(parcel, i);
        }
        Iterator it5 = ErrorReporter.listWriterIterator(parcel, this.pendingTags);
        while (it5.hasNext()) {
            ConfigUtils.writeParcelableNext(parcel, it5, i);
        }
    }

    // Leaves every list unset.
    public ShoppingTaggingFeedClientState(int i) {}
}
