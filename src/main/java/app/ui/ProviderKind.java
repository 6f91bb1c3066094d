/*
 * Three provider kinds, each with a lowercase string that toString returns in place of the
 * constant name.
 */
package app.ui;

public enum ProviderKind {
    FACEBOOK("facebook"),
    MAPBOX("mapbox"),
    UNKNOWN("unknown");

    public final String value;

    ProviderKind(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
