/*
 * Serializable value record for a cached business with two string fields, businessId and
 * businessName; equals, hashCode and toString are all built from those two fields, and the static
 * companion supplies the serializer.
 */
package com.dalnera.business.onelink.cache;

import X.Equality;
import X.HashHelpers;
import X.StringConcat;

import kotlinx.serialization.Serializable;

@Serializable
public final class BusinessAccountCacheInfo {
    public static final BusinessAccountCacheInfo$Companion Companion = new BusinessAccountCacheInfo$Companion(0);
    public String businessId;
    public String businessName;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BusinessAccountCacheInfo)) {
                return false;
            }
            BusinessAccountCacheInfo businessAccountCacheInfo = (BusinessAccountCacheInfo) obj;
            // equals and hashCode must cover the same two fields; adding a field to one without
            // the other lets equal records hash differently.
            if (!Equality.areEqual(this.businessName, businessAccountCacheInfo.businessName) || !Equality.areEqual(this.businessId, businessAccountCacheInfo.businessId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With name hash a and id hash b the result is a*31 + b, and a null businessId adds 0.
        int hash = HashHelpers.hashOrZero(this.businessName) * 31;
        String str = this.businessId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.businessName;
        String str2 = this.businessId;
        return StringConcat.concat("BusinessAccountCacheInfo(businessName=", str, ", businessId=", str2, ")");
    }
}
