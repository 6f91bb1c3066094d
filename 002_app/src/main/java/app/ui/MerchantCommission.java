/*
 * Model with a commission text and a merchant display name, readable by getter, by field hash or
 * as an ordered field map, compared and hashed by both strings.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class MerchantCommission extends ObjectBase implements MerchantCommissionFields {

    public String commissionText;
    public String merchantDisplayName;

    public MerchantCommission(String str) {
        super(str);
    }

    @Override
    public final String getCommissionText() {
        return commissionText;
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Hash codes map to the two getters; anything else throws the exception built by
        // ChangeTracker.unknownFieldException.
        switch (i) {
            case 961534977:
                return getCommissionText();
            case 1865812223:
                return getMerchantDisplayName();
            default:
                throw ChangeTracker.unknownFieldException(i);
        }
    }

    @Override
    public final String getMerchantDisplayName() {
        return merchantDisplayName;
    }

    @Override
    public final java.util.Map getFieldValues() {
        // A LinkedHashMap keeps insertion order, so commission_text is put before
        // merchant_display_name.
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.put("commission_text", getCommissionText(), map);
        return FieldMapUtils.putAndReturn("merchant_display_name", getMerchantDisplayName(), map);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; another MerchantCommission is equal when both
        // strings match under Preconditions.areEqual; any other type is unequal.
        if (this != obj) {
            if (obj instanceof MerchantCommission) {
                MerchantCommission merchantCommission = (MerchantCommission) obj;
                if (!Preconditions.areEqual(commissionText, merchantCommission.commissionText) ||
                    !Preconditions.areEqual(merchantDisplayName, merchantCommission.merchantDisplayName)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int arrayHashCode = ChangeTracker.stringHash(commissionText);
        // The two strings go through different ChangeTracker hash helpers; the result is 31 times
        // the first plus the second.
        return arrayHashCode * 31 + ChangeTracker.nullableStringHash(merchantDisplayName);
    }
}
