/*
 * Names one app by package name and app name as the single-app variant of the daily-limit text
 * arguments. Both strings are null-checked on construction, equality and hash use both fields
 * directly, and the Parcel form is package name then app name.
 */
package com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract;

import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class DailyLimitBlockingTextArgs$SingleApp implements DailyLimitBlockingTextArgs {
    public final String appName;
    public final String packageName;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(69);

    /**
     * The argument order is package name first, then app name; since both are Strings, a swapped
     * call still compiles but stores each value in the other's field.
     */
    public DailyLimitBlockingTextArgs$SingleApp(String packageName, String appName) {
        Preconditions.checkNotNull(packageName);
        Preconditions.checkNotNullParameter(appName);
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DailyLimitBlockingTextArgs$SingleApp) && this.packageName.equals(((DailyLimitBlockingTextArgs$SingleApp) obj).packageName) && this.appName.equals(((DailyLimitBlockingTextArgs$SingleApp) obj).appName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a package hash of 5 and an app-name hash of 2 give 5*31+2 = 157.
        return this.packageName.hashCode() * 31 + this.appName.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.packageName);
        // A reader must take the package name string before the app name to keep the fields
        // aligned.
        parcel.writeString(this.appName);
    }
}
