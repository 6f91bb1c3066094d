/*
 * Pairs a country code with a number as a serializable value that is equal when both strings
 * match. Its companion returns the serializer's static INSTANCE.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import X.KSerializer;
import X.PhoneNumberModelSerializer;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class PhoneNumberModel {
    public static final Companion Companion = new Companion(0);
    public String countryCode;
    public String number;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer serializer() {
            return PhoneNumberModelSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhoneNumberModel) {
                PhoneNumberModel phoneNumberModel = (PhoneNumberModel) obj;
                if (Preconditions.areEqual(this.countryCode, phoneNumberModel.countryCode) && Preconditions.areEqual(this.number, phoneNumberModel.number)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so neither may be null when hashing. The result
        // is 31 times the countryCode hash plus the number hash; for example, hashes of 2 and 5
        // give 67.
        return (this.countryCode.hashCode() * 31) + this.number.hashCode();
    }
}
