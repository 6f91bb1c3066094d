/*
 * Shared design-token defaults: one corner shape and two spacing values, copied from TdsShape and
 * TdsSpacing when the class initializes.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class TdsDefaults {
    public static final BackgroundColor cornerShape = TdsShape.xLarge;
    public static final float defaultSpacing = TdsSpacing.space3;
    public static final float compactSpacing = TdsSpacing.space1_5;
}
