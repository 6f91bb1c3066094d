/*
 * Immutable parcelable snapshot of an inline reply composer: draft and hint text, cursor position,
 * a length limit, a required media list, and optional animated media and stock picks. equals,
 * hashCode and writeToParcel all walk the fields in the same order. Adding or reordering a field
 * means updating all three together with the reader behind CREATOR.
 */
package com.dalnera.barcelona.creation.model;

import X.CoroutineUtils;
import X.ParcelCreators;
import X.TimeUtils;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class InlineReplyComposerState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(74);
    public final NewThreadAnimatedMedia animatedMedia;
    public final int cursorPosition;
    public final String draftText;
    public final String hintText;
    public final List mediaList;
    public final int maxLength;
    public final List stockPicks;

    /**
     * draftText and hintText go through _0BZ6.A0X and _0BZ6.A0Y. mediaList is dereferenced in
     * equals and writeToParcel without a null check, so callers must pass a list, which may be
     * empty.
     */
    public InlineReplyComposerState(NewThreadAnimatedMedia newThreadAnimatedMedia, String str, String str2, List list, List list2, int i, int i2) {
        _0BZ6.A0X(str);
        _0BZ6.A0Y(str2);
        this.draftText = str;
        this.hintText = str2;
        this.cursorPosition = i;
        this.maxLength = i2;
        this.mediaList = list;
        this.animatedMedia = newThreadAnimatedMedia;
        this.stockPicks = list2;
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
        if (obj instanceof InlineReplyComposerState) {
            InlineReplyComposerState inlineReplyComposerState = (InlineReplyComposerState) obj;
            if (this.draftText.equals(inlineReplyComposerState.draftText) && this.hintText.equals(inlineReplyComposerState.hintText) && this.cursorPosition == inlineReplyComposerState.cursorPosition && this.maxLength == inlineReplyComposerState.maxLength && this.mediaList.equals(inlineReplyComposerState.mediaList) && _0BZ6.areEqual(this.animatedMedia, inlineReplyComposerState.animatedMedia) && _0BZ6.areEqual(this.stockPicks, inlineReplyComposerState.stockPicks)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds draftText, hintText, cursorPosition, maxLength, mediaList, animatedMedia and
     * stockPicks in that order. The last two go through TimeUtils.objectHashOrZero and
     * CoroutineUtils.hashOrZero, matching the two fields that equals compares with _0BZ6.areEqual.
     */
    @Override
    public final int hashCode() {
        int hash = CoroutineUtils.hashTimes31(this.draftText);
        int hash2 = ((TimeUtils.addStringHashTimes31(this.hintText, hash) + this.cursorPosition) * 31 + this.maxLength) * 31;
        return (CoroutineUtils.addHashTimes31(this.mediaList, hash2) + TimeUtils.objectHashOrZero(this.animatedMedia)) * 31 + CoroutineUtils.hashOrZero(this.stockPicks);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        _0BZ6.A0b(parcel, 0);
        parcel.writeString(this.draftText);
        parcel.writeString(this.hintText);
        parcel.writeInt(this.cursorPosition);
        parcel.writeInt(this.maxLength);
        // Items are written by their own writeToParcel with no class name. The reader must
        // therefore already know that each element is an InlineReplyComposerMedia and read exactly
        // size() of them.
        List list = this.mediaList;
        parcel.writeInt(list.size());
        for (InlineReplyComposerMedia inlineReplyComposerMedia : (List<InlineReplyComposerMedia>) list) {
            inlineReplyComposerMedia.writeToParcel(parcel, i);
        }
        NewThreadAnimatedMedia newThreadAnimatedMedia = this.animatedMedia;
        if (newThreadAnimatedMedia == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            newThreadAnimatedMedia.writeToParcel(parcel, i);
        }
        // stockPicks is written as a presence flag and then, if present, a count and the items.
        // Null gives 0; an empty list gives 1 then 0; a list of two picks gives 1, 2 and two
        // StockPick records.
        List list2 = this.stockPicks;
        if (list2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            for (StockPick stockPick : (List<StockPick>) list2) {
                stockPick.writeToParcel(parcel, i);
            }
            return;
        }
        parcel.writeInt(0);
    }
}
