/*
 * Launch config for the transient view mode with one dismissOnTap flag, false when built with no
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

public final class IABViewModeLaunchConfig$Transient extends IABViewModeLaunchConfig {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    public final boolean dismissOnTap;

    public IABViewModeLaunchConfig$Transient() {
        this(false);
    }

    public IABViewModeLaunchConfig$Transient(boolean z) {
        super();
        this.viewMode = ViewMode.TRANSIENT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.dismissOnTap = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity gives true at once. viewMode is left out because every instance has TRANSIENT.
        return this != other ? (other instanceof IABViewModeLaunchConfig$Transient) && this.dismissOnTap == ((IABViewModeLaunchConfig$Transient) other).dismissOnTap : true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching the single field
        // equals compares.
        return Boolean.hashCode(this.dismissOnTap);
    }

    @Override
    public final String toString() {
        // dismissOnTap is not printed, so two instances that differ in it print the same text.
        return TimeUtils.concat("IABViewModeLaunchConfig(initViewMode=", this.viewMode);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNullParameter(out);
        // Writes one int: 1 for dismiss on tap, 0 otherwise.
        out.writeInt(this.dismissOnTap ? 1 : 0);
    }
}
