/*
 * Derives two gap sizes from TDS spacing tokens once, at class load.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class SpacingConstants {
    public static final float mediumGap;
    public static final float largeGap;

    static {
        float spacingValue = TdsSpacing.space6;
        float mediumSpacingValue = TdsSpacing.space3;

        mediumGap = spacingValue + mediumSpacingValue;
        float smallSpacingValue = TdsSpacing.space5;
        // Expands to space6 + 2 × space3 − space5.
        largeGap = (mediumSpacingValue + mediumGap) - smallSpacingValue;
    }
}
