/*
 * Immutable pair of link text and URI, both nullable strings set by the constructor. Keyed lookup
 * and map conversion go to LinkTextFragmentMerger. equals, hashCode and writeToParcel all work
 * through linkText and then uri.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.LinkTextFragmentMerger;
import X.Preconditions;
import X.TypenameModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppLinkTextFragmentImpl extends TypenameModelBase implements Parcelable, TextAppLinkTextFragment {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(14);
    public final String linkText;
    public final String uri;

    @Override
    public final String getLinkText() {
        return this.linkText;
    }

    @Override
    public final Object getFieldValue(int i) {
        return LinkTextFragmentMerger.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return LinkTextFragmentMerger.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when both strings match through Preconditions.areEqual.
        if ((obj instanceof TextAppLinkTextFragmentImpl) && Preconditions.areEqual(this.linkText, ((TextAppLinkTextFragmentImpl) obj).linkText) && Preconditions.areEqual(this.uri, ((TextAppLinkTextFragmentImpl) obj).uri)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final int hashCode() {
        // A null string hashes as 0. For example, linkText "a" (97) with uri null gives 97 * 31 =
        // 3007.
        String str = this.linkText;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.uri;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The strings follow the marker in linkText, uri order. Parcel.writeString accepts null,
        // so no presence flag is needed.
        Preconditions.writeMarker(parcel);
        parcel.writeString(this.linkText);
        parcel.writeString(this.uri);
    }

    public TextAppLinkTextFragmentImpl(String str, String str2) {
        super("XDTTextAppLinkTextFragment");
        this.linkText = str;
        this.uri = str2;
    }
}
