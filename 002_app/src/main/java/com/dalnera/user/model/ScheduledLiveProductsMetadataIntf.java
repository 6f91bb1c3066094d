/*
 * Read-only contract for scheduled live product metadata: affiliate and discount info, a product
 * collection, an extras item and a raw product list, also parcelable.
 */
package com.dalnera.user.model;

import X.GraphUserItem;
import X.ModelInterface;

import android.os.Parcelable;

import com.dalnera.api.schemas.ScheduledLiveAffiliateInfo;
import com.dalnera.api.schemas.ScheduledLiveDiscountInfo;

import java.util.List;

public interface ScheduledLiveProductsMetadataIntf extends ModelInterface, Parcelable {
    ScheduledLiveAffiliateInfo getAffiliateInfo();

    ProductCollection getProductCollection();

    ScheduledLiveDiscountInfo getDiscountInfo();

    GraphUserItem getExtras();

    List getProducts();
}
