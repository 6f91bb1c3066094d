/*
 * Holds one page of tag search results: a total count, a raw list of edge objects, a more-results
 * flag and paging info, all final and possibly null. Lookups of a field by index or by key are
 * delegated to ConnectionModelHelper. equals and hashCode cover the four fields in declaration
 * order, and writeToParcel writes them in that same order. It uses presence flags for the count,
 * the edge list and the more-results flag, and leaves null handling for the paging info to
 * writeParcelable.
 */
package com.dalnera.user.model;

import X.ConnectionModelHelper;
import X.FieldKey;
import X.ModelBase;
import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.PageInfo;

import java.util.List;
import java.util.Map;

public final class XDTTextAppTagSearchResultsConnectionImpl extends ModelBase implements Parcelable, XDTTextAppTagSearchResultsConnection {
    /**
     * Android reads this static CREATOR by name when it rebuilds an instance from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(39);
    public final Integer count;
    /**
     * Raw list; writeToParcel casts each element to Parcelable when writing it.
     */
    public final List edges;
    public final Boolean hasMore;
    public final PageInfo pageInfo;

    @Override
    public Integer getCount() {
        return this.count;
    }

    @Override
    public List getEdges() {
        return this.edges;
    }

    @Override
    public Object getFieldByIndex(int i) {
        return ConnectionModelHelper.getFieldValue(this, i);
    }

    @Override
    public Boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public PageInfo getPageInfo() {
        return this.pageInfo;
    }


    @Override
    public Map getFieldMap(FieldKey fieldKey) {
        return ConnectionModelHelper.toFieldMap(fieldKey, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test also rejects null; each field is then compared with
            // Preconditions.areEqual.
            return (obj instanceof XDTTextAppTagSearchResultsConnectionImpl) && Preconditions.areEqual(this.count, ((XDTTextAppTagSearchResultsConnectionImpl) obj).count) && Preconditions.areEqual(this.edges, ((XDTTextAppTagSearchResultsConnectionImpl) obj).edges) && Preconditions.areEqual(this.hasMore, ((XDTTextAppTagSearchResultsConnectionImpl) obj).hasMore) && Preconditions.areEqual(this.pageInfo, ((XDTTextAppTagSearchResultsConnectionImpl) obj).pageInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0; for example, count 2 with all other fields null gives 2
        // times 31 cubed, 59582.
        int hashCode = ((((((this.count == null ? 0 : this.count.hashCode()) * 31) + (this.edges == null ? 0 : this.edges.hashCode())) * 31) + (this.hasMore == null ? 0 : this.hasMore.hashCode())) * 31) + (pageInfo != null ? pageInfo.hashCode() : 0);
        return hashCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel, 0);
        // Nullable values are written as a presence flag followed by the value.
        if (this.count == null) {
            // Flag 0 marks a null count; flag 1 is followed by the int value.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.count.intValue());
        }
        if (this.edges == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size goes before the items so a reader knows how many follow; an empty list
            // still writes flag 1 and size 0, unlike null.
            parcel.writeInt(this.edges.size());
            for (Parcelable parcelable : (List<Parcelable>) this.edges) {
                parcel.writeParcelable(parcelable, i);
            }
        }
        if (this.hasMore == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The boolean is written as 1 or 0 after its presence flag.
            parcel.writeInt(this.hasMore.booleanValue() ? 1 : 0);
        }
        // No presence flag, because writeParcelable encodes a null pageInfo itself.
        parcel.writeParcelable(this.pageInfo, i);
    }

    /**
     * Parameters are ordered pageInfo, hasMore, count, edges, unlike the field order; the list is
     * kept by reference, not copied.
     */
    public XDTTextAppTagSearchResultsConnectionImpl(PageInfo pageInfo2, Boolean bool, Integer num, List list) {
        super("XDTTextAppTagSearchResultsConnection");
        this.count = num;
        this.edges = list;
        this.hasMore = bool;
        this.pageInfo = pageInfo2;
    }
}
