/*
 * Read-only view of a cashtag fragment: its text plus optional stock details.
 */
package com.dalnera.api.schemas;

import X.PlainModelInterface;

import android.os.Parcelable;

public interface TextAppCashtagTextFragment extends PlainModelInterface, Parcelable {
    TextAppCashtagStockInfo getStockInfo();
    String getCashtagText();
}
