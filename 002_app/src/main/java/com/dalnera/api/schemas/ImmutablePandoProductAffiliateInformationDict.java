/*
 * Exposes a product's affiliate details from a native tree as three strings: a merchant name, an
 * affiliate URL and an affiliate id. Field lookup and map building come from
 * ProductAffiliateInformationHelpers, the updater is seeded with that map, and parceling goes
 * through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ProductAffiliateInformationHelpers;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductAffiliateInformationDict extends BaseTreeModel implements ProductAffiliateInformationDict {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(11);

    public ImmutablePandoProductAffiliateInformationDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getMerchantName() {
        // Read with getStringFieldValue, while the URL and id use getStringValueByHashCode; each
        // getter chooses its own accessor.
        return getStringFieldValue(68906680);
    }

    @Override
    public String getAffiliateUrl() {
        return getStringValueByHashCode(961471412);
    }

    @Override
    public Object getField(int i) {
        return ProductAffiliateInformationHelpers.getField(this, i);
    }

    @Override
    public String getAffiliateId() {
        return getStringValueByHashCode(-1375204479);
    }

    @Override
    public Map toMap() {
        return ProductAffiliateInformationHelpers.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map built here is the same one toMap returns, so the updater starts from the current
        // field values.
        return GraphQLBooleanReader.createTreeUpdater(this, ProductAffiliateInformationHelpers.toMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTProductAffiliateInformationDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
