/*
 * Holds a postal address as eight nullable strings, with value-style equality and hashing and a
 * companion that returns the serializer's static INSTANCE. The no-arg constructor nulls every
 * field explicitly before a volatile write. The int constructor leaves the fields at their Java
 * defaults, which are also null. equals and hashCode visit the same eight fields in the same
 * order, postalCode first and addressLine1 last.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import X.AddressModelSerializer;
import X.KSerializer;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class AddressModel {
    public static final Companion Companion = new Companion(0);
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String country;
    public String name;
    public String postalCode;
    public String region;
    public String state;

    public AddressModel() {
        this.postalCode = null;
        this.addressLine2 = null;
        this.city = null;
        this.state = null;
        this.name = null;
        this.country = null;
        this.region = null;
        this.addressLine1 = null;
        // Volatile write acts as a store fence for the field writes above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored. The fields keep their default null values and no volatile write
     * is made.
     */
    public AddressModel(int i) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer serializer() {
            return AddressModelSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddressModel) {
                AddressModel addressModel = (AddressModel) obj;
                if (Preconditions.areEqual(this.postalCode, addressModel.postalCode) && Preconditions.areEqual(this.addressLine2, addressModel.addressLine2) && Preconditions.areEqual(this.city, addressModel.city) && Preconditions.areEqual(this.state, addressModel.state) && Preconditions.areEqual(this.name, addressModel.name) && Preconditions.areEqual(this.country, addressModel.country) && Preconditions.areEqual(this.region, addressModel.region) && Preconditions.areEqual(this.addressLine1, addressModel.addressLine1)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // postalCode ends up weighted by 31^7. The product wraps on int overflow rather than
        // failing.
        int A0M = ((((((((((((TimeUtils.stringHashCode(this.postalCode) * 31) + TimeUtils.stringHashCode(this.addressLine2)) * 31) + TimeUtils.stringHashCode(this.city)) * 31) + TimeUtils.stringHashCode(this.state)) * 31) + TimeUtils.stringHashCode(this.name)) * 31) + TimeUtils.stringHashCode(this.country)) * 31) + TimeUtils.stringHashCode(this.region)) * 31;
        String str = this.addressLine1;
        // A null addressLine1 adds 0 rather than throwing.
        return A0M + (str != null ? str.hashCode() : 0);
    }
}
