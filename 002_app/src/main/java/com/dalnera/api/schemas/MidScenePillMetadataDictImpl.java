/*
 * Mutable record of an Android AdLink and a display text, typed by the name passed to the
 * constructor. getFieldValue maps two int keys to the getters. toMap emits "android_link" and then
 * "text" into an ordered map. equals, hashCode and writeToParcel all use the same two fields.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.MapPutHelper;
import X.SchemaBase;
import X.Preconditions;
import X.DictCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MidScenePillMetadataDictImpl extends SchemaBase implements Parcelable, MidScenePillMetadataDict {
    /**
     * Stays null until assigned by whatever builds the record.
     */
    public AdLink androidLink;
    public String text;
    public static final Parcelable.Creator CREATOR = new DictCreator(70);
    public MidScenePillMetadataDictImpl(String _typename) {
        super(_typename);
    }

    @Override
    public final AdLink getAndroidLink() {
        return this.androidLink;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Keys are tested one at a time. Anything other than these two throws from
        // TimeUtils.invalidFieldException.
        if (i == -991895606) {
            return getAndroidLink();
        }
        if (i == 3556653) {
            return getText();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapPutHelper.putValue(getAndroidLink(), "android_link", map);
        // The helper stores the text under "text" and hands back the map as the result.
        return BooleanHelpers.putAndReturn("text", getText(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MidScenePillMetadataDictImpl) {
                MidScenePillMetadataDictImpl midScenePillMetadataDictImpl = (MidScenePillMetadataDictImpl) obj;
                if (Preconditions.areEqual(this.androidLink, midScenePillMetadataDictImpl.androidLink) && Preconditions.areEqual(this.text, midScenePillMetadataDictImpl.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same value as link * 31 + text, written with the terms swapped, since the
        // order of addition does not change the sum.
        return TimeUtils.lastStringHashCode(this.text) + (TimeUtils.nullableHashCode(this.androidLink) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeParcelable(this.androidLink, i);
        // The parcel holds the link as a nested Parcelable followed by the text string, and
        // readers depend on that order.
        parcel.writeString(this.text);
    }
}
