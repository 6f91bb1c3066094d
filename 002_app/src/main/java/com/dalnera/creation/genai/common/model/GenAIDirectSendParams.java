/*
 * Carries a direct thread key, an integer send mode and an imagine source as one Parcelable value;
 * reading it back goes through CREATOR, which must consume the fields in the order writeToParcel
 * writes them.
 */
package com.dalnera.creation.genai.common.model;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.model.direct.DirectThreadKey;
import com.meta.metaai.imagine.model.ImagineSource;

public final class GenAIDirectSendParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creatorFor(50);
    public ImagineSource imagineSource;
    public int sendMode;
    public DirectThreadKey threadKey;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GenAIDirectSendParams) {
                GenAIDirectSendParams genAIDirectSendParams = (GenAIDirectSendParams) obj;
                // imagineSource is matched by reference with ==, not with equals, while threadKey
                // goes through Preconditions.areEqual.
                if (Preconditions.areEqual(this.threadKey, genAIDirectSendParams.threadKey) && this.sendMode == genAIDirectSendParams.sendMode && this.imagineSource == genAIDirectSendParams.imagineSource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The threadKey hash and sendMode are summed before one multiply by 31, e.g. key hash 10
        // and mode 1 give (10+1)*31 = 341, then imagineSource is folded in by addHash.
        int hash = (CoroutineUtils.hashCodeOf(this.threadKey) + this.sendMode) * 31;
        return CoroutineUtils.addHash(this.imagineSource, hash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel);
        // The order threadKey, sendMode, imagineSource is the parcel layout.
        parcel.writeParcelable(this.threadKey, i);
        parcel.writeInt(this.sendMode);
        parcel.writeParcelable(this.imagineSource, i);
    }
}
