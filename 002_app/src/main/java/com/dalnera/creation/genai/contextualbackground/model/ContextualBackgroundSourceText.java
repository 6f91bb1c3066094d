/*
 * Parcelable value pairing a text string with its TextColorScheme as a contextual background
 * source; both fields drive equals, hashCode and the parcel layout.
 */
package com.dalnera.creation.genai.contextualbackground.model;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.ui.text.TextColorScheme;

public final class ContextualBackgroundSourceText implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creatorFor(52);
    public TextColorScheme colorScheme;
    public String text;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextualBackgroundSourceText) {
                ContextualBackgroundSourceText contextualBackgroundSourceText = (ContextualBackgroundSourceText) obj;
                // Both fields go through Preconditions.areEqual, unlike the image source's direct
                // String.equals.
                if (Preconditions.areEqual(this.text, contextualBackgroundSourceText.text) && Preconditions.areEqual(this.colorScheme, contextualBackgroundSourceText.colorScheme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes are simply added with no multiplier, e.g. text hash 3 with scheme hash 4
        // gives 7, the same as hashes 4 and 3.
        return CoroutineUtils.stringHashOf(this.text) + TimeUtils.nullableHash(this.colorScheme);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel);
        // text is written before colorScheme, and CREATOR has to read them in that order.
        parcel.writeString(this.text);
        parcel.writeParcelable(this.colorScheme, i);
    }
}
