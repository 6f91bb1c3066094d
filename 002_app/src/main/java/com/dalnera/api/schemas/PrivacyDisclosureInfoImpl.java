/*
 * Holds two strings, an advertiser disclosure and a privacy string, in mutable fields. They are
 * exposed through getters, integer-key lookup, a field map and a Parcel. Equality, hashing and the
 * parcel order all take fbAdvertiserDisclosure first and privacyString second.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.BooleanHelpers;
import X.FieldMapUtils;
import X.GraphQLModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class PrivacyDisclosureInfoImpl extends GraphQLModel implements Parcelable, PrivacyDisclosureInfo {
    public String fbAdvertiserDisclosure;
    public String privacyString;
    public static final Parcelable.Creator CREATOR = new CreatorFactory(34);

    public PrivacyDisclosureInfoImpl(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getFbAdvertiserDisclosure() {
        return this.fbAdvertiserDisclosure;
    }

    @Override
    public final Object getByKey(int i) {
        // Key -599624620 returns fbAdvertiserDisclosure, 1629792697 returns privacyString, and any
        // other key throws.
        if (i != -599624620) {
            if (i != 1629792697) {
                throw TimeUtils.unknownFieldException(i);
            }
            return this.privacyString;
        }
        return this.fbAdvertiserDisclosure;
    }

    @Override
    public final String getPrivacyString() {
        return this.privacyString;
    }

    @Override
    public final Map toFieldMap() {
        Map map = CoroutineUtils.newLinkedHashMap();
        // The map keys here are the camelCase field names, not snake_case as in the other models,
        // and renaming one changes what map readers see.
        FieldMapUtils.putField("fbAdvertiserDisclosure", this.fbAdvertiserDisclosure, map);
        return BooleanHelpers.putAndReturn("privacyString", this.privacyString, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrivacyDisclosureInfoImpl) {
            PrivacyDisclosureInfoImpl privacyDisclosureInfoImpl = (PrivacyDisclosureInfoImpl) obj;
            if (!Preconditions.areEqual(this.fbAdvertiserDisclosure, privacyDisclosureInfoImpl.fbAdvertiserDisclosure) || !Preconditions.areEqual(this.privacyString, privacyDisclosureInfoImpl.privacyString)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For parts hashing to 3 and 4 this gives 3*31+4 = 97.
        return TimeUtils.hashOfString(this.fbAdvertiserDisclosure) * 31 + TimeUtils.hashOfStringOrZero(this.privacyString);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Both strings go through Parcel.writeString, which accepts null, so no presence flags are
        // written.
        parcel.writeString(this.fbAdvertiserDisclosure);
        parcel.writeString(this.privacyString);
    }
}
