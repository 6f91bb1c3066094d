/*
 * Launch config for the half-sheet view mode. It has no fields beyond viewMode, which is fixed to
 * ViewMode.HALF_SHEET, and offers a shared instance.
 */
package com.facebook.browser.common.viewmode;

import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;
import X.ViewMode;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class IABViewModeLaunchConfig$HalfSheet extends IABViewModeLaunchConfig {
    public static final IABViewModeLaunchConfig$HalfSheet instance = new IABViewModeLaunchConfig$HalfSheet();
    /**
     * Built with 5, a number no other launch config here uses.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public IABViewModeLaunchConfig$HalfSheet() {
        super();
        this.viewMode = ViewMode.HALF_SHEET;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * With no equals override, two HalfSheet objects are equal only when they are the same object.
     */
    @Override
    public final String toString() {
        return TimeUtils.concat("IABViewModeLaunchConfig(initViewMode=", this.viewMode);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNullParameter(out);
        // Writes the constant 1, since there is no per-instance state to record.
        out.writeInt(1);
    }
}
