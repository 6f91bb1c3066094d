/*
 * Holds a mutable card record of seven public fields that callers fill in after construction,
 * since the constructor only passes a type name to ModelBase. Getters return the fields directly,
 * while keyed lookup and field maps go to CardFieldUtils, which
 * ImmutablePandoEmptyStoryStateCardData also calls. equals, hashCode and writeToParcel cover all
 * seven fields. Because the fields stay writable, changing one after the object sits in a
 * hash-based collection changes its hash.
 */
package com.dalnera.model.reels;

import X.CardFieldUtils;
import X.CoroutineUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.MediaItem3;
import X.MediaItemParcel;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EmptyStoryStateCardDataImpl extends ModelBase implements Parcelable, EmptyStoryStateCardData {
    /**
     * Creator for parcel reads, obtained through ModelCreator.create with id 85 rather than the
     * constructor form used for ids 84 and 86.
     */
    public static final Parcelable.Creator CREATOR = ModelCreator.create(85);
    public MediaItem3 A00;
    public String A01;
    public String A02;
    public String A03;
    public String A04;
    public List A05;
    public List A06;

    /**
     * Leaves every field null. The string is passed to ModelBase unchanged.
     */
    public EmptyStoryStateCardDataImpl(String str) {
        super(str);
    }

    @Override
    public final String getTitle() {
        return this.A01;
    }

    @Override
    public final String getSubtitle() {
        return this.A02;
    }

    @Override
    public final List getSuggestedUsers() {
        return this.A05;
    }

    @Override
    public final MediaItem3 getMedia() {
        return this.A00;
    }

    @Override
    public final List getActions() {
        return this.A06;
    }

    @Override
    public final String getCaption() {
        return this.A03;
    }

    @Override
    public final String getFooter() {
        return this.A04;
    }

    @Override
    public final Object getFieldValue(int i) {
        return CardFieldUtils.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        return CardFieldUtils.getFieldMap(fieldKey, this);
    }

    @Override
    public final int hashCode() {
        int hashString = ((((((((((TimeUtils.hashString(this.A01) * 31) + TimeUtils.hashString(this.A02)) * 31) + TimeUtils.hashObject(this.A05)) * 31) + TimeUtils.hashObject(this.A00)) * 31) + TimeUtils.hashObject(this.A06)) * 31) + TimeUtils.hashFinalString(this.A03)) * 31;
        return CoroutineUtils.combineHash(this.A04, hashString);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EmptyStoryStateCardDataImpl)) {
            return false;
        }
        EmptyStoryStateCardDataImpl emptyStoryStateCardDataImpl = (EmptyStoryStateCardDataImpl) obj;
        return Preconditions.areEqual(this.A01, emptyStoryStateCardDataImpl.A01) && Preconditions.areEqual(this.A02, emptyStoryStateCardDataImpl.A02) && Preconditions.areEqual(this.A05, emptyStoryStateCardDataImpl.A05) && Preconditions.areEqual(this.A00, emptyStoryStateCardDataImpl.A00) && Preconditions.areEqual(this.A06, emptyStoryStateCardDataImpl.A06) && Preconditions.areEqual(this.A03, emptyStoryStateCardDataImpl.A03) && Preconditions.areEqual(this.A04, emptyStoryStateCardDataImpl.A04);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.writeFlags(parcel, 0);
        parcel.writeString(this.A01);
        parcel.writeString(this.A02);
        List list = this.A05;
        // A null list becomes a single int 0 in place of its contents.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.listIterator(parcel, list);
            while (it.hasNext()) {
                // Suggested users are written by writeParcelItem with the caller's flags i, while
                // actions below use writeTreeItem, which takes no flags.
                ConfigUtils.writeParcelItem(parcel, it, i);
            }
        }
        MediaItemParcel.writeMediaItem(parcel, this.A00);
        List list2 = this.A06;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator it2 = ErrorReporter.listIterator(parcel, list2);
            while (it2.hasNext()) {
                ConfigUtils.writeTreeItem(parcel, it2);
            }
        }
        parcel.writeString(this.A03);
        parcel.writeString(this.A04);
    }
}
