/*
 * Describes one section header of the tagging feed: text, seven display flags, an optional link to
 * a following header and a list of components. It supports value equality, hashing and Parcel
 * writing. A header can point to another through nextHeader, so writeToParcel also writes the
 * whole chain that follows. The Parcel layout is booleans as ints mixed with strings, then the
 * optional next header, then the components.
 */
package com.dalnera.shopping.model.taggingfeed;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.IteratorHelpers;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ShoppingTaggingFeedHeader implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(5);
    public List components;
    public ShoppingTaggingFeedHeader nextHeader;
    public String headerDescription;
    public String headerId;
    public String headerSubtitle;
    public String headerTitle;
    public boolean isCollapsible;
    public boolean isDismissed;
    public boolean isEmpty;
    public boolean isLoading;
    public boolean isPinned;
    public boolean isSticky;
    public boolean isVisible;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShoppingTaggingFeedHeader)) {
                return false;
            }
            ShoppingTaggingFeedHeader shoppingTaggingFeedHeader = (ShoppingTaggingFeedHeader) obj;
            // Flags, strings, the next header and the components all take part. The checks run in
            // the same field order that writeToParcel uses.
            if (this.isCollapsible != shoppingTaggingFeedHeader.isCollapsible || this.isVisible != shoppingTaggingFeedHeader.isVisible || this.isLoading != shoppingTaggingFeedHeader.isLoading || !Preconditions.areEqual(this.headerId, shoppingTaggingFeedHeader.headerId) || this.isEmpty != shoppingTaggingFeedHeader.isEmpty || this.isDismissed != shoppingTaggingFeedHeader.isDismissed || this.isPinned != shoppingTaggingFeedHeader.isPinned || !Preconditions.areEqual(this.headerTitle, shoppingTaggingFeedHeader.headerTitle) || !Preconditions.areEqual(this.headerDescription, shoppingTaggingFeedHeader.headerDescription) || !Preconditions.areEqual(this.headerSubtitle, shoppingTaggingFeedHeader.headerSubtitle) || this.isSticky != shoppingTaggingFeedHeader.isSticky || !Preconditions.areEqual(this.nextHeader, shoppingTaggingFeedHeader.nextHeader) || !Preconditions.areEqual(this.components, shoppingTaggingFeedHeader.components)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows the same field order as equals, multiplying by 31 between the string
        // and header steps, and folds in components last.
        int booleanHash = IteratorHelpers.booleanHash(this.isCollapsible);
        int combineBoolean = TimeUtils.combineBoolean(this.isVisible, booleanHash);
        int combineBoolean2 = TimeUtils.combineBoolean(this.isLoading, combineBoolean);
        int combineString = TimeUtils.combineString(this.headerId, combineBoolean2);
        int combineBoolean3 = TimeUtils.combineBoolean(this.isEmpty, combineString);
        int combineBoolean4 = TimeUtils.combineBoolean(this.isDismissed, combineBoolean3);
        int combined = (((TimeUtils.combineBoolean(this.isPinned, combineBoolean4) + TimeUtils.hashNullableString(this.headerTitle)) * 31 + TimeUtils.hashNullableString(this.headerDescription)) * 31 + TimeUtils.hashNullableString(this.headerSubtitle)) * 31;
        int withNextHeader = (TimeUtils.combineBoolean(this.isSticky, combined) + CoroutineUtils.hashOfObject(this.nextHeader)) * 31;
        return CoroutineUtils.listHashWithLast(this.components, withNextHeader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelVersion(parcel, 0);
        // Each boolean is written as an int, 1 for true and 0 for false. For example, a
        // collapsible, visible, non-loading header writes 1, 1, 0 in the first three slots.
        parcel.writeInt(this.isCollapsible ? 1 : 0);
        parcel.writeInt(this.isVisible ? 1 : 0);
        parcel.writeInt(this.isLoading ? 1 : 0);
        parcel.writeString(this.headerId);
        parcel.writeInt(this.isEmpty ? 1 : 0);
        parcel.writeInt(this.isDismissed ? 1 : 0);
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeString(this.headerTitle);
        parcel.writeString(this.headerDescription);
        parcel.writeString(this.headerSubtitle);
        parcel.writeInt(this.isSticky ? 1 : 0);
        ShoppingTaggingFeedHeader shoppingTaggingFeedHeader = this.nextHeader;
        // A 0 marks that there is no next header. Otherwise a 1 is followed by the next header's
        // fields, written by this same method, so the chain must end in null for the recursion to
        // stop.
        if (shoppingTaggingFeedHeader == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shoppingTaggingFeedHeader.writeToParcel(parcel, i);
        }
        // Each component is cast to ShoppingTaggingFeedPreRenderComponent and writes itself in
        // place; an element of another type throws ClassCastException.
        Iterator it = ErrorReporter.listWriterIterator(parcel, this.components);
        while (it.hasNext()) {
            ((ShoppingTaggingFeedPreRenderComponent) it.next()).writeToParcel(parcel, i);
        }
    }
}
