/*
 * Mutable record pairing an Android and an iOS AdLink, typed by the GraphQL name given at
 * construction. getFieldValue picks a link by an int key. toMap builds an insertion-ordered map
 * keyed "android_link" and then "ios_link". equals, hashCode and writeToParcel each cover both
 * links in that same order.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.TimeUtils;
import X.FieldChecker;
import X.MapPutHelper;
import X.SchemaBase;
import X.Preconditions;
import X.DictCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MidSceneLastPageCardInfoDictImpl extends SchemaBase implements Parcelable, MidSceneLastPageCardInfoDict {
    /**
     * Public and non-final, so whatever builds the record fills the links after construction. Both
     * start out null.
     */
    public AdLink androidLink;
    public AdLink iosLink;
    public static final Parcelable.Creator CREATOR = DictCreator.create(69);
    public MidSceneLastPageCardInfoDictImpl(String _typename) {
        super(_typename);
    }

    @Override
    public final AdLink getAndroidLink() {
        return this.androidLink;
    }

    /**
     * Only the two listed keys resolve. Any other key throws the exception built by
     * TimeUtils.invalidFieldException.
     */
    @Override
    public final Object getFieldValue(int i) {
        switch (i) {
            case -991895606:
                return getAndroidLink();
            case 1423560940:
                return getIosLink();
            default:
                throw TimeUtils.invalidFieldException(i);
        }
    }

    @Override
    public final AdLink getIosLink() {
        return this.iosLink;
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps the Android entry ahead of the iOS entry during iteration.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapPutHelper.putValue(getAndroidLink(), "android_link", map);
        // The last put goes through a helper that also returns the map, and that map becomes the
        // result.
        return FieldChecker.putValueAndReturn(getIosLink(), "ios_link", map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MidSceneLastPageCardInfoDictImpl) {
                MidSceneLastPageCardInfoDictImpl midSceneLastPageCardInfoDictImpl = (MidSceneLastPageCardInfoDictImpl) obj;
                if (Preconditions.areEqual(this.androidLink, midSceneLastPageCardInfoDictImpl.androidLink) && Preconditions.areEqual(this.iosLink, midSceneLastPageCardInfoDictImpl.iosLink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The Android link hash is multiplied by 31 before the iOS link hash is added, so swapping
        // the two links changes the result.
        return TimeUtils.nullableHashCode(this.androidLink) * 31 + CollectionHelpers.nullableHashCode(this.iosLink);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Both links are written as nested Parcelables with the caller's flags, Android first.
        // Reading must follow the same order.
        parcel.writeParcelable(this.androidLink, i);
        parcel.writeParcelable(this.iosLink, i);
    }
}
