/*
 * Holds a cashtag fragment's text and a nested stock-info model, both assigned after construction.
 * Lookup and the field map go through CashtagTextFragmentFields. Parceling nests the stock info as
 * its own Parcelable.
 */
package com.dalnera.api.schemas;

import X.CashtagTextFragmentFields;
import X.PlainModelBase;
import X.Preconditions;
import X.SchemaParcelCreator;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppCashtagTextFragmentImpl extends PlainModelBase implements Parcelable, TextAppCashtagTextFragment {
    public static final Parcelable.Creator CREATOR = SchemaParcelCreator.create(98);
    /**
     * The field is typed by the interface, which extends Parcelable, so any stored implementation
     * can be handed to writeParcelable.
     */
    public TextAppCashtagStockInfo stockInfo;
    public String cashtagText;

    public TextAppCashtagTextFragmentImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        return CashtagTextFragmentFields.readField(this, i);
    }

    @Override
    public final TextAppCashtagStockInfo getStockInfo() {
        return this.stockInfo;
    }

    @Override
    public final String getCashtagText() {
        return this.cashtagText;
    }

    @Override
    public final Map toFieldMap() {
        return CashtagTextFragmentFields.buildFieldMap(this);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAppCashtagTextFragmentImpl) {
                TextAppCashtagTextFragmentImpl textAppCashtagTextFragmentImpl = (TextAppCashtagTextFragmentImpl) obj;
                if (!Preconditions.areEqual(this.stockInfo, textAppCashtagTextFragmentImpl.stockInfo) || !Preconditions.areEqual(this.cashtagText, textAppCashtagTextFragmentImpl.cashtagText)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Stock-info hash times 31 plus the text hash, with each helper given the possibly-null
        // value.
        return (TimeUtils.hashCodeOrZero(this.stockInfo) * 31) + TimeUtils.lastStringHashCode(this.cashtagText);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // writeParcelable writes the object's class name ahead of its data, or a null marker, and
        // passes the caller's flags on to the nested write.
        parcel.writeParcelable(this.stockInfo, i);
        parcel.writeString(this.cashtagText);
    }
}
