/*
 * Read-only view of a product wrapper's label, enabled flag and product details, also parcelable.
 */
package com.dalnera.user.model;

import X.ModelInterface;

import android.os.Parcelable;

public interface ProductWrapperIntf extends ModelInterface, Parcelable {
    String getLabel();

    Boolean getEnabled();

    ProductDetailsProductItemDictIntf getProductDetails();
}
