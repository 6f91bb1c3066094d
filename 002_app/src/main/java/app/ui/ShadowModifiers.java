/*
 * Builds a shadow modifier whose feather scales with the corner radius and whose color depends on
 * whether dark mode is on.
 */
package app.ui;

public abstract class ShadowModifiers
{
    // Colors packed into the upper 32 bits.
    public static final long lightShadowColor;
    public static final long darkShadowColor;

    static {
        ColorDefaults3 colorDefaults = ColorValue3.defaultColors;

        long light = 2150957301L << 32;
        lightShadowColor = light;

        long dark = 4283050751L << 32;
        darkShadowColor = dark;
    }

    public static final Modifier3 shadowModifier(Modifier3 base, float cornerRadius, boolean isDark) {
        ParamChecks.requireNonNull(base);

        ShadowShape shape = ShadowShape.INSTANCE;
        // Feather is 8% of the radius, so a cornerRadius of 25 gives 2.0.
        float feather = cornerRadius * 0.08F;
        long color = isDark ? darkShadowColor : lightShadowColor;

        // Only feather and color vary between calls; 0.0F, 60 and 0L are fixed.
        BorderStyle params = new BorderStyle(feather, 0.0F, 60, color, 0L);

        return ShadowHelper.shadow(base, shape, params);
    }
}
