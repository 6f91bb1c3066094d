package app.ui;

/**
 * Value source wrapping the one NumericValueSource returned by getNumeric.
 */
public interface NumericFieldModel extends BaseValueSource {
    NumericValueSource getNumeric();
}
