/*
 * Immutable parcelable record of a place: a required place id, optional coordinates held as boxed
 * doubles, descriptive text fields and a long timestamp. equals, hashCode and writeToParcel each
 * cover all thirteen fields. A new field must therefore be added to all three and to the
 * constructor to keep equality, hashing and parceling consistent. The parcel order is timestamp,
 * place id, latitude, longitude, then the nine strings in the order written below, and whatever
 * reads the parcel must use that same order.
 */
package com.dalnera.barcelona.location.model;

import X.CollectionAdder;
import X.CreatorFactory;
import X.ErrorReporter;
import X.ParcelUtils;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creatorFor(91);
    public final String address;
    public final String city;
    public final String country;
    public final Double latitude;
    public final Double longitude;
    public final String phone;
    public final String placeId;
    public final String postalCode;
    public final String region;
    public final long timestamp;
    public final String title;
    public final String website;
    public final String subtitle;

    /**
     * Arguments map by position: latitude, longitude, place id, title, subtitle, address, city,
     * region, country, postal code, phone, website, then the timestamp. Only the place id is
     * checked, so every other reference argument may be null.
     */
    public LocationModel(Double d, Double d2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, long j) {
        Preconditions.checkStringNotNull(str);
        Double d3 = d;
        Double d4 = d2;
        String str11 = str2;
        String str12 = str3;
        String str13 = str4;
        String str14 = str5;
        String str15 = str6;
        String str16 = str7;
        String str17 = str8;
        String str18 = str9;
        String str19 = str10;
        this.timestamp = j;
        this.placeId = str;
        this.latitude = d3;
        this.longitude = d4;
        this.title = str11;
        this.subtitle = str12;
        this.address = str13;
        this.city = str14;
        this.region = str15;
        this.country = str16;
        this.postalCode = str17;
        this.phone = str18;
        this.website = str19;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocationModel)) {
                return false;
            }
            LocationModel locationModel = (LocationModel) obj;
            // placeId is compared with its own equals, which relies on it being non-null. Every
            // other reference field goes through the areEqual helper, and the timestamp is
            // compared as a primitive first.
            if (this.timestamp != locationModel.timestamp || !this.placeId.equals(locationModel.placeId) || !Preconditions.areEqual(this.latitude, locationModel.latitude) || !Preconditions.areEqual(this.longitude, locationModel.longitude) || !Preconditions.areEqual(this.title, locationModel.title) || !Preconditions.areEqual(this.subtitle, locationModel.subtitle) || !Preconditions.areEqual(this.address, locationModel.address) || !Preconditions.areEqual(this.city, locationModel.city) || !Preconditions.areEqual(this.region, locationModel.region) || !Preconditions.areEqual(this.country, locationModel.country) || !Preconditions.areEqual(this.postalCode, locationModel.postalCode) || !Preconditions.areEqual(this.phone, locationModel.phone) || !Preconditions.areEqual(this.website, locationModel.website)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the timestamp and folds in the place id. Each later field is then
        // added with a multiply-by-31 step, in the same field order that equals uses.
        int i = CollectionAdder.hashLong(this.timestamp);
        return ((((((((((ErrorReporter.combineHash(this.placeId, i) + ErrorReporter.hashOf(this.latitude)) * 31 + ErrorReporter.hashOf(this.longitude)) * 31 + ErrorReporter.hashOfString(this.title)) * 31
                + ErrorReporter.hashOfString(this.subtitle)) * 31 + ErrorReporter.hashOfString(this.address)) * 31 + ErrorReporter.hashOfString(this.city)) * 31 + ErrorReporter.hashOfString(this.region)) * 31
                + ErrorReporter.hashOfString(this.country)) * 31 + ErrorReporter.hashOfString(this.postalCode)) * 31 + ErrorReporter.hashOfString(this.phone)) * 31 + ErrorReporter.hashOfLastString(this.website);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkArgNotNull(parcel, 0);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.placeId);
        // The coordinates are boxed and may be null, so they use a nullable writer rather than
        // writeDouble. The strings rely on Parcel.writeString accepting null.
        ParcelUtils.writeNullableDouble(parcel, this.latitude);
        ParcelUtils.writeNullableDouble(parcel, this.longitude);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.address);
        parcel.writeString(this.city);
        parcel.writeString(this.region);
        parcel.writeString(this.country);
        parcel.writeString(this.postalCode);
        parcel.writeString(this.phone);
        parcel.writeString(this.website);
    }
}
