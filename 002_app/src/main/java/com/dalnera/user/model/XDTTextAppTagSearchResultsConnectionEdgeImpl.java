/*
 * Wraps one tag search result as a nullable selection flag plus tag data, both fixed at
 * construction. Lookups of a field by index or by key go to EdgeModelHelper, and equals and
 * hashCode combine the two fields. writeToParcel writes the flag with a presence marker before the
 * tag data.
 */
package com.dalnera.user.model;

import X.EdgeModelHelper;
import X.FieldKey;
import X.ModelBase;
import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class XDTTextAppTagSearchResultsConnectionEdgeImpl extends ModelBase implements Parcelable, XDTTextAppTagSearchResultsConnectionEdge {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(38);
    public final Boolean selected;
    public final TextAppTagDict tagDict;

    @Override
    public Object getFieldByIndex(int i) {
        return EdgeModelHelper.getFieldValue(this, i);
    }

    @Override
    public Boolean getSelected() {
        return this.selected;
    }

    @Override
    public TextAppTagDict getTagDict() {
        return this.tagDict;
    }

    @Override
    public Map getFieldMap(FieldKey fieldKey) {
        return EdgeModelHelper.toFieldMap(fieldKey, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof XDTTextAppTagSearchResultsConnectionEdgeImpl && Preconditions.areEqual(this.selected, ((XDTTextAppTagSearchResultsConnectionEdgeImpl) obj).selected) && Preconditions.areEqual(this.tagDict, ((XDTTextAppTagSearchResultsConnectionEdgeImpl) obj).tagDict);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With selected TRUE (hash 1231) and tagDict null, the result is 1231 times 31, 38161.
        return ((this.selected == null ? 0 : this.selected.hashCode()) * 31) + (this.tagDict != null ? this.tagDict.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // A present value is written as a flag followed by the value.
        if (this.selected == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A present flag writes 1 and then the boolean as 1 or 0; a null flag writes only 0.
            parcel.writeInt(this.selected.booleanValue() ? 1 : 0);
        }
        // writeParcelable handles a null tagDict itself, so it needs no flag.
        parcel.writeParcelable(this.tagDict, i);
    }

    /**
     * The parameter order is tag data first, then the selection flag, the reverse of the field
     * order.
     */
    public XDTTextAppTagSearchResultsConnectionEdgeImpl(TextAppTagDict textAppTagDict, Boolean bool) {
        super("XDTTextAppTagSearchResultsConnectionEdge");
        this.selected = bool;
        this.tagDict = textAppTagDict;
    }
}
