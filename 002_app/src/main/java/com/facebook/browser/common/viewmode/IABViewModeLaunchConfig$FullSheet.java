/*
 * Launch config for the full-sheet view mode with one dismissible flag, false when built with no
 * arguments. Equality, hashing and parceling all depend on that flag alone.
 */
package com.facebook.browser.common.viewmode;

import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;
import X.ViewMode;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class IABViewModeLaunchConfig$FullSheet extends IABViewModeLaunchConfig {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
    public final boolean dismissible;

    public IABViewModeLaunchConfig$FullSheet() {
        this(false);
    }

    public IABViewModeLaunchConfig$FullSheet(boolean z) {
        super();
        this.viewMode = ViewMode.FULL_SHEET;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.dismissible = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity gives true at once. viewMode needs no comparison because every instance has
        // FULL_SHEET.
        return this != other ? (other instanceof IABViewModeLaunchConfig$FullSheet) && this.dismissible == ((IABViewModeLaunchConfig$FullSheet) other).dismissible : true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so configs that are equal hash
        // alike.
        return Boolean.hashCode(this.dismissible);
    }

    @Override
    public final String toString() {
        // The dismissible flag is left out, so two configs that differ only in it print the same.
        return TimeUtils.concat("IABViewModeLaunchConfig(initViewMode=", this.viewMode);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNullParameter(out);
        // Writes one int: 1 when dismissible, 0 otherwise.
        out.writeInt(this.dismissible ? 1 : 0);
    }
}
