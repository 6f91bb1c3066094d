/*
 * Reads a Boolean setting through a supplier, logs any failure with the setting's name, and
 * returns a default Boolean instead of failing. It also builds an anchored alternation pattern
 * from TRUSTED_HOSTS when the class loads.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class NoiseSettingsReader {

    public static final java.util.Set TRUSTED_HOSTS;
    public static final String TRUSTED_HOST_PATTERN;

    public static final boolean readNoiseSetting(String name, Function0 defaultValue) {
        Object value;
        try {
            // The cast sits inside the try, so a supplier that returns a non-Boolean is treated as
            // a failure too.
            value = (Boolean) defaultValue.invoke();
        } catch (Throwable th) {
            value = ObjectHelpers.newWrappedError(th);
        }
        String message = "Failed to read the Noise " + name + " setting";
        Throwable error = Result4.exceptionOf(value);
        if (error != null) {
            Logger9.logError(StringTable5.getString(600), message, error);
        }
        Boolean fallback = ComposeUtils.defaultBoolean();
        return CollectionUtils4.toBoolean(value instanceof ResultFailure ? fallback : value);
    }

    static {
        TRUSTED_HOSTS = SetFactory.setOf(new String[]{"alpha.example", "beta.example", "gamma.example"});
        TRUSTED_HOST_PATTERN = ListUtils4.buildPattern("|", "^(", ")$", NoiseSettingsReader.TRUSTED_HOSTS, new FieldFormatter(88));
    }

}
