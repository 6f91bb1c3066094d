/*
 * Describes a masked payment card as eight string fields plus a nested DigitalCardData and a Dcf
 * value, all nullable. It has value-style equality and hashing and a companion that returns the
 * serializer's static INSTANCE. equals walks the ten fields from maskedNumber to token, and
 * hashCode folds them in that same order. The two stay aligned only if both change together when a
 * field is added or reordered. The no-arg constructor nulls all ten fields and then performs a
 * volatile write. The int constructor leaves them at their default nulls.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import X.KSerializer;
import X.MaskedCardModelSerializer;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MaskedCardModel {
    public static final Companion Companion = new Companion(0);
    /**
     * dcf is declared first but is compared and hashed eighth, after cardData.
     */
    public Dcf dcf;
    public String expiryYear;
    public String lastFour;
    public String cardholderName;
    public String cardType;
    public DigitalCardData cardData;
    public String billingAddress;
    public String expiryMonth;
    public String maskedNumber;
    public String token;

    public MaskedCardModel() {
        this.maskedNumber = null;
        this.lastFour = null;
        this.expiryMonth = null;
        this.expiryYear = null;
        this.cardholderName = null;
        this.cardType = null;
        this.cardData = null;
        this.dcf = null;
        this.billingAddress = null;
        this.token = null;
        // Volatile write acts as a store fence for the field writes above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored, and no volatile write follows.
     */
    public MaskedCardModel(int i) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer serializer() {
            return MaskedCardModelSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MaskedCardModel) {
                MaskedCardModel maskedCardModel = (MaskedCardModel) obj;
                if (Preconditions.areEqual(this.maskedNumber, maskedCardModel.maskedNumber) && Preconditions.areEqual(this.lastFour, maskedCardModel.lastFour) && Preconditions.areEqual(this.expiryMonth, maskedCardModel.expiryMonth) && Preconditions.areEqual(this.expiryYear, maskedCardModel.expiryYear) && Preconditions.areEqual(this.cardholderName, maskedCardModel.cardholderName) && Preconditions.areEqual(this.cardType, maskedCardModel.cardType) && Preconditions.areEqual(this.cardData, maskedCardModel.cardData) && Preconditions.areEqual(this.dcf, maskedCardModel.dcf) && Preconditions.areEqual(this.billingAddress, maskedCardModel.billingAddress) && Preconditions.areEqual(this.token, maskedCardModel.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two object fields, cardData and dcf, go through objectHashCode, while the strings
        // use stringHashCode. maskedNumber is multiplied by 31 nine times, and int overflow wraps.
        int A0M = ((((((((((((((((TimeUtils.stringHashCode(this.maskedNumber) * 31) + TimeUtils.stringHashCode(this.lastFour)) * 31) + TimeUtils.stringHashCode(this.expiryMonth)) * 31) + TimeUtils.stringHashCode(this.expiryYear)) * 31) + TimeUtils.stringHashCode(this.cardholderName)) * 31) + TimeUtils.stringHashCode(this.cardType)) * 31) + TimeUtils.objectHashCode(this.cardData)) * 31) + TimeUtils.objectHashCode(this.dcf)) * 31) + TimeUtils.stringHashCode(this.billingAddress)) * 31;
        String str = this.token;
        // A null token adds 0 instead of throwing.
        return A0M + (str != null ? str.hashCode() : 0);
    }
}
