/*
 * A singleton font spec that passes fixed metrics to FontSpec. Every instance equals every other,
 * all share the hash -940049490, and each prints as ROBOTO__CONDENSED_LIGHT_ITALIC.
 */
package app.ui;

/**
 * Font spec: roboto__condensed_light_italic
 */
public final class RobotoCondensedLightItalic extends FontSpec {
    public static final RobotoCondensedLightItalic INSTANCE = new RobotoCondensedLightItalic();

    public RobotoCondensedLightItalic() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof RobotoCondensedLightItalic;
    }

    @Override
    public final int hashCode() {
        return -940049490;
    }

    @Override
    public final String toString() {
        return "ROBOTO__CONDENSED_LIGHT_ITALIC";
    }
}
