/*
 * Mutable holder for one CurrencyAmountDictImpl; both constructors leave the field null until a
 * caller assigns it.
 */
package app.ui;

import com.dalnera.api.schemas.CurrencyAmountDictImpl;

public final class CurrencyAmountHolder {
    public CurrencyAmountDictImpl currencyAmount;

    public CurrencyAmountHolder() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public CurrencyAmountHolder(int i) {
    }
}
