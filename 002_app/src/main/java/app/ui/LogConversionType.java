/*
 * Effect-type singleton with id 6 and name LOG_CONVERSION, built in the static block.
 */
package app.ui;

public final class LogConversionType extends EffectTypeBase {
    public static final LogConversionType INSTANCE;
    static {
        INSTANCE = new LogConversionType();
    }

    public LogConversionType() {
        super(6, "LOG_CONVERSION");
    }
}
