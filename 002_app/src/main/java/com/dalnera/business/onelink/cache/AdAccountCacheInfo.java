/*
 * Serializable value record for a cached ad account with three string fields: accountValue,
 * accountName and legacyAccountId. equals, hashCode and toString are all built from those three
 * fields, and the static companion supplies the serializer.
 */
package com.dalnera.business.onelink.cache;

import X.Equality;
import X.HashHelpers;
import X.StringTable;

import kotlinx.serialization.Serializable;

@Serializable
public final class AdAccountCacheInfo {
    /**
     * The owning class creates its one companion here; the int constructor argument is ignored
     * because that constructor body is empty.
     */
    public static final AdAccountCacheInfo$Companion Companion = new AdAccountCacheInfo$Companion(0);
    public String accountValue;
    public String accountName;
    public String legacyAccountId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AdAccountCacheInfo)) {
                return false;
            }
            AdAccountCacheInfo adAccountCacheInfo = (AdAccountCacheInfo) obj;
            // The record is unequal as soon as one of the three fields differs; these must stay
            // the same fields that hashCode folds in, or equal records could land in different
            // hash buckets.
            if (!Equality.areEqual(this.accountName, adAccountCacheInfo.accountName) || !Equality.areEqual(this.accountValue, adAccountCacheInfo.accountValue) || !Equality.areEqual(this.legacyAccountId, adAccountCacheInfo.legacyAccountId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order name, value, legacy id: with field
        // hashes a, b and c the result is (a*31 + b)*31 + c, and a null legacyAccountId
        // contributes 0.
        int hash = ((HashHelpers.hashOrZero(this.accountName) * 31) + HashHelpers.hashOrZero(this.accountValue)) * 31;
        String str = this.legacyAccountId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.accountName;
        String str2 = this.accountValue;
        String str3 = this.legacyAccountId;
        StringBuilder sb = new StringBuilder();
        sb.append("AdAccountCacheInfo(accountName=");
        sb.append(str);
        // The separator before accountValue is read from a shared string table rather than written
        // as a literal like the other labels.
        sb.append(StringTable.get(325));
        sb.append(str2);
        sb.append(", legacyAccountId=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
