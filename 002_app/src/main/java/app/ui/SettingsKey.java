/*
 * Singleton navigation key for the settings route. Its metadata is SettingsRoute.INSTANCE and its
 * key string is settings. All instances are equal and share one fixed hash, so lookups match
 * whichever instance is used.
 */
package app.ui;

public final class SettingsKey implements Keyed2 {
    public static final SettingsKey INSTANCE = new SettingsKey(0);

    public SettingsKey() {
    }

    @Override
    public BaseRoute getMetadata() {
        return SettingsRoute.INSTANCE;
    }

    @Override
    public String getKey() {
        SettingsRoute destination = SettingsRoute.INSTANCE;
        return "settings";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SettingsKey;
    }

    @Override
    public int hashCode() {
        return -564908658;
    }

    @Override
    public String toString() {
        return "Key";
    }

    public SettingsKey(int i) {
    }
}
