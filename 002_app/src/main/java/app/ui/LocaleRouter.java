/*
 * Bundles an options object, a config source, a locale filter and a value supplier, each stored as
 * given at construction; this class itself reads none of them.
 */
package app.ui;

public final class LocaleRouter {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public final ValueSupplier2 clock;
    public final ConfigSource config;
    public final LocaleFilter localeFilter;
    public final Options2 options;

    public LocaleRouter(Options2 options2, ConfigSource configSource, LocaleFilter localeFilter, ValueSupplier2 valueSupplier2) {
        this.clock = valueSupplier2;
        this.config = configSource;
        this.localeFilter = localeFilter;
        this.options = options2;
    }
}
