/*
 * Builds two shared defaults once, at class load: primaryConfig, named after
 * DefaultSource.INSTANCE through a NamedMapAdapter, and defaultConfig, built from null arguments.
 */
package app.ui;

public abstract class DefaultsHolder3 {
    public static final NamedDefaults primaryConfig;

    public static final FallbackDefaults defaultConfig;

    static {
        DefaultSource source = DefaultSource.INSTANCE;
        NamedMapAdapter adapter = new NamedMapAdapter(source);
        String name = adapter.source.name;
        primaryConfig = new NamedDefaults(null, name, adapter);
        defaultConfig = new FallbackDefaults(null, null, null, null, null, 15);
    }
}
