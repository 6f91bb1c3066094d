/*
 * Wraps a single redirect URL string and exposes it by numeric field key, as a map entry under
 * "redirect_url", and as one Parcel string. equals and hashCode use only that string, so equal
 * URLs, or two nulls, give equal objects with equal hashes.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.BaseModel;
import X.Preconditions;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppPostOnboardingRedirectInfoImpl extends BaseModel implements Parcelable, TextAppPostOnboardingRedirectInfo {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(44);
    public String redirectUrl;

    @Override
    public final Object getFieldValue(int i) {
        // The one recognised key returns the URL, and every other key throws.
        if (i == 951230092) {
            return getRedirectUrl();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return ConfigUtils.putString("redirect_url", this.redirectUrl, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAppPostOnboardingRedirectInfoImpl) || !Preconditions.areEqual(this.redirectUrl, ((TextAppPostOnboardingRedirectInfoImpl) obj).redirectUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0 and anything else uses String.hashCode, so a URL of "a" gives 97.
        return this.redirectUrl == null ? 0 : this.redirectUrl.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // Parcel.writeString accepts null, so an unset URL is written without a separate presence
        // flag.
        parcel.writeString(this.redirectUrl);
    }

    public TextAppPostOnboardingRedirectInfoImpl(String str) {
        super(str);
    }
}
