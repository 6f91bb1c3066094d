/*
 * Carries the title, subtitle and button text for a find-people button as a Parcelable.
 */
package com.dalnera.discoverpeople.model;

import X.ParcelFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class FindPeopleButtonOverride implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelFactory.creatorFor(0);
    public String buttonText;
    public String subtitle;
    public String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Written as title, subtitle, buttonText; the creator from ParcelFactory.creatorFor(0) has
        // to read them back in this order.
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.buttonText);
    }
}
