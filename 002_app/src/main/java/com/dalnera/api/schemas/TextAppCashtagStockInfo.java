/*
 * Read-only view of a stock quote: open and close prices, volume and symbol.
 */
package com.dalnera.api.schemas;

import X.PlainModelInterface;

import android.os.Parcelable;

public interface TextAppCashtagStockInfo extends PlainModelInterface, Parcelable {
    Double getOpenPrice();
    Double getClosePrice();
    Long getVolume();
    String getSymbol();
}
