/*
 * Gives tint ids from Constants2 readable names so callers share one set of values.
 */
package app.ui;

public abstract class ColorTokens3 {

    public static final Integer defaultTint = Constants2.defaultTintId;
    public static final Integer accentTint = Constants2.accentTintId;
    public static final Integer mutedTint = Constants2.mutedTintId;
    public static final Integer borderTint = Constants2.borderTintId;
    public static final Integer surfaceTint = Constants2.surfaceTintId;
    /**
     * highlightTint has no id of its own; it reuses the surface tint value, so the two always
     * match.
     */
    public static final Integer highlightTint = surfaceTint;
    public static final Integer fallbackTint = Constants2.fallbackTintId;
}
