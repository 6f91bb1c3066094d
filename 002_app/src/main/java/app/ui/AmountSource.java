/*
 * Exposes a named amount with its currency, unit, formatted text and bounds.
 */
package app.ui;

public interface AmountSource extends BaseValueSource {

    String getCurrency();

    String getUnit();

    /**
     * The bounds are boxed Doubles, so either one can be null.
     */
    Double getMinAmount();

    Double getMaxAmount();

    String getFormattedAmount();

    String getName();
}
