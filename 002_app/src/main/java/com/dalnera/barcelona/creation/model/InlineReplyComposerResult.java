/*
 * Immutable parcelable value holding a reply's text, an optional composer state and two flags,
 * with equality and hashing over the same four fields. writeToParcel emits them in a fixed order
 * that the reader behind CREATOR must consume in the same order.
 */
package com.dalnera.barcelona.creation.model;

import X.ParcelCreators;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

public final class InlineReplyComposerResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(73);
    public final InlineReplyComposerState composerState;
    public final boolean isEditable;
    public final boolean isVisible;
    public final String replyText;

    /**
     * replyText is passed to _0BZ6.A0X before it is stored. equals and hashCode call methods on it
     * directly, so it is treated as non-null, while composerState may be null.
     */
    @NeverInline
    public InlineReplyComposerResult(InlineReplyComposerState inlineReplyComposerState, String str, boolean z, boolean z2) {
        _0BZ6.A0X(str);
        this.replyText = str;
        this.composerState = inlineReplyComposerState;
        this.isEditable = z;
        this.isVisible = z2;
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
        if (obj instanceof InlineReplyComposerResult) {
            InlineReplyComposerResult inlineReplyComposerResult = (InlineReplyComposerResult) obj;
            if (this.replyText.equals(inlineReplyComposerResult.replyText) && _0BZ6.areEqual(this.composerState, inlineReplyComposerResult.composerState) && this.isEditable == inlineReplyComposerResult.isEditable && this.isVisible == inlineReplyComposerResult.isVisible) {
                return true;
            }
        }
        return false;
    }

    /**
     * The fields are folded with the usual 31 multiplier. With composerState null, isEditable true
     * and isVisible false, the result is ((replyText.hashCode() * 31 * 31 + 1231) * 31) + 1237,
     * since Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        InlineReplyComposerState inlineReplyComposerState = this.composerState;
        int hash = (this.replyText.hashCode() * 31) + (inlineReplyComposerState == null ? 0 : inlineReplyComposerState.hashCode());
        return (((hash * 31) + Boolean.hashCode(this.isEditable)) * 31) + Boolean.hashCode(this.isVisible);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        _0BZ6.A0b(parcel, 0);
        parcel.writeString(this.replyText);
        InlineReplyComposerState inlineReplyComposerState = this.composerState;
        // A presence int (0 for null, or 1 followed by the nested state) lets the reader know
        // whether a state record follows.
        if (inlineReplyComposerState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            inlineReplyComposerState.writeToParcel(parcel, i);
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isEditable ? 1 : 0);
        parcel.writeInt(this.isVisible ? 1 : 0);
    }
}
