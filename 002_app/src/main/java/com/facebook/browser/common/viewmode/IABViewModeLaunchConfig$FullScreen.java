/*
 * Launch config for full-screen mode that carries two flags, status bar visible and navigation bar
 * visible, both false by default. Equality and hashing use both flags. Parceling writes them as
 * two ints, status bar first, so reading must follow that order.
 */
package com.facebook.browser.common.viewmode;

import X.CoroutineUtils;
import X.IteratorHelpers;
import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;
import X.ViewMode;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class IABViewModeLaunchConfig$FullScreen extends IABViewModeLaunchConfig {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final boolean navBarVisible;
    public final boolean statusBarVisible;

    public IABViewModeLaunchConfig$FullScreen() {
        this(false, false);
    }

    public IABViewModeLaunchConfig$FullScreen(boolean statusBarVisible, boolean navBarVisible) {
        super();
        this.viewMode = ViewMode.FULL_SCREEN;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.statusBarVisible = statusBarVisible;
        this.navBarVisible = navBarVisible;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // viewMode is not compared because every instance has FULL_SCREEN.
            return (other instanceof IABViewModeLaunchConfig$FullScreen) && this.statusBarVisible == ((IABViewModeLaunchConfig$FullScreen) other).statusBarVisible && this.navBarVisible == ((IABViewModeLaunchConfig$FullScreen) other).navBarVisible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the status-bar flag and folds in the nav-bar flag, the same two
        // fields equals checks.
        int hash = IteratorHelpers.hashBoolean(this.statusBarVisible);
        return CoroutineUtils.combineHash(this.navBarVisible, hash);
    }

    @Override
    public final String toString() {
        // Only the view mode is printed, so instances with different flags give the same text.
        return TimeUtils.concat("IABViewModeLaunchConfig(initViewMode=", this.viewMode);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNullParameter(out);
        // true is written as 1 and false as 0. For example, status bar shown and nav bar hidden
        // writes 1 then 0.
        out.writeInt(this.statusBarVisible ? 1 : 0);
        out.writeInt(this.navBarVisible ? 1 : 0);
    }
}
