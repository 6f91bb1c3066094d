/*
 * Parcelable value model holding a label, a nullable enabled flag and a product-details object,
 * read through its getters or through ProductWrapperFields by integer key or FieldKey. Instances
 * start empty from a type name and get their public fields set afterwards. equals, hashCode and
 * writeToParcel all walk the same three fields in the same order: label, enabled, productDetails.
 */
package com.dalnera.user.model;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.ProductWrapperFields;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class ProductWrapper extends ModelBase implements Parcelable, ProductWrapperIntf {
    /**
     * Built by CreatorFactory.create(43); whatever it reads back has to follow the field order
     * that writeToParcel writes.
     */
    public static final Creator CREATOR = CreatorFactory.create(43);
    public String label;
    public Boolean enabled;
    public ProductDetailsProductItemDictIntf productDetails;

    public ProductWrapper(String typeName) {
        super(typeName);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ProductWrapperFields.fieldValue(this, i);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final ProductDetailsProductItemDictIntf getProductDetails() {
        return this.productDetails;
    }

    @Override
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Map getFieldMap(FieldKey key) {
        return ProductWrapperFields.fieldMap(key, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Identity returns true at once; null or any other type fails the instanceof test; otherwise
     * the fields are compared in order and the first mismatch ends with false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof ProductWrapper) {
                ProductWrapper productWrapper = (ProductWrapper) obj;
                if (Preconditions.areEqual(this.label, productWrapper.label)) {
                    if (Preconditions.areEqual(this.enabled, productWrapper.enabled)) {
                        result = Preconditions.areEqual(this.productDetails, productWrapper.productDetails);
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields that equals compares as ((h(label) * 31) + h(enabled)) * 31 +
        // h(productDetails), with int overflow simply wrapping.
        return (((TimeUtils.hashOfString(this.label) * 31) + TimeUtils.hashOf(this.enabled)) * 31) + CoroutineUtils.hashOfTrailing(this.productDetails);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.label);
        // enabled is written as 1 or 0 according to ErrorReporter.nullableBoolean, which is also
        // passed the parcel.
        parcel.writeInt(ErrorReporter.nullableBoolean(parcel, this.enabled) ? 1 : 0);
        parcel.writeParcelable(this.productDetails, i);
    }
}
