/*
 * Log-LUT singleton with id 0 and name UNKNOWN_LOG_CONVERSION_TABLE, created once in the static
 * initializer.
 */
package app.ui;

public final class UnknownLogConversionTable extends LogLutBase {
    public static final UnknownLogConversionTable INSTANCE;
    static {
        INSTANCE = new UnknownLogConversionTable();
    }

    public UnknownLogConversionTable() {
        super(0, "UNKNOWN_LOG_CONVERSION_TABLE");
    }
}
