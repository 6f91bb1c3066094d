/*
 * Serializable value record for a linked business account: a phone number, an account type and
 * three boolean flags. equals, hashCode and toString use all five fields, and the static companion
 * supplies the serializer.
 */
package com.dalnera.business.onelink.cache;

import X.Equality;
import X.HashHelpers;
import X.StringBuilderHelpers;

import kotlinx.serialization.Serializable;

@Serializable
public final class WhatsAppBusinessCacheInfo {
    public static final WhatsAppBusinessCacheInfo$Companion Companion = new WhatsAppBusinessCacheInfo$Companion(0);
    public boolean isBusinessVerificationEligible;
    public boolean isRiskyTierAccountForCtwa;
    public boolean isWhatsAppNumberBanned;
    public String linkedAccountType;
    public String linkedPhoneNumber;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WhatsAppBusinessCacheInfo)) {
                return false;
            }
            WhatsAppBusinessCacheInfo whatsAppBusinessCacheInfo = (WhatsAppBusinessCacheInfo) obj;
            // A difference in any one of the five fields makes the records unequal; the
            // same-instance case skips every comparison and returns true.
            if (!Equality.areEqual(this.linkedPhoneNumber, whatsAppBusinessCacheInfo.linkedPhoneNumber) || !Equality.areEqual(this.linkedAccountType, whatsAppBusinessCacheInfo.linkedAccountType) || this.isRiskyTierAccountForCtwa != whatsAppBusinessCacheInfo.isRiskyTierAccountForCtwa || this.isWhatsAppNumberBanned != whatsAppBusinessCacheInfo.isWhatsAppNumberBanned || this.isBusinessVerificationEligible != whatsAppBusinessCacheInfo.isBusinessVerificationEligible) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashHelpers.hashOrZero(this.linkedPhoneNumber) * 31;
        String str = this.linkedAccountType;
        // Built inside-out: the phone number hash times 31 plus the account type hash (0 when
        // null), times 31; then the risk flag and the banned flag are mixed in by the helper, and
        // Boolean.hashCode of isBusinessVerificationEligible is added last, which is 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.isBusinessVerificationEligible) + HashHelpers.addBooleanHash(this.isWhatsAppNumberBanned, HashHelpers.addBooleanHash(this.isRiskyTierAccountForCtwa, (hash + (str == null ? 0 : str.hashCode())) * 31));
    }

    @Override
    public final String toString() {
        String str = this.linkedPhoneNumber;
        String str2 = this.linkedAccountType;
        boolean z = this.isRiskyTierAccountForCtwa;
        boolean z2 = this.isWhatsAppNumberBanned;
        boolean z3 = this.isBusinessVerificationEligible;
        StringBuilder sb = new StringBuilder();
        sb.append("WhatsAppBusinessCacheInfo(linkedPhoneNumber=");
        sb.append(str);
        sb.append(", linkedAccountType=");
        sb.append(str2);
        sb.append(", isRiskyTierAccountForCtwa=");
        sb.append(z);
        sb.append(", isWhatsAppNumberBanned=");
        sb.append(z2);
        // The last flag goes through the helper that returns the finished string.
        return StringBuilderHelpers.appendFinalBoolean(", isBusinessVerificationEligible=", sb, z3);
    }
}
