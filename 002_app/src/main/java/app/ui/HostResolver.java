/*
 * Chooses the API host from AppConfig: an enabled, non-empty custom host first, then the
 * configured fallback host when fallback is enabled, and otherwise the literal "api.example".
 */
package app.ui;

public final class HostResolver {
    public AppConfig config;
    public ConfigReader provider;

    public final String resolveHost() {
        AppConfig cfg = config;
        Preconditions.requireNonNull(cfg);
        if (cfg.isCustomHostEnabled()) {
            String customHost = cfg.getCustomHost();
            // An empty custom host is treated as unset and falls through to the fallback check.
            if (customHost.length() != 0)
                return customHost;
        }
        if (cfg.isFallbackEnabled()) {
            // Read the fallback host value from the config.
            return ConfigValues.readString(cfg, cfg.fallbackHost, AppConfig.PROPERTY_TABLE, 349);
        }
        return "api.example";
    }
}
