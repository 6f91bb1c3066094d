/*
 * Carries stock data for a cashtag, read from a native tree: optional open and close prices as
 * Double, a symbol, and a volume as Long. Map conversion and hash lookup are in
 * CashtagStockHelpers, and the updater reuses toFieldMap. ImmutablePandoTextAppCashtagTextFragment
 * returns instances of this class from its stock-info getter.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TertiaryCreator;
import X.PandoCreator;
import X.NullChecks;
import X.PandoTreeBase;
import X.CashtagStockHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppCashtagStockInfo extends PandoTreeBase implements TextAppCashtagStockInfo {
    @Override
    public Double getClosePrice() {
        // Prices come back as boxed Doubles, so unboxing one that is null would throw.
        return getOptionalDoubleValueByHashCode(-1263598611);
    }

    @Override
    public Double getOpenPrice() {
        return getOptionalDoubleValueByHashCode(-1711795453);
    }

    @Override
    public String getSymbol() {
        return getStringValue(1703484132);
    }

    @Override
    public Long getVolume() {
        return getOptionalTimeValueByHashCode(1254843499);
    }

    public ImmutablePandoTextAppCashtagStockInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        return CashtagStockHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public Object getFieldByHash(int i) {
        return CashtagStockHelpers.getFieldByHash(this, i);
    }

    @Override
    public String getTypeName() {
        return "XDTTextAppCashtagStockInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // Parcel writing goes through TreeParcelable.A01 with this tree and true.
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator is a TertiaryCreator made with 13 rather than one obtained from CreatorFactory.
     */
    public static final PandoCreator CREATOR = new TertiaryCreator(13);
}
