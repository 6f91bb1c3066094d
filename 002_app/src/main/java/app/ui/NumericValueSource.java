/*
 * A TreeModel that also exposes a boxed Double numeric value.
 */
package app.ui;

public interface NumericValueSource extends TreeModel {
    Double getNumericValue();
}
