/*
 * Pairs a cashtag's text with a nested stock-info record, which is returned as an
 * ImmutablePandoTextAppCashtagStockInfo. Field map and hash lookup are delegated to
 * CashtagTextHelpers, and the updater is constructed directly from that map.
 */
package com.dalnera.api.schemas;

import X.SecondaryCreator;
import X.CashtagTextHelpers;
import X.PandoCreator;
import X.NullChecks;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppCashtagTextFragment extends PandoTreeBase implements TextAppCashtagTextFragment {
    @Override
    public String getCashtagText() {
        return getStringValueByHashCode(-887523944);
    }

    @Override
    public TextAppCashtagStockInfo getStockInfo() {
        // The nested value is requested with ImmutablePandoTextAppCashtagStockInfo.class and cast
        // to its interface, so that class must keep implementing TextAppCashtagStockInfo or the
        // cast fails at runtime.
        return (TextAppCashtagStockInfo) getTreeValueByHashCode(665723959, ImmutablePandoTextAppCashtagStockInfo.class);
    }

    public ImmutablePandoTextAppCashtagTextFragment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        return CashtagTextHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        Map fieldMap = toFieldMap();
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public Object getFieldByHash(int i) {
        return CashtagTextHelpers.getFieldByHash(this, i);
    }

    @Override
    public String getTypeName() {
        return "XDTTextAppCashtagTextFragment";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator is a SecondaryCreator made with 13, which is a different creator class from the
     * TertiaryCreator(13) in the stock-info class.
     */
    public static final PandoCreator CREATOR = new SecondaryCreator(13);
}
