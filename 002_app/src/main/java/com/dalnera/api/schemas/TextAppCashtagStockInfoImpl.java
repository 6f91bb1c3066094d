/*
 * Holds a stock quote in four public fields that are assigned after construction, because the
 * constructor only takes the type name. Key lookup and the field map are delegated to
 * CashtagStockInfoFields. equals, hashCode and writeToParcel cover all four fields.
 */
package com.dalnera.api.schemas;

import X.CashtagStockInfoFields;
import X.ErrorReporter;
import X.PlainModelBase;
import X.Preconditions;
import X.SchemaParcelCreator;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppCashtagStockInfoImpl extends PlainModelBase implements Parcelable, TextAppCashtagStockInfo {
    public static final Parcelable.Creator CREATOR = SchemaParcelCreator.create(97);
    /**
     * These public, non-final fields start as null and keep whatever a later assignment gives
     * them. Changing one after the object has been put in a hash-based collection changes its
     * hashCode.
     */
    public Double openPrice;
    public Double closePrice;
    public Long volume;
    public String symbol;

    public TextAppCashtagStockInfoImpl(String str) {
        super(str);
    }

    @Override
    public final Double getOpenPrice() {
        return this.openPrice;
    }

    @Override
    public final Double getClosePrice() {
        return this.closePrice;
    }

    @Override
    public final Object getFieldValue(int i) {
        return CashtagStockInfoFields.readField(this, i);
    }

    @Override
    public final Long getVolume() {
        return this.volume;
    }

    @Override
    public final String getSymbol() {
        return this.symbol;
    }

    @Override
    public final Map toFieldMap() {
        return CashtagStockInfoFields.buildFieldMap(this);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAppCashtagStockInfoImpl) {
                TextAppCashtagStockInfoImpl textAppCashtagStockInfoImpl = (TextAppCashtagStockInfoImpl) obj;
                // Each field goes through areEqual rather than a direct equals call, and the first
                // mismatch returns false.
                if (!Preconditions.areEqual(this.openPrice, textAppCashtagStockInfoImpl.openPrice) || !Preconditions.areEqual(this.closePrice, textAppCashtagStockInfoImpl.closePrice) || !Preconditions.areEqual(this.volume, textAppCashtagStockInfoImpl.volume) || !Preconditions.areEqual(this.symbol, textAppCashtagStockInfoImpl.symbol)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combined as ((open * 31 + close) * 31 + volume) * 31 + symbol, where the numbers go
        // through hashCodeOrZero and the symbol through lastStringHashCode.
        return (((((TimeUtils.hashCodeOrZero(this.openPrice) * 31) + TimeUtils.hashCodeOrZero(this.closePrice)) * 31) + TimeUtils.hashCodeOrZero(this.volume)) * 31) + TimeUtils.lastStringHashCode(this.symbol);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        // The numbers go through nullable-value helpers and the symbol is written as a plain
        // string, all in declaration order.
        ErrorReporter.writeNullableDouble(parcel, this.openPrice);
        ErrorReporter.writeNullableDouble(parcel, this.closePrice);
        ErrorReporter.writeNullableLong(parcel, this.volume);
        parcel.writeString(this.symbol);
    }
}
