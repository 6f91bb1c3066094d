/*
 * Holds one digital card's details as six nullable strings. It has field-by-field equality, a
 * 31-based hash over the same fields, and a companion returning the serializer's static INSTANCE.
 * The no-arg constructor nulls each field explicitly and then performs a volatile write. The int
 * constructor skips both and relies on Java's default nulls. cardId leads and cardNumber closes
 * the ordering that equals and hashCode both use.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import X.DigitalCardDataSerializer;
import X.KSerializer;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class DigitalCardData {
    public static final Companion Companion = new Companion(0);
    public String cardId;
    public String cardType;
    public String cardholderName;
    public String cardNumber;
    public String expiryMonth;
    public String expiryYear;

    public DigitalCardData() {
        this.cardId = null;
        this.cardholderName = null;
        this.cardType = null;
        this.expiryYear = null;
        this.expiryMonth = null;
        this.cardNumber = null;
        // Volatile write acts as a store fence for the field writes above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int parameter is unused. This path makes no volatile write, and the fields start as null
     * by default.
     */
    public DigitalCardData(int i) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer serializer() {
            return DigitalCardDataSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DigitalCardData) {
                DigitalCardData digitalCardData = (DigitalCardData) obj;
                if (Preconditions.areEqual(this.cardId, digitalCardData.cardId) && Preconditions.areEqual(this.cardholderName, digitalCardData.cardholderName) && Preconditions.areEqual(this.cardType, digitalCardData.cardType) && Preconditions.areEqual(this.expiryYear, digitalCardData.expiryYear) && Preconditions.areEqual(this.expiryMonth, digitalCardData.expiryMonth) && Preconditions.areEqual(this.cardNumber, digitalCardData.cardNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cardId is multiplied by 31 five times, so swapping the values of two fields generally
        // changes the hash. Int overflow wraps silently.
        int A0M = (((((((((TimeUtils.stringHashCode(this.cardId) * 31) + TimeUtils.stringHashCode(this.cardholderName)) * 31) + TimeUtils.stringHashCode(this.cardType)) * 31) + TimeUtils.stringHashCode(this.expiryYear)) * 31) + TimeUtils.stringHashCode(this.expiryMonth)) * 31);
        String str = this.cardNumber;
        // cardNumber is the last field, and a null one contributes 0.
        return A0M + (str != null ? str.hashCode() : 0);
    }
}
